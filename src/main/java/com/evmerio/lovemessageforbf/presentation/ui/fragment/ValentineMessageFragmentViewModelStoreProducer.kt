/*
 * Returns the ViewModelStore of the owner producer's result, which must be a ViewModelStoreOwner
 * or the cast throws.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ValentineMessageFragmentViewModelStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = (ownerProducer() as
      ViewModelStoreOwner).viewModelStore
}
