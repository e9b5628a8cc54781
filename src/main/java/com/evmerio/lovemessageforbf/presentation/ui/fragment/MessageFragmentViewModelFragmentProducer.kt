/*
 * Returns the same fragment on every invoke, for use as the ViewModel owner.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class MessageFragmentViewModelFragmentProducer(
  private val fragment: Fragment
) : Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
