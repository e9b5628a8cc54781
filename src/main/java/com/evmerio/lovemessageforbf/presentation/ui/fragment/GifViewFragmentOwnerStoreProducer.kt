/*
 * Returns the ViewModelStore of whatever ownerProducer yields. That object must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GifViewFragmentOwnerStoreProducer(private val ownerProducer:Function0<Any>):Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
