/*
 * Carries the FAQ screen's one required argument, a FaqConfig, to and from a Bundle or a
 * SavedStateHandle under the key "faq_config". The to-methods write it and the companion
 * from-methods read it back, so both sides must use that same key. Every path checks FaqConfig's
 * class at run time, tries Parcelable before Serializable, and throws
 * UnsupportedOperationException when it is neither.
 */
package ru.torbetra.support.faq.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FaqFragmentArgs(
  val faqConfig: FaqConfig
) : NavArgs {
  /**
   * Writes the config as Parcelable when FaqConfig implements it, otherwise as Serializable, and
   * casts only on the branch whose check passed.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FaqConfig::class.java)) {
      result.putParcelable("faq_config", this.faqConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FaqConfig::class.java)) {
      result.putSerializable("faq_config", this.faqConfig as Serializable)
    } else {
      throw UnsupportedOperationException(FaqConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same type order and the same exception.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FaqConfig::class.java)) {
      result.set("faq_config", this.faqConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FaqConfig::class.java)) {
      result.set("faq_config", this.faqConfig as Serializable)
    } else {
      throw UnsupportedOperationException(FaqConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaqFragmentArgs {
      // The loader is set before reading so that the stored value can be resolved with this app's
      // classes.
      bundle.classLoader = FaqFragmentArgs::class.java.classLoader
      val __faqConfig : FaqConfig?
      if (bundle.containsKey("faq_config")) {
        if
            (Parcelable::class.java.isAssignableFrom(FaqConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(FaqConfig::class.java)) {
          __faqConfig = bundle.get("faq_config") as FaqConfig?
        } else {
          throw UnsupportedOperationException(FaqConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__faqConfig == null) {
          throw IllegalArgumentException("Argument \"faq_config\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faq_config\" is missing and does not have an android:defaultValue")
      }
      return FaqFragmentArgs(__faqConfig)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqFragmentArgs {
      // Applies the same checks as fromBundle, but sets no class loader and reads the value with
      // the typed get operator.
      val __faqConfig : FaqConfig?
      if (savedStateHandle.contains("faq_config")) {
        if
            (Parcelable::class.java.isAssignableFrom(FaqConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(FaqConfig::class.java)) {
          __faqConfig = savedStateHandle["faq_config"]
        } else {
          throw UnsupportedOperationException(FaqConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__faqConfig == null) {
          throw IllegalArgumentException("Argument \"faq_config\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faq_config\" is missing and does not have an android:defaultValue")
      }
      return FaqFragmentArgs(__faqConfig)
    }
  }
}
