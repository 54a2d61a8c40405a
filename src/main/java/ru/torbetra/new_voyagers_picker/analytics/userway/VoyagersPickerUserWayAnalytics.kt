/*
 * Builds user-way analytics events for the voyagers picker and sends them through the shared
 * Analytics service. Each public method turns its arguments into an event object, using param
 * wrappers for travel class, change type and closing type. It then calls sendEvent, which adds the
 * product and page params taken from the solution config. The config and Analytics are injected
 * and used read-only, so calls can come in any order.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.AddChildUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.ChangeAdultVoyagersUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.ChangeTravelClassUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.CloseVoyagersPickerUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.InfoButtonClickUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.RemoveChildUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.toUserWayEvent
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.AdultVoyagersChangeTypeUserWayParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.ProductUserWayParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.TravelClassUserWayParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.VoyagersPickerClosingTypeUserWayParam
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

/**
 * The config gives the product param and the page name for every event, and Analytics delivers the
 * event.
 */
class VoyagersPickerUserWayAnalytics @Inject constructor(
    val config: VoyagersPickerSolutionConfig,
    val analytics: Analytics,
) {
    fun sendChangeAdultVoyagersEvent(
        adultsCount: Int,
        event: VoyagersScreenEvent.Domain.VoyagersUpdate.Adult,
    ) {
        val userWayEvent =
            ChangeAdultVoyagersUserWayEvent(
                adultCount = adultsCount,
                adultVoyagersChangeTypeUserWayParam = AdultVoyagersChangeTypeUserWayParam(event),
            )
        sendEvent(userWayEvent)
    }

    fun sendClosePassengersPickerEvent(
        state: VoyagersScreenState,
        event: VoyagersScreenEvent.Ui,
    ) {
        // Adults and children are read from the state as they are, so the event records the
        // selection at the moment of closing.
        val userWayEvent = CloseVoyagersPickerUserWayEvent(
            adults = state.voyagers.adults,
            children = state.voyagers.children,
            travelClass = state.travelClass?.let(::TravelClassUserWayParam),
            closingTypeUserWayParam = VoyagersPickerClosingTypeUserWayParam(event),
        )
        sendEvent(userWayEvent)
    }

    fun sendAddChildClick() {
        val userWayEvent = AddChildUserWayEvent()
        sendEvent(userWayEvent)
    }

    fun sendRemoveChildClickEvent() {
        val userWayEvent = RemoveChildUserWayEvent()
        sendEvent(userWayEvent)
    }

    fun sendChangeTravelClass(newTravelClass: TravelClass) {
        // The chosen class is wrapped in the same param type used by the close event, so both
        // report it the same way.
        val userWayEvent = ChangeTravelClassUserWayEvent(newTravelClass.let(::TravelClassUserWayParam))
        sendEvent(userWayEvent)
    }

    fun sendTooltipShow(error: VoyagersValidationError.Type) {
        // toUserWayEvent can return null for error types with no event, and in that case nothing
        // is sent.
        error.toUserWayEvent()?.let(::sendEvent)
    }

    fun sendInfoButtonClick() {
        val userWayEvent = InfoButtonClickUserWayEvent()
        sendEvent(userWayEvent)
    }

    /**
     * Every event goes through here, so the shared product and page params are attached in one
     * place.
     */
    private fun sendEvent(event: AbsUserWayEvent) {
        analytics.sendEvent(
            eventType = EventType.UserWay(event.eventType),
            eventName = event.eventName,
            params = buildMap {
                // The product param comes from the config and is added first.
                put(ProductUserWayParam(config).paramValuePair)
                // The page value comes from the additionalAnalyticParams in the config, under the
                // fixed key "page".
                config.additionalAnalyticParams?.let { put("page" to AnalyticsParam.String(it.page.analyticsParam)) }
                // Event params are added last, so an event key that matches "page" or the product
                // key overrides the shared value.
                putAll(event.paramsMap)
            },
        )
    }
}
