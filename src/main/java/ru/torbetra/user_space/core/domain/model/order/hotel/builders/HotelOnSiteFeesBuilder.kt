/*
 * Decides which on-site surcharge, if any, a hotel order shows, based on the order status, whether
 * payment is on site and the on-site fee data in the pack. A single when takes the first matching
 * case, so a failed booking overrides everything. The two on-site cases are settled before the
 * partial case. The private extension applies one local-currency rule to the converted total in
 * both Full and Partial results.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOnSiteFee
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelPaymentOnSiteFees

@Singleton
class HotelOnSiteFeesBuilder @Inject constructor() {

    /**
     * Branch order matters: both isOnSite branches come before the Partial branch, so Partial is
     * reached only for orders not paid on site. For example, a CONFIRMED order paid in advance
     * with fee data yields Partial, while a CANCELLED one falls through to null.
     */
    fun build(hotelOrderPack: HotelOrderPack): HotelOnSiteFee? = when {
        // Для заказа со статусом `BOOKING_FAILED` доплату не показываем.
        hotelOrderPack.status == HotelOrderPack.Status.BOOKING_FAILED -> {
            null
        }

        /** Доплата: оплата на месте. [HotelPaymentOnSiteFees.totalConverted] берем,
         * только когда оплата в местной валюте, иначе null.
         * Если [HotelPaymentOnSiteFees] == null, показываем баннер с заглушкой.
         */
        hotelOrderPack.payment.details.isOnSite && hotelOrderPack.payment.onSiteFees != null -> {
            HotelOnSiteFee.Full(
                total = hotelOrderPack.payment.onSiteFees!!.total,
                totalConvertedToRub = hotelOrderPack.payment.onSiteFees.getTotalConvertedByPaidInfo(),
            )
        }

        // Доплата: оплата на месте, нет данных.
        hotelOrderPack.payment.details.isOnSite && hotelOrderPack.payment.onSiteFees == null -> {
            HotelOnSiteFee.Full(
                total = null,
                totalConvertedToRub = null,
            )
        }

        // Доплата на месте для неотмененного заказа без оплаты на месте.
        hotelOrderPack.payment.onSiteFees != null &&
            hotelOrderPack.status != HotelOrderPack.Status.CANCELLED -> {
            // An empty fee list is passed on as null, not as an empty list.
            HotelOnSiteFee.Partial(
                total = hotelOrderPack.payment.onSiteFees.total,
                totalConvertedToRub = hotelOrderPack.payment.onSiteFees.getTotalConvertedByPaidInfo(),
                fees = hotelOrderPack.payment.onSiteFees.fees.toNonEmptyListOrNull(),
            )
        }

        else -> null
    }

    /**
     * Shared by the Full and Partial branches so that both expose a converted total under the same
     * condition.
     */
    private fun HotelPaymentOnSiteFees.getTotalConvertedByPaidInfo(): Price? =
        if (isPaidInLocalCurrency) {
            totalConverted
        } else {
            null
        }
}
