/*
 * Gives why sales of a train variant are closed: it is partly sold, or sales have not started yet
 * and the opening date may be unknown.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import java.io.Serializable
import org.threeten.bp.ZonedDateTime

sealed interface TrainHopeVariantSalesClosedReason : Serializable {
    data object PartiallySold : TrainHopeVariantSalesClosedReason

    @JvmInline
    value class SalesNotStarted(
        val salesOpeningDate: ZonedDateTime?,
    ) : TrainHopeVariantSalesClosedReason
}
