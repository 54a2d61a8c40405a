/*
 * Stand-in for Fragment.content of androidx.fragment:fragment-compose, which the registry here
 * doesn't serve (see AndroidFragment.kt): a ComposeView in the fragment's context that shows the
 * given composable and is disposed with the fragment's view.
 */
package androidx.fragment.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.content(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
