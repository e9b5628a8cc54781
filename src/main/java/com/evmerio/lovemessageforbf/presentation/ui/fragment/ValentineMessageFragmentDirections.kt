/*
 * Exposes the message screen's single action to favorites as an argument-free NavDirections, built
 * anew from the action id on each call.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class ValentineMessageFragmentDirections private constructor() {
  public companion object {
    public fun actionValentineMessageFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_valentineMessageFragment_to_favoriteFragment)
  }
}
