/*
 * Provides the argument-free navigation action from the question screen to the generated letter
 * screen, wrapped as ActionOnlyNavDirections for NavController.navigate.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

public
class LetterGeneratorQuestionDirections private constructor() {
  public companion object {
    public fun actionLetterGeneratorQuestionToGeneratedLoveLetterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_letterGeneratorQuestion_to_generatedLoveLetterFragment)
  }
}
