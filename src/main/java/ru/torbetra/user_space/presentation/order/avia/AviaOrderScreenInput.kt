/*
 * Events sent into the avia order screen: manage-order refund, exchange and modify clicks each
 * carry a non-empty URL wrapped in a value class, while close and reload carry no data.
 */
package ru.torbetra.user_space.presentation.order.avia

import ru.torbetra.foundation.models.NonEmptyString

sealed interface AviaOrderScreenInput {
    @JvmInline
    value class OnManageOrderScreenRefundClick(
        val url: NonEmptyString
    ) : AviaOrderScreenInput

    @JvmInline
    value class OnManageOrderScreenExchangeClick(
        val url: NonEmptyString
    ) : AviaOrderScreenInput

    @JvmInline
    value class OnManageOrderScreenModifyClick(
        val url: NonEmptyString
    ) : AviaOrderScreenInput

    data object OnManageOrderScreenCloseClick : AviaOrderScreenInput
    object ReloadOrder : AviaOrderScreenInput
}
