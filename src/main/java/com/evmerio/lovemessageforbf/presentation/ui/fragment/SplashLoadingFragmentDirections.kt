/*
 * Supplies the single argument-free direction from the loading screen to the splash screen;
 * SplashLoadingFragment itself navigates with the raw action id instead.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class SplashLoadingFragmentDirections private constructor() {
    companion object {
        fun actionSplashLoadingFragmentToSplashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashLoadingFragment_to_splashFragment)
    }
}
