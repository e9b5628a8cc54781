/*
 * Builds the navigation action from the category list to the question screen. It carries no
 * arguments, so the category bundle has to be supplied separately.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class LetterGeneratorCatFragmentDirections private constructor() {
  companion object {
    fun actionLetterGeneratorCatFragmentToLetterGeneratorQuestion(): NavDirections =
        ActionOnlyNavDirections(R.id.action_letterGeneratorCatFragment_to_letterGeneratorQuestion)
  }
}
