/*
 * Renders a server-driven UI area from bduiProvider inside Compose. The area is drawn under the
 * ViewModelStoreOwner found on view's tree, so any view model it requests is scoped to that owner.
 * The area name comes from getAreaName and depends on whether composeView's context reports isPtt.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.core.ext.isPtt
import ru.torbetra.train.wizard.domain.main.bdui.getAreaName

@Composable
internal fun PaymentResultBduiContent(
    view: ComposeView,
    bduiProvider: BduiProvider<*>,
    composeView: ComposeView,
) {
    // Nothing is drawn until the view is attached to a ViewModelStoreOwner
    val owner = view.findViewTreeViewModelStoreOwner() ?: return
    // Without this provider, view model lookups inside the provided content would not use the
    // owner found on view's tree.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        bduiProvider.Composable(
            Modifier,
            getAreaName(composeView.context.isPtt()),
        )
    }
}
