/*
 * Carries the single required gif_model argument, a NewGifsCategory, to the GIF view screen.
 * toBundle and toSavedStateHandle write it under the key "gif_model", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so both sides must agree on the key for a
 * round trip to work. The readers reject a missing key or a null value with
 * IllegalArgumentException. Every direction also checks at run time whether NewGifsCategory is
 * Parcelable or Serializable, and throws UnsupportedOperationException if it is neither.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import java.io.Serializable

data class GifViewFragmentArgs(
  val gifModel: NewGifsCategory
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored as
    // a Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewGifsCategory::class.java)) {
      result.set("gif_model", this.gifModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewGifsCategory::class.java)) {
      result.set("gif_model", this.gifModel as Serializable)
    } else {
      throw UnsupportedOperationException(NewGifsCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GifViewFragmentArgs {
      // Sets the class loader before reading, so the stored NewGifsCategory can be unparcelled
      // from the bundle.
      bundle.setClassLoader(GifViewFragmentArgs::class.java.classLoader)
      val __gifModel : NewGifsCategory?
      if (bundle.containsKey("gif_model")) {
        if (Parcelable::class.java.isAssignableFrom(NewGifsCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(NewGifsCategory::class.java)) {
          // The cast is to the nullable type, so a stored null reaches the null check below
          // instead of failing here. A value of any other type fails this cast with
          // ClassCastException.
          __gifModel = bundle.get("gif_model") as NewGifsCategory?
        } else {
          throw UnsupportedOperationException(NewGifsCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__gifModel == null) {
          throw IllegalArgumentException("Argument \"gif_model\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null both end in IllegalArgumentException, with
        // different messages.
        throw IllegalArgumentException("Required argument \"gif_model\" is missing and does not have an android:defaultValue")
      }
      return GifViewFragmentArgs(__gifModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GifViewFragmentArgs {
      val __gifModel : NewGifsCategory?
      if (savedStateHandle.contains("gif_model")) {
        if (Parcelable::class.java.isAssignableFrom(NewGifsCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(NewGifsCategory::class.java)) {
          __gifModel = savedStateHandle["gif_model"]
        } else {
          throw UnsupportedOperationException(NewGifsCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__gifModel == null) {
          throw IllegalArgumentException("Argument \"gif_model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gif_model\" is missing and does not have an android:defaultValue")
      }
      return GifViewFragmentArgs(__gifModel)
    }
  }
}
