/*
 * The elements of an offers response folded into one: the offers and warnings gathered, the time
 * of the last element, and the transport and shared info merged.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.WarningApiModel

data class CompleteTransportOffersResponse<POINT, VEHICLE, VOYAGE, CONDITIONS>(
    val feedData: FeedData,
    val transportInfo: TransportApiModel<POINT, VEHICLE, VOYAGE, CONDITIONS>,
    val commonInfo: CommonTransportOffersInfoApiModel = CommonTransportOffersInfoApiModel(),
) {

    data class FeedData(
        val requestDateTime: ZonedDateTime,
        val offers: List<OfferApiModel> = listOf(),
        val warnings: Set<WarningApiModel> = setOf(),
    )

    val requestDateTime: ZonedDateTime get() = feedData.requestDateTime
}
