/*
 * Copies the order hash and the refund, exchange and modify links from the available actions info
 * into the manage order screen model, without filtering or converting them.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaAvailableActionsInfo
import ru.torbetra.user_space.presentation.order.avia.model.AviaManageOrderScreenUiModel

@ScreenScope
class AviaManageOrderScreenUiModelBuilder @Inject constructor() {

    fun build(model: AviaAvailableActionsInfo): AviaManageOrderScreenUiModel =
        AviaManageOrderScreenUiModel(
            userOrderHash = model.userOrderHash,
            refundLink = model.actions.refundLink,
            exchangeLink = model.actions.exchangeLink,
            modifyLink = model.actions.modifyLink,
        )
}
