/*
 * Converts the image-to-video input screen's two arguments between this data class, a Bundle and a
 * SavedStateHandle, under the keys "category" and "parentCategoryName". The two to methods write
 * both keys. The two from methods in the companion read them back: category is required, and a
 * missing parentCategoryName becomes null. Every path checks at run time whether AIArtwork is
 * Parcelable or Serializable, and throws UnsupportedOperationException when it is neither.
 */
package com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.imageToVideo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import java.io.Serializable
import kotlin.jvm.JvmStatic

/** Safe Args of homeMivoViaInputFragment (main_nav_graph): the video style and the name of its category. */
public data class HomeMivoViaInputFragmentArgs(
  public val category: AIArtwork,
  public val parentCategoryName: String? = null
) : NavArgs {
  /**
   * When AIArtwork implements both interfaces, the Parcelable branch wins because it is tested
   * first.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(AIArtwork::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key is written even when the name is null, so fromBundle still finds it, and getString
    // returns null, the same value as the default.
    result.putString("parentCategoryName", this.parentCategoryName)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type test, but fills a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(AIArtwork::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("parentCategoryName", this.parentCategoryName)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): HomeMivoViaInputFragmentArgs {
      // The class loader is set before any value is read, so the Parcelable AIArtwork stored in
      // the bundle can be rebuilt from this app's classes.
      bundle.setClassLoader(HomeMivoViaInputFragmentArgs::class.java.classLoader)
      val __category : AIArtwork?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java) ||
            Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
          // Bundle.get is deprecated, which is why the function is marked with the suppression. A
          // value of another type under this key fails the cast with a ClassCastException.
          __category = bundle.get("category") as AIArtwork?
        } else {
          throw UnsupportedOperationException(AIArtwork::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, since
        // category has no default.
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only category yields HomeMivoViaInputFragmentArgs(category,
      // null).
      val __parentCategoryName : String?
      if (bundle.containsKey("parentCategoryName")) {
        __parentCategoryName = bundle.getString("parentCategoryName")
      } else {
        __parentCategoryName = null
      }
      return HomeMivoViaInputFragmentArgs(__category, __parentCategoryName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeMivoViaInputFragmentArgs {
      // Unlike fromBundle, no class loader is set here; the handle returns the stored object as it
      // is.
      val __category : AIArtwork?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java) ||
            Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
          __category = savedStateHandle.get<AIArtwork?>("category")
        } else {
          throw UnsupportedOperationException(AIArtwork::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __parentCategoryName : String?
      if (savedStateHandle.contains("parentCategoryName")) {
        __parentCategoryName = savedStateHandle["parentCategoryName"]
      } else {
        __parentCategoryName = null
      }
      return HomeMivoViaInputFragmentArgs(__category, __parentCategoryName)
    }
  }
}
