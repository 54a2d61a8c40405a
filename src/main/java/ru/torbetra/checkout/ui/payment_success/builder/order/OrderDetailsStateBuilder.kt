/*
 * Assembles an OrderDetailsState from three sub-builders: info from the order pack, content blocks
 * from the pack and optional upsales, and actions from the pack and the login flag. It keeps no
 * state and only forwards each argument to the builders that use it.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.ui.payment_success.model.state.OrderDetailsState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderDetailsStateBuilder @Inject constructor(
    private val infoBuilder: OrderDetailsStateInfoBuilder,
    private val contentBlocksBuilder: OrderDetailsStateContentBlocksBuilder,
    private val actionsBuilder: OrderDetailsStateActionsBuilder,
) {

    fun build(data: OrderPackData, upsales: NonEmptyList<Upsale>?, isLogined: Boolean): OrderDetailsState {
        return OrderDetailsState(
            info = infoBuilder.build(data),
            contentBlocks = contentBlocksBuilder.build(data, upsales),
            actions = actionsBuilder.build(data, isLogined)
        )
    }
}
