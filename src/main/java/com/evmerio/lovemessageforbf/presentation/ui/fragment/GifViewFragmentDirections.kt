/*
 * Supplies the single navigation action from the GIF view screen to the favorite GIF screen. The
 * action carries no arguments and is identified only by its resource id.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

class GifViewFragmentDirections private constructor() {
  companion object {
    fun actionGifViewFragmentToFavoriteGifFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gifViewFragment_to_favoriteGifFragment)
  }
}
