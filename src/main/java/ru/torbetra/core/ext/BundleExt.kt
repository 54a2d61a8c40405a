/*
 * Reads typed Parcelable and Serializable values from a Bundle, a Fragment's arguments or an
 * Intent on every API level.
 */
package ru.torbetra.core.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

inline fun <reified T : Parcelable> Bundle.resolveParcelableArg(key: String): T? {
    // From API 33 (TIRAMISU) the typed getter is used. Older levels fall back to the deprecated
    // untyped one, and reified T supplies the expected type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

inline fun <reified T : Parcelable> Bundle.requireParcelableArg(key: String): T {
    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // requireNotNull throws IllegalArgumentException when the key has no value.
        requireNotNull(getParcelable(key, T::class.java))
    } else {
        @Suppress("DEPRECATION")
        requireNotNull(getParcelable<T>(key))
    }

    return value
}

inline fun <reified T : Serializable> Fragment.resolveSerializableArg(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        requireArguments().getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(key) as T?
    }
}

inline fun <reified T : Serializable> Fragment.requireSerializableArg(key: String): T {
    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requireArguments().getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(key) as T?
    }

    // A null value stops here with IllegalArgumentException instead of reaching the caller.
    return requireNotNull(value)
}

inline fun <reified T : Parcelable> Intent.resolveParcelableArg(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Reads the extra straight from the Intent, with the same API 33 split as the Bundle
        // version.
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}
