/*
 * Composable wrapper that hosts EnterUserDataContent inside a ComposeView. It supplies the host
 * view's ViewModelStoreOwner as LocalViewModelStoreOwner, so view models requested inside the
 * content are scoped to that owner.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ru.torbetra.bdui.solution.BduiProvider

internal class WidgetContent(
    private val hostView: ComposeView,
    private val bduiProvider: BduiProvider<*>,
    private val contentView: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // If the host view has no ViewModelStoreOwner in its view tree, the function returns early
        // and nothing is composed.
        val viewModelStoreOwner: ViewModelStoreOwner =
            hostView.findViewTreeViewModelStoreOwner() ?: return
        // A new EnterUserDataContent is built each time this function runs.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides viewModelStoreOwner,
            content = EnterUserDataContent(bduiProvider, contentView)
        )
    }
}
