/*
 * Resolves the owner on each invoke and returns its ViewModelStore; the cast throws
 * ClassCastException when the owner is not a ViewModelStoreOwner.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MessageFragmentViewModelStoreProducer(
  private val ownerProducer: Function0<Any>
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).getViewModelStore()
}
