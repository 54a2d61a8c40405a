/*
 * Turns a list of online-registration route infos, together with their order, into one screen UI
 * model. Each route passes through the injected block builder in list order. The order's status,
 * number, pack id and offline flag are copied into a shared general-info model.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOnlineRegistrationRouteInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOnlineRegistrationBlockUiModelBuilder

@ScreenScope
class AviaOnlineRegistrationUiModelBuilder @Inject constructor(
    private val onlineRegistrationBlockUiModelBuilder: AviaOnlineRegistrationBlockUiModelBuilder,
) {

    /**
     * An empty models list yields empty routeBlocks, while generalInfo is still filled from order.
     * The routes are not checked against the order, so the caller must pass routes that belong to
     * it.
     */
    fun build(models: List<AviaOnlineRegistrationRouteInfo>, order: AviaOrder): AviaOnlineRegistrationUiModel {
        return AviaOnlineRegistrationUiModel(
            blocks = models.map(onlineRegistrationBlockUiModelBuilder::build),
            generalInfo = AviaOrderGeneralInfo(
                status = order.orderStatus,
                orderNumber = order.orderNumber,
                orderPackId = order.orderPackId,
                isOfflineMode = order.isOfflineMode,
            ),
        )
    }
}
