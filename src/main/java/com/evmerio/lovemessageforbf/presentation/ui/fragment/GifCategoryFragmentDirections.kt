/*
 * Builds the NavDirections for the two actions leaving GifCategoryFragment: one carries a
 * NewGifsCategory argument and the other has no arguments.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import java.io.Serializable

/**
 * The private constructor means directions come only from the companion functions.
 */
class GifCategoryFragmentDirections private constructor() {
  /**
   * Stores gifModel in a Bundle under "gif_model". A run-time type check tries Parcelable first,
   * then Serializable, and throws UnsupportedOperationException if NewGifsCategory implements
   * neither.
   */
  private data class ActionGifCategoryFragmentToGifViewFragment(
    val gifModel: NewGifsCategory
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_gifCategoryFragment_to_gifViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewGifsCategory::class.java)) {
          result.putParcelable("gif_model", this.gifModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewGifsCategory::class.java)) {
          result.putSerializable("gif_model", this.gifModel as Serializable)
        } else {
          throw UnsupportedOperationException(NewGifsCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionGifCategoryFragmentToGifViewFragment(gifModel: NewGifsCategory): NavDirections
        = ActionGifCategoryFragmentToGifViewFragment(gifModel)

    /**
     * The favorites action takes no arguments, so only the action id is needed.
     */
    public fun actionGifCategoryFragmentToFavoriteGifFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gifCategoryFragment_to_favoriteGifFragment)
  }
}
