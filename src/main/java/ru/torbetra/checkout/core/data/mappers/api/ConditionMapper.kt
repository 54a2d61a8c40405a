/*
 * Converts a fare condition from the API into the domain Condition. It copies the title and
 * analytic name, wraps both icon URLs, and maps the optional popup through
 * PopupDetailedInfoMapper.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.IconApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.ConditionApiModel
import ru.torbetra.checkout.core.domain.models.offer.Condition

class ConditionMapper @Inject constructor(
    private val popupDetailedInfoMapper: PopupDetailedInfoMapper
) {

    /**
     * A missing popup leaves detailedInfo null, and the popup mapper is not called.
     */
    fun map(apiModel: ConditionApiModel): Condition {
        return Condition(
            title = apiModel.title,
            icon = mapIcon(apiModel.icon),
            popupDetailedInfo = apiModel.popup?.let(popupDetailedInfoMapper::map),
            analyticName = apiModel.analyticName
        )
    }

    private fun mapIcon(apiModel: IconApiModel): Condition.Icon {
        return Condition.Icon(pngUrl = apiModel.pngUrl, svgUrl = apiModel.svgUrl)
    }
}
