/*
 * A function object that returns, on every call, the same fragment it was constructed with.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.fragment.app.Fragment

public class ValentineMessageFragmentOwnerFragment(
    private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
