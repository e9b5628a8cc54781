/*
 * Supplies navigation directions for the surprise screen: each factory wraps one action ID in an
 * ActionOnlyNavDirections, which carries no arguments, ready to pass to a NavController.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evmerio.lovemessageforbf.R

class SurpriseFragmentDirections private constructor() {
    companion object {
        fun actionSurpriseFragmentToSurpriseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_surpriseFragment_to_surpriseFragment)

        fun actionSurpriseFragmentToSurpriseChooseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_surpriseFragment_to_surpriseChooseFragment)
    }
}
