/*
 * Fragment helpers for reading a required Parcelable argument on any Android version and for
 * wrapping a Compose tree in a ComposeView. The second helper can also wrap the tree in TutuTheme.
 * In both, the composition lives only as long as the Fragment's view.
 */
package ru.torbetra.user_space.extentions

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme

inline fun <reified P : Parcelable> Fragment.requireParcelable(key: String): P {
    // API 33 adds the type-safe getParcelable overload, and older versions use the deprecated
    // untyped call. The !! throws when the key is missing, and requireArguments throws when the
    // Fragment has no arguments.
    return if (Build.VERSION.SDK_INT >= 33) {
        requireArguments().getParcelable(key, P::class.java)
    } else {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable(key)
    }!!
}

/**
 * [content] — голова Compose-иерархии вашего Fragment'а
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): View {
    return ComposeView(requireContext()).apply {
        // The composition is disposed when the Fragment's view lifecycle is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent(content)
    }
}

/**
 * [content] — голова Compose-иерархии вашего Fragment'а
 */
fun Fragment.createTutuComposeView(content: @Composable () -> Unit): View {
    return ComposeView(requireContext()).apply {
        // The composition is disposed when the Fragment's view lifecycle is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // Wrapping in TutuTheme is the only difference from createComposeView.
        setContent {
            TutuTheme(content = content)
        }
    }
}
