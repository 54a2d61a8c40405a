/*
 * Fragment helpers: one reads a required Parcelable argument on any API level, and the others
 * build Compose views ready to return from onCreateView. The themed variant wraps the content in
 * TutuTheme.
 */
package ru.torbetra.chat.utils

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme

/**
 * Throws if the fragment has no arguments, and the `!!` throws if the key is missing or holds
 * null.
 */
inline fun <reified P : Parcelable> Fragment.requireParcelable(key: String): P {
  // From API 33 the typed getParcelable overload is used. Older versions fall back to the
  // deprecated untyped call.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    val bundle = requireArguments()
    bundle.getParcelable(key, P::class.java)!!
  } else {
    @Suppress("DEPRECATION")
    requireArguments().getParcelable<P>(key)!!
  }
}

/**
 * Создает и возвращает новое [View], преобразованное из обычного [ComposeView].
 * Его можно сразу вернуть внутри любого метода onCreateView()
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): View = ComposeView(requireContext()).apply {
  // The composition is disposed when the view tree's lifecycle owner is destroyed, so it does not
  // outlive the fragment view.
  setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  setContent { content() }
}

fun Fragment.createTutuComposeView(content: @Composable () -> Unit): View = createComposeView {
  TutuTheme { content() }
}
