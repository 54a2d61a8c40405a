/*
 * Builds the domain fare description from the API fare info. Missing lists become empty ones, and
 * conditions, badges, blocks and seats are mapped item by item.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.BlockApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.FareInfoApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.SeatInfoApiModel
import ru.torbetra.checkout.core.domain.models.offer.transport.fare_info.FareInfo
import ru.torbetra.checkout.core.domain.models.offer.transport.fare_info.SeatInfo
import ru.torbetra.foundation.models.nonEmptyOrNull

class FareInfoMapper @Inject constructor(
    private val conditionMapper: ConditionMapper,
    private val badgeMapper: BadgeMapper
) {

    fun map(apiModel: FareInfoApiModel): FareInfo {
        // Seats are the only list taken as non-null. An empty classInfo string becomes null, so
        // the domain holds either real text or nothing.
        return FareInfo(
            conditions = apiModel.conditions?.map(conditionMapper::map) ?: emptyList(),
            badges = apiModel.badges?.map(badgeMapper::map) ?: emptyList(),
            details = apiModel.blocks?.map(::mapBlocks) ?: emptyList(),
            classInfo = apiModel.classInfo?.ifEmpty { null },
            seats = apiModel.seats.map(::mapSeatInfo)
        )
    }

    /**
     * A missing title becomes an empty string. Paragraphs for which nonEmptyOrNull yields null are
     * dropped.
     */
    private fun mapBlocks(apiModel: BlockApiModel): FareInfo.DetailedInfo {
        return FareInfo.DetailedInfo(
            title = apiModel.title.orEmpty(),
            paragraphs = apiModel.paragraphs
                ?.mapNotNull { it.nonEmptyOrNull }
                ?: emptyList()
        )
    }

    /**
     * Only the seat number is carried over.
     */
    private fun mapSeatInfo(apiModel: SeatInfoApiModel): SeatInfo {
        return SeatInfo(value = apiModel.number)
    }

}
