/*
 * Wraps three action ids from the Valentine home screen as argument-free NavDirections. The
 * private constructor leaves the companion functions as the only entry point, and each call builds
 * a new ActionOnlyNavDirections.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class ValentineHomeFragmentDirections private constructor() {
  public companion object {
    public fun actionValentineHomeFragmentToValentineMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_valentineHomeFragment_to_valentineMessageFragment)

    public fun actionValentineHomeFragmentToDayReminderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_valentineHomeFragment_to_dayReminderFragment)

    public fun actionValentineHomeFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_valentineHomeFragment_to_favoriteFragment)
  }
}
