/*
 * Turns an order history item into train payment settings by copying its hash and the two
 * included-service flags.
 */
package ru.torbetra.booking_upsale_payment.presentation.mappers

import javax.inject.Inject
import ru.torbetra.booking_upsale_payment.presentation.TrainPaymentScreenConfig
import ru.torbetra.train.core.api.order.history.OrderHistoryItem

class TrainPaymentScreenConfigMapper @Inject constructor() {

    fun map(
        orderHistoryItem: OrderHistoryItem,
    ): TrainPaymentScreenConfig {
        // Transfer, certificate and Google Pay are fixed to false or null whatever the order
        // holds, so this mapping never enables them.
        return with(orderHistoryItem) {
            TrainPaymentScreenConfig(
                hash = hash,
                insuranceInclude = isInsuranceIncluded,
                moneyBackInclude = isMoneyBackIncluded,
                isTransfer = false,
                certificate = null,
                isGooglePayButtonAvailable = false,
            )
        }
    }

}
