/*
 * Returns a ViewModelProvider factory, resolving the owner on every invoke. It uses the owner's
 * default factory when the owner has one, and falls back to the fragment's default factory
 * otherwise.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory

internal class MessageFragmentViewModelFactoryProducer(
  private val ownerProducer: Function0<Any>,
  private val fragment: Fragment
) : Function0<Factory> {
  public override fun invoke(): Factory {
    val owner = ownerProducer()
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.getDefaultViewModelProviderFactory()
    else
        fragment.getDefaultViewModelProviderFactory()
  }
}
