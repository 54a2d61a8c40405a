/*
 * Maps a hotel rate's API info into RateInfo, reducing the room list to a count.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.offer.accommodation.RateInfoApiModel
import ru.torbetra.checkout.core.data.mappers.api.offer.accommodation.RateInfoParameterMapper
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfo

class RateInfoMapper @Inject constructor(
    private val rateInfoParameterMapper: RateInfoParameterMapper
) {
    /**
     * Parameters the parameter mapper cannot map are dropped, and a null parameter list becomes
     * empty. roomsCount is the size of the rooms list, so it is 0 when that list is empty.
     */
    fun map(apiModel: RateInfoApiModel): RateInfo {
        return RateInfo(
            title = apiModel.title,
            parameters = apiModel.parameters?.mapNotNull(rateInfoParameterMapper::map).orEmpty(),
            roomsCount = apiModel.rooms.size
        )
    }
}
