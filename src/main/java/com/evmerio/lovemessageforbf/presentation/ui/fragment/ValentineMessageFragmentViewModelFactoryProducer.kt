/*
 * Produces a ViewModel factory on demand: it asks the owner producer for the owner and uses that
 * owner's default factory if it has one, otherwise the fragment's default factory.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

public class ValentineMessageFragmentViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerProducer()
    return (owner as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
  }
}
