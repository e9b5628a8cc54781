/*
 * Provides argument-free directions from the surprise chooser to the surprise screen and to the
 * home screen. Each wraps one action id in ActionOnlyNavDirections for NavController.navigate.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

/**
 * Not instantiable; use the companion functions.
 */
class SurpriseChooseFragmentDirections private constructor() {
    companion object {
        fun actionSurpriseChooseFragmentToSurpriseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_surpriseChooseFragment_to_surpriseFragment)

        fun actionSurpriseChooseFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_surpriseChooseFragment_to_homeFragment)
    }
}
