/*
 * Picks the ViewModel factory for the GIF view screen each time it is invoked. It calls
 * ownerProducer, uses that owner's default factory if the owner provides one, and otherwise falls
 * back to the given fragment's default factory.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class GifViewFragmentFactoryProducer(
    private val ownerProducer: Function0<Any>,
    private val fragment: Fragment // Fragment để có thể sử dụng defaultViewModelProviderFactory
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()

        val hasFactory =
            ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)

        return hasFactory ?: fragment.defaultViewModelProviderFactory
    }


}
