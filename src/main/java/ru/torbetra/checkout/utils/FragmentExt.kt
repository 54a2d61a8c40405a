/*
 * Fragment helpers for handling back presses and reading Serializable arguments.
 */
package ru.torbetra.checkout.utils

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import java.io.Serializable

fun Fragment.setOnBackPressedListener(listener: () -> Unit) {
    // Registers nothing when there is no activity. The callback follows viewLifecycleOwner, so
    // call this only after the view exists.
    activity?.onBackPressedDispatcher?.apply {
        addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = listener()
            }
        )
    }
}

@Throws(IllegalArgumentException::class, NullPointerException::class)
inline fun <reified T : Serializable> Fragment.requireConfig(key: String): T {
    // From API 33 the typed overload is used, and a missing key fails at the !! operator.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requireArguments()
            .getSerializable(key, T::class.java)!!
    } else {
        requireArguments().getSerializable(key) as T
    }
}
