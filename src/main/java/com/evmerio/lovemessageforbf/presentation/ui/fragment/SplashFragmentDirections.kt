/*
 * Supplies the one argument-free direction from the splash screen to the home screen, for
 * NavController.navigate.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
    }
}
