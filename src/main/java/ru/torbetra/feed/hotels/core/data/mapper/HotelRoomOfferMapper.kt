/*
 * Maps a hotel feed room offer to a domain room offer built from its first reservation offer only.
 * from picks that offer and hands it to toReservationOffer, which combines the partner and price
 * mappers with local helpers for booking parameters, their info blocks and discounts. A room with
 * no reservation offers is logged and returned as null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.BookingParamApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelRoomOfferFeedApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo
import ru.torbetra.foundation.models.getNonEmptyOrNull

internal class HotelRoomOfferMapper @Inject constructor(
    private val partnerMapper: HotelOfferPartnerMapper,
    private val priceMapper: PriceMapper,
) {

    fun from(
        apiModel: HotelRoomOfferFeedApiModel,
    ): HotelOffer.RoomOffer? {
        // Any reservation offers after the first are ignored. An empty list reaches the run block,
        // whose return exits from itself, not just the lambda.
        val reservationOffer = apiModel.reservationOffers.firstOrNull()
            ?.let { toReservationOffer(it) }
            ?: run {
                logSearchOffersError(message = "Can not map HotelRoomOfferFeedApiModel without reservation offers\noffer: $apiModel")
                return null
            }

        return HotelOffer.RoomOffer(
            name = apiModel.roomContent.roomName,
            reservationOffer = reservationOffer,
        )
    }

    private fun toReservationOffer(
        offerApiModel: HotelRoomOfferFeedApiModel.ReservationOfferApiModel,
    ): RoomReservationOffer? {
        val partner = partnerMapper.map(
            apiModel = offerApiModel,
        )

        // Missing parameters become an empty list and a missing discount stays null.
        return RoomReservationOffer(
            allotment = offerApiModel.allotment,
            partner = partner,
            bookingParams = offerApiModel.parameters.orEmpty()
                .map(::mapBookingParam),
            price = priceMapper.from(
                apiModel = offerApiModel.price,
            ),
            discount = offerApiModel.discountInfo?.let(::mapDiscount),
        )
    }

    /**
     * Tag is always null; only the original price and info come from the API.
     */
    private fun mapDiscount(apiModel: DiscountInfoApiModel): ReservationOfferDiscountInfo {
        return ReservationOfferDiscountInfo(
            originalPrice = priceMapper.from(apiModel.originalPrice),
            info = apiModel.info.getNonEmptyOrNull()?.value,
            tag = null,
        )
    }

    /**
     * Missing icon or text parts become an empty URL or text and highlighted false, so every API
     * parameter yields a BookingParam; only info may be null.
     */
    private fun mapBookingParam(apiModel: BookingParamApiModel): BookingParam {
        return BookingParam(
            type = apiModel.type,
            icon = BookingParam.Icon(
                url = apiModel.icon?.resources?.pngUrl.orEmpty(),
                highlighted = apiModel.icon?.params?.highlighted ?: false,
            ),
            text = BookingParam.Text(
                text = apiModel.text?.content.orEmpty(),
                highlighted = apiModel.text?.params?.highlighted ?: false,
            ),
            info = apiModel.info?.toInfoOrNull(),
        )
    }

    private fun BookingParamApiModel.InfoApiModel.toInfoOrNull(): BookingParam.Info? {
        // Only the info types "table" and "text" are mapped; any other type returns null from
        // toInfoOrNull, so that parameter has no info.
        val content = when (type) {
            "table" -> {
                val table = mutableListOf<List<String>>()
                // Column headers form the first row, and each row's values follow. For example,
                // columns [A, B] and one row [1, 2] give [[A, B], [1, 2]]. Missing columns still
                // add an empty first row.
                table.add(columns.orEmpty())
                rows.orEmpty()
                    .forEach {
                        table.add(it.values)
                    }

                BookingParam.Info.Content.Table(values = table)
            }

            "text" -> {
                BookingParam.Info.Content.Text(values = description.orEmpty())
            }

            else -> return null
        }

        // An empty title becomes null, and missing disclaimers become an empty list.
        return BookingParam.Info(
            title = title.takeIf { it.isNotEmpty() },
            disclaimers = disclaimers.orEmpty(),
            content = content,
        )
    }
}
