/*
 * Builds the transfer entries for one split. There is one entry per segment that reports a
 * transfer duration, paired with the prepositional form of that segment's arrival locality name.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSplitApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardTransferInfoMapper @Inject constructor() {
    fun map(model: AviaSplitApiModel): NonEmptyList<AviaCard.Route.TransferInfo>? = model.segments
        .mapNotNull {
            // Segments with a null transferDurationMs are dropped, so if none has one the result
            // is null. The value is read as milliseconds, so 5400000 becomes a 90-minute Duration.
            it.transferDurationMs
                ?.let(Duration::ofMillis)
                ?.let { duration ->
                    AviaCard.Route.TransferInfo(
                        duration = duration,
                        locality = it.arrival.localityDeclensions.prepositional,
                    )
                }
        }.toNonEmptyListOrNull()
}
