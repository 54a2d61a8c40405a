/*
 * Turns hotel-details screen actions into AppMetrica events. Each send method maps a domain or
 * view-state value onto the matching event type, then calls sendAppMetricaEvent. That call
 * delegates to the tracker interface's own implementation. The injected Analytics and screen
 * config are held for the life of this object. The config provides the hotel id and location that
 * make up additionalEventParams.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsErrorShowAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsExpandTapAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsExpandTapAppMetricaEvent.Block
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsGalleryTapAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsRatingFeedbackClickAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsRatingFeedbackDetailsClickAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsRatingFeedbackShowAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsRefreshTapAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsRoomsReloadErrorStateTapAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsRoomsSwitchHotelTapAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event.HotelsDetailsShowAppMetricaEvent
import ru.torbetra.feed.details.hotels.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.HotelLocationAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.description.models.HotelDescType
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class HotelDetailsAppMetricaAnalytics
@Inject
internal constructor(
    override val analytics: Analytics,
    private val config: HotelDetailsScreenConfig,
) : AppMetricaAnalyticTracker {
    // Only calls the interface's default implementation, so sending behaves the same as without
    // this override.
    override fun sendAppMetricaEvent(event: AbsAppMetricaEvent) {
        super.sendAppMetricaEvent(event)
    }

    // Rebuilt from config on every read, so it always reflects the current hotelId and
    // hotelLocationId. Both pair objects are passed to mapOf, which gives a map of up to two
    // entries.
    override val additionalEventParams: Map<String, AnalyticsParam>
        get() =
            mapOf(
                HotelIdAnalyticEventParamValuePair(config.hotelId).paramValuePair,
                HotelLocationAnalyticEventParamValuePair(config.hotelLocationId).paramValuePair,
            )

    // Counts are the sizes of the guest lists. For example, two adults and one child give
    // adultCount 2 and childCount 1. Both dates are wrapped in LocalDateAnalyticEventParam.
    fun sendOpenDetailsScreenEvent(searchParams: HotelDetailsSearchParams) {
        sendAppMetricaEvent(
            HotelsDetailsShowAppMetricaEvent(
                adultCount = searchParams.adults.size,
                childCount = searchParams.children.size,
                checkInDate = LocalDateAnalyticEventParam(searchParams.checkInDate),
                checkOutDate = LocalDateAnalyticEventParam(searchParams.checkOutDate),
            ),
        )
    }

    fun sendHotelPhotoClickEvent() {
        sendAppMetricaEvent(HotelsDetailsGalleryTapAppMetricaEvent)
    }

    // ABOUT maps to ABOUT_HOTEL and POLICY maps to CONDITIONS. Because the when is an expression
    // with no else, a new HotelDescType value must be mapped here before the code compiles.
    fun sendExpandDetailsBlockEvent(data: HotelDescriptionItem) {
        val param =
            when (data.type) {
                HotelDescType.ABOUT -> Block.ABOUT_HOTEL
                HotelDescType.POLICY -> Block.CONDITIONS
            }
        sendAppMetricaEvent(HotelsDetailsExpandTapAppMetricaEvent(block = param))
    }

    fun sendRoomRefreshClickEvent() {
        sendAppMetricaEvent(HotelsDetailsRoomsReloadErrorStateTapAppMetricaEvent)
    }

    // Each CommonError value maps to the same-named error code. The exhaustive when needs updating
    // whenever CommonError gains a value.
    fun sendErrorLoadingEvent(error: CommonError) {
        val errorCode =
            when (error) {
                CommonError.NO_INTERNET -> HotelsDetailsErrorShowAppMetricaEvent.Error.NO_INTERNET
                CommonError.UNKNOWN -> HotelsDetailsErrorShowAppMetricaEvent.Error.UNKNOWN
            }
        sendAppMetricaEvent(HotelsDetailsErrorShowAppMetricaEvent(errorCode))
    }

    fun sendRetryClickEvent(viewState: ContentState) {
        // Only UnknownError and NetworkError produce an event. Any other ContentState returns
        // early and nothing is sent.
        val errorCode =
            when (viewState) {
                is ContentState.UnknownError ->
                    HotelsDetailsRefreshTapAppMetricaEvent.Error.UNKNOWN
                is ContentState.NetworkError ->
                    HotelsDetailsRefreshTapAppMetricaEvent.Error.NO_INTERNET
                else -> return
            }
        sendAppMetricaEvent(HotelsDetailsRefreshTapAppMetricaEvent(errorCode))
    }

    fun sendChangeHotelClickEvent() {
        sendAppMetricaEvent(HotelsDetailsRoomsSwitchHotelTapAppMetricaEvent)
    }

    fun sendHotelRatingShowEvent() {
        sendAppMetricaEvent(HotelsDetailsRatingFeedbackShowAppMetricaEvent)
    }

    fun sendHotelRatingClickEvent() {
        sendAppMetricaEvent(HotelsDetailsRatingFeedbackClickAppMetricaEvent)
    }

    fun sendHotelFeedbackDetailClickEvent() {
        sendAppMetricaEvent(HotelsDetailsRatingFeedbackDetailsClickAppMetricaEvent)
    }
}
