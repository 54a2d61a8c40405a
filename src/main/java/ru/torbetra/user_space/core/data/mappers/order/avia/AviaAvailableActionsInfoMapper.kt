/*
 * Copies an API description of what can be done with an air order into the domain model, moving
 * the refund, exchange and modify links into an Actions object named by the action.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaAvailableActionsInfoApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaAvailableActionsInfo

@Singleton
class AviaAvailableActionsInfoMapper @Inject constructor() {

    /**
     * Nothing is checked or defaulted, so each value reaches the domain object as the API model
     * holds it, and orderActions is read directly, without a safe call.
     */
    fun map(apiModel: AviaAvailableActionsInfoApiModel): AviaAvailableActionsInfo {
        return AviaAvailableActionsInfo(
            isManageable = apiModel.isManageable,
            userOrderHash = apiModel.userOrderHash,
            actions = AviaAvailableActionsInfo.Actions(
                refundLink = apiModel.orderActions.refundLink,
                exchangeLink = apiModel.orderActions.exchangeLink,
                modifyLink = apiModel.orderActions.modifyLink
            )
        )
    }
}
