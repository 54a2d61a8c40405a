/*
 * Composable content that renders the BDUI area for entering user data through the given provider,
 * using an unmodified Modifier.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.core.ext.isPtt
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaName

internal class EnterUserDataContent(
    private val bduiProvider: BduiProvider<*>,
    private val contentView: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The area name comes from forEnterUserData, fed the isPtt result for the content view's
        // context. That result is read again on every composition.
        bduiProvider.Composable(
            Modifier,
            TrainUsersDataBduiAreaName.forEnterUserData(contentView.context.isPtt())
        )
    }
}
