/*
 * Moves the photo effect screen's two required arguments, imageUri and category, between this data
 * class, a Bundle and a SavedStateHandle. Both to methods write imageUri first, then category,
 * each as Parcelable when its class implements Parcelable, otherwise as Serializable, and throw
 * UnsupportedOperationException for anything else. Both from methods read the values back in the
 * same order and throw IllegalArgumentException when a key is missing or holds null. Neither
 * argument has a default, so every path needs both values.
 */
package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import java.io.Serializable
import kotlin.jvm.JvmStatic

/** Safe Args of zenraZoInputFragment (main_nav_graph): the photo and the effect style. */
public data class ZenraZoInputFragmentArgs(
  public val imageUri: Uri,
  public val category: AIArtwork
) : NavArgs {
  /**
   * android.net.Uri implements Parcelable, so imageUri always takes the first branch here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("imageUri", this.imageUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("imageUri", this.imageUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The category goes through the same test: Parcelable is preferred, Serializable is the
    // fallback, and any other type throws.
    if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(AIArtwork::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same keys, order and branching as toBundle, but the values go into a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("imageUri", this.imageUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("imageUri", this.imageUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(AIArtwork::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ZenraZoInputFragmentArgs {
      // The class loader must be set before reading, so that the Parcelable values are rebuilt
      // with this app's classes.
      bundle.setClassLoader(ZenraZoInputFragmentArgs::class.java.classLoader)
      val __imageUri : Uri?
      if (bundle.containsKey("imageUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // Bundle.get is deprecated, hence the suppression on the function. A value of another
          // type under "imageUri" throws ClassCastException here.
          __imageUri = bundle.get("imageUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is treated as an error, just like an absent key.
        if (__imageUri == null) {
          throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
      }
      // imageUri is checked first, so a bundle missing both keys reports imageUri in its
      // exception.
      val __category : AIArtwork?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(AIArtwork::class.java) ||
            Serializable::class.java.isAssignableFrom(AIArtwork::class.java)) {
          __category = bundle.get("category") as AIArtwork?
        } else {
          throw UnsupportedOperationException(AIArtwork::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with both keys set returns ZenraZoInputFragmentArgs(uri, category). A
      // bundle with only "category" set throws at the imageUri check before category is read.
      return ZenraZoInputFragmentArgs(__imageUri, __category)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZenraZoInputFragmentArgs {
      // The same checks as fromBundle in the same order, without a class loader, because the
      // handle returns the stored objects directly.
      val __imageUri : Uri?
      if (savedStateHandle.contains("imageUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __imageUri = savedStateHandle.get<Uri?>("imageUri")
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__imageUri == null) {
          throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
      }
      // Reached only after imageUri has passed, so a handle missing both keys fails on imageUri.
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
      // Both locals are known to be non-null here, because each null path above throws.
      return ZenraZoInputFragmentArgs(__imageUri, __category)
    }
  }
}
