/*
 * Builds argument-free navigation directions for each action that leaves the message screen. Each
 * function wraps one action id from the navigation resource in an ActionOnlyNavDirections, which a
 * caller hands to NavController.navigate.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

/**
 * The private constructor blocks instances, so these directions are reached only through the
 * companion functions.
 */
class MessageFragmentDirections private constructor() {
    companion object {
        fun actionMessageFragmentToFavoriteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_to_favoriteFragment)

        fun actionMessageFragmentToUpsideDownTextFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_to_upsideDownTextFragment2)

        fun actionMessageFragmentToTextRepeaterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_to_textRepeaterFragment)

        fun actionMessageFragmentToGifCategoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_to_gifCategoryFragment)

        /**
         * This action targets the message screen itself, so navigating with it opens a fresh copy
         * of the current destination.
         */
        fun actionMessageFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_self)

        fun actionMessageFragmentToLetterGeneratorCatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_to_letterGeneratorCatFragment)

        fun actionMessageFragmentToSurpriseChooseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messageFragment_to_surpriseChooseFragment)
    }
}
