/*
 * Turns checkout upsale happenings into user-way analytics events and hands each one to the
 * injected tracker. Every override builds exactly one event object and sends it, so the class
 * holds no state beyond two page values derived from the injected screen on first use and reused
 * afterwards. There are two sending paths: events built on UserWayEvent take PageUserWayParam and
 * go through send, while events built on AbsUserWayAnalyticsEvent take UserWayPage and go through
 * sendUserWayEvent. Upsales whose group alias is "avia_seats" are special-cased. The loaded event
 * reports them under a fixed name, and the shown event swaps the page, options and prices for a
 * carrier id read from the seat map.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.parameter.AdditionalServiceUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaChooseSeatsBlockUserParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaFieldAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.AviaSeatOccupiedAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.AviaSeatsServiceShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.OccupiedSeatModalButtonUserWayParam
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.OccupiedSeatModalClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.OccupiedSeatModalCloseUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.ServiceAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.ServiceAviaSeatSelectionClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.ServiceChooseClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.ServiceInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.ServiceLoadedUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.event.ServiceShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.upsales.userway.param.UpsalesOptionsListUserWayParam
import ru.torbetra.checkout.analytics.feature.upsales.userway.param.UpsalesPricesListUserWayParam
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
internal class UpsalesAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen,
) : UpsalesFeatureAnalytics {

    /**
     * The screen as a UserWayPage, read only by the option click, details click and error shown
     * events, which all go through sendUserWayEvent.
     */
    @Deprecated("Use pageParam")
    private val page by unsafeLazy { UserWayPage.create(screen) }
    /**
     * The same screen as a parameter object, read by the loaded event and by the shown event for
     * upsales other than avia seats.
     */
    private val pageParam by unsafeLazy { PageUserWayParam.create(screen) }

    /**
     * Sends a single event covering the whole list rather than one per upsale. For example, two
     * upsales, one named "x" and one in the avia seats group, give the list ["x",
     * "avia_choose_seats"], which getAnalyticsParam then turns into the parameter value. The list
     * keeps the input order, and an empty input is passed through as an empty list.
     */
    override fun sendUpsalesLoadedEvent(upsales: List<Upsale>) {
        analyticsTracker.send(
            ServiceLoadedUserWayEvent(
                page = pageParam,
                additionalService = AdditionalServiceUserWayParam(
                    // the avia seats upsale is reported under its own service name
                    upsales.map { upsale ->
                        if (upsale.groupAlias == "avia_seats") "avia_choose_seats" else upsale.analyticsName.value
                    }.getAnalyticsParam(),
                ),
            ),
        )
    }

    /**
     * Picks the event type by group alias, so a seat upsale never produces the generic shown
     * event.
     */
    override fun sendUpsaleShownEvent(upsale: Upsale) {
        // Only this branch reads upsale.box.seatMap, and the seat event carries no page, options
        // or prices, only the carrier id and the fixed seat block.
        if (upsale.groupAlias == "avia_seats") {
            analyticsTracker.send(
                AviaSeatsServiceShownUserWayEvent(
                    aviaCarrierId = AviaCarrierIdUserWayParam.create(upsale.box.seatMap),
                    block = AviaChooseSeatsBlockUserParam,
                ),
            )
        } else {
            // For every other upsale, the options and prices lists are both derived from the same
            // upsale object.
            analyticsTracker.send(
                ServiceShownUserWayEvent(
                    page = pageParam,
                    optionsList = UpsalesOptionsListUserWayParam.create(upsale),
                    pricesList = UpsalesPricesListUserWayParam.create(upsale),
                ),
            )
        }
    }

    override fun sendUpsaleOptionClickEvent(
        upsaleAnalyticsName: Upsale.AnalyticsName,
        upsaleOptionAnalyticsName: Upsale.Option.AnalyticsName,
        upsaleOptionPrice: Double?,
        isSelected: Boolean,
    ) {
        // When the option name counts as the empty option, takeIf turns the alias into null, and
        // the event then records it as "none". The price is passed on unchanged, null included.
        analyticsTracker.sendUserWayEvent(
            ServiceChooseClickUserWayEvent(
                page = page,
                upsaleAnalyticsName = upsaleAnalyticsName,
                upsaleOptionAlias = upsaleOptionAnalyticsName
                    .takeIf { !it.isForEmptyOption() }
                    ?.value,
                upsaleOptionPrice = upsaleOptionPrice,
                isSelected = isSelected,
            ),
        )
    }

    override fun sendUpsaleDetailsClickEvent(upsaleAnalyticsName: Upsale.AnalyticsName) {
        // Carries only the page and the upsale's name, with no option or price.
        analyticsTracker.sendUserWayEvent(
            ServiceInfoClickUserWayEvent(
                page = page,
                upsaleAnalyticsName = upsaleAnalyticsName,
            ),
        )
    }

    override fun sendUpsaleErrorShown(upsaleAnalyticsName: Upsale.AnalyticsName) {
        // The upsale's analytics name is passed as the alert type, so the alert is identified by
        // which upsale it belongs to.
        analyticsTracker.sendUserWayEvent(
            ServiceAlertShowUserWayEvent(
                page = page,
                alertType = upsaleAnalyticsName,
            ),
        )
    }

    /**
     * The field alternative records whether any seat is chosen: an empty selectedSeats list gives
     * isNotSelected = true. The carrier id comes from the upsale's seat map, as in the shown
     * event.
     */
    override fun sendAviaSeatSelectionClicked(upsale: Upsale) {
        analyticsTracker.send(
            ServiceAviaSeatSelectionClickUserWayEvent(
                block = AviaChooseSeatsBlockUserParam,
                aviaCarrierId = AviaCarrierIdUserWayParam.create(upsale.box.seatMap),
                filedAlternative = AviaFieldAlternativeUserWayParam.create(
                    isChoose = upsale.selectedSeats.isEmpty(),
                ),
            ),
        )
    }

    /**
     * Only the carrier id varies here. The alert type and error id are fixed inside the event
     * class.
     */
    override fun sendOccupiedSeatModalShown(seatMap: SeatMap) {
        analyticsTracker.send(
            AviaSeatOccupiedAlertShowUserWayEvent(
                aviaCarrierId = AviaCarrierIdUserWayParam.create(seatMap = seatMap),
            ),
        )
    }

    /**
     * The button flag maps to one of two fixed block values: true gives ChooseAnotherSeats, false
     * gives ContinueWithoutSeats.
     */
    override fun sendOccupiedSeatModalClick(shouldSelectAnotherSeat: Boolean, seatMap: SeatMap) {
        analyticsTracker.send(
            OccupiedSeatModalClickUserWayEvent(
                aviaCarrierId = AviaCarrierIdUserWayParam.create(seatMap = seatMap),
                block = if (shouldSelectAnotherSeat) {
                    OccupiedSeatModalButtonUserWayParam.ChooseAnotherSeats
                } else {
                    OccupiedSeatModalButtonUserWayParam.ContinueWithoutSeats
                },
            ),
        )
    }

    /**
     * Same carrier id source as the shown and click events for this modal, so all three report the
     * carrier from the same seat map.
     */
    override fun sendOccupiedSeatModalClosed(seatMap: SeatMap) {
        analyticsTracker.send(
            OccupiedSeatModalCloseUserWayEvent(
                aviaCarrierId = AviaCarrierIdUserWayParam.create(seatMap),
            ),
        )
    }
}
