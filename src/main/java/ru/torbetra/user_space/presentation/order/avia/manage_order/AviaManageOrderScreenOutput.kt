/*
 * Events the order management screen emits. The three button clicks each carry a non-empty URL in
 * a value class wrapper, and the back event carries no data.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order

import ru.torbetra.foundation.models.NonEmptyString

sealed interface AviaManageOrderScreenOutput {

    @JvmInline
    value class OnRefundButtonClick(val url: NonEmptyString) : AviaManageOrderScreenOutput

    @JvmInline
    value class OnExchangeButtonClick(val url: NonEmptyString) : AviaManageOrderScreenOutput

    @JvmInline
    value class OnModifyButtonClick(val url: NonEmptyString) : AviaManageOrderScreenOutput

    data object OnBack : AviaManageOrderScreenOutput
}
