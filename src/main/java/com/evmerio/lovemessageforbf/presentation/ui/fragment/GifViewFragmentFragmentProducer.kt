/*
 * Always returns the fragment it was constructed with, as a zero-argument producer.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.fragment.app.Fragment

class GifViewFragmentFragmentProducer(private val fragment: Fragment):Function0<Fragment>  {
    override fun invoke(): Fragment {
        return fragment
    }
}
