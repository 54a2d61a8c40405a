/*
 * Builds each picker user-way event and sends it through Analytics together with params that every
 * event shares. Each public method only constructs the matching event object, turning picker
 * values into param objects where needed. All of them then go through sendEvent, which adds the
 * optional product and the page before the event's own params.
 */
package ru.torbetra.passenger.picker.analytic.userway

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.passenger.picker.Product
import ru.torbetra.passenger.picker.analytic.userway.events.AddChildUserWayEvent
import ru.torbetra.passenger.picker.analytic.userway.events.ChangeAdultVoyagersUserWayEvent
import ru.torbetra.passenger.picker.analytic.userway.events.ChangeTravelClassUserWayEvent
import ru.torbetra.passenger.picker.analytic.userway.events.CloseVoyagersPickerUserWayEvent
import ru.torbetra.passenger.picker.analytic.userway.events.InfoButtonClickUserWayEvent
import ru.torbetra.passenger.picker.analytic.userway.events.RemoveChildUserWayEvent
import ru.torbetra.passenger.picker.analytic.userway.events.params.AdultVoyagersChangeTypeUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.ClosingTypeUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.ProductUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.TravelClassUserWayParam
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

/**
 * product is fixed at construction, so every event from one instance carries the same product
 * value, or none.
 */
internal class VoyagersPickerUserWayAnalytics(
    private val analytics: Analytics,
    private val product: Product?
) {

    fun sendChangeAdultVoyagersEvent(adlutsCount: Int, changeParam: AdultVoyagersChangeTypeUserWayParam) {
        sendEvent(ChangeAdultVoyagersUserWayEvent(adlutsCount, changeParam))
    }

    fun sendClosePassengersPickerEvent(
        state: PickerState,
        closingType: ClosingTypeUserWayParam.ClosingType
    ) {
        // The travel class is read from the same state that supplies the counts, so the class
        // reported is the one set when the picker closed.
        sendEvent(
            CloseVoyagersPickerUserWayEvent(
                state,
                TravelClassUserWayParam(state.travelClass),
                ClosingTypeUserWayParam(closingType)
            )
        )
    }

    fun sendAddChildClick() {
        sendEvent(AddChildUserWayEvent())
    }

    fun sendRemoveChildClickEvent() {
        sendEvent(RemoveChildUserWayEvent())
    }

    fun sendChangeTravelClass(newTravelClass: PickerTravelClass) {
        sendEvent(
            ChangeTravelClassUserWayEvent(TravelClassUserWayParam(newTravelClass))
        )
    }

    fun sendInfoButtonClick() {
        sendEvent(InfoButtonClickUserWayEvent())
    }

    // Common params are added first, so the event's own params override them.
    private fun sendEvent(event: AbsUserWayEvent) {
        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            buildMap {
                // When product is null, the product param is left out entirely rather than sent
                // empty.
                product?.let { put(ProductUserWayParam(it).paramValuePair) }
                // Every event sent here gets page set to main. The MainAdd objects carry this same
                // page value themselves.
                put("page" to "main".analyticsParam)
                putAll(event.paramsMap)
            }
        )
    }
}
