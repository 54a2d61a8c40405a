/*
 * Bundles composable slots that the host app fills in to render parts of the UI. Every default
 * renders nothing.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import java.util.UUID

/**
 * [BduiComposableDependencies] это набор данных, который требуется для отрисовки Ui в конечном приложении.
 *
 * @property storiesProvider возвращет ленту историй.
 *
 */
data class BduiComposableDependencies(
    val infoservice: @Composable (serviceCode: String, orderUuid: UUID?, itemUuid: UUID) -> Unit = { _, _, _ -> },
    val storiesProvider: StoriesProvider = object : StoriesProvider {
        @Composable
        override fun Stories(name: String, id: UUID?, orderId: UUID, restoredPassengerIds: String) = Unit
    },
) {

    companion object {
        /**
         * Instance with every default, so both slots render nothing. Use it when the host supplies
         * no dependencies.
         */
        val none = BduiComposableDependencies()
    }
}
