/*
 * Models whether a train offer variant can be sold; the closed states may carry a notification
 * about pre-order.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

sealed class TrainOfferVariantSaleStatus : Serializable {

    data object Allowed : TrainOfferVariantSaleStatus()

    /**
     * Forbidden passes null here, while PartiallySold and SalesNotStarted override the
     * notification as non-null.
     */
    sealed class Closed(open val notification: Notification?) : TrainOfferVariantSaleStatus() {

        data object Forbidden : Closed(null)

        data class Notification(val isPreOrderAvailable: Boolean) : Serializable

        data class PartiallySold(
            override val notification: Notification,
        ) : Closed(notification)

        /**
         * The salesOpeningDate may be null even though sales have not started.
         */
        data class SalesNotStarted(
            override val notification: Notification,
            val salesOpeningDate: ZonedDateTime?,
        ) : Closed(notification)
    }
}
