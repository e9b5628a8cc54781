/*
 * Lists the navigation actions that start at the home screen, with one factory per destination:
 * message, favorite, GIF category, text repeater, upside-down text, letter generator, surprise
 * chooser, splash, love note and Valentine home. Each factory returns an ActionOnlyNavDirections
 * that holds only the action's resource id, so no destination receives arguments through this
 * class. The private constructor leaves the companion functions as the only way in.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_messageFragment)

    fun actionHomeFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_favoriteFragment)

    fun actionHomeFragmentToGifCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_gifCategoryFragment)

    fun actionHomeFragmentToTextRepeaterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_textRepeaterFragment)

    /**
     * The 2 suffix belongs to the action id's name and must stay in step with it.
     */
    fun actionHomeFragmentToUpsideDownTextFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_upsideDownTextFragment2)

    fun actionHomeFragmentToLetterGeneratorCatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_letterGeneratorCatFragment)

    fun actionHomeFragmentToSurpriseChooseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_surpriseChooseFragment)

    fun actionHomeFragmentToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_splashFragment)

    fun actionHomeFragmentToLoveNoteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_loveNoteFragment)

    fun actionHomeFragmentToValentineHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_valentineHomeFragment)
  }
}
