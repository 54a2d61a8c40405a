/*
 * Turns informer UI events into user-way analytics events and sends them through the shared
 * Analytics service. Each public method builds one event from the common parameters (extra params,
 * informer type and id) plus any event-specific field, such as a button id, an expanded flag or a
 * closing area. Sending then maps the event's name, type and parameter map onto
 * Analytics.sendEvent.
 */
package ru.torbetra.foundation.feature.informers.analytics

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.analytics.userway.event.InformerButtonClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.InformerLoadedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior.InformerCloseClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior.InformerExpandabilityChangedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerButtonIdUserWayParam
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerIdUserWayParam
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerTypeUserWayParam
import ru.torbetra.foundation.feature.informers.analytics.userway.event.popup.InformerPopupButtonClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.popup.InformerPopupCloseClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.popup.InformerPopupOpenedUserWayEvent
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The only state is the injected Analytics, and every public method sends exactly one event per
 * call.
 */
class InformerAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    fun onInformerLoaded(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        InformerLoadedUserWayEvent(
            commonParams = commonParams(informer, extraAnalyticParams),
        ).send()
    }

    fun onInformerExpanded(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        // Expanding and collapsing use the same event class and differ only in informerIsExpanded,
        // which is true here and false in onInformerCollapsed.
        InformerExpandabilityChangedUserWayEvent(
            informerIsExpanded = true,
            commonParams = commonParams(informer, extraAnalyticParams),
        ).send()
    }

    fun onInformerClosed(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        InformerCloseClickedUserWayEvent(
            commonParams = commonParams(informer, extraAnalyticParams),
        ).send()
    }

    fun onInformerCollapsed(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        InformerExpandabilityChangedUserWayEvent(
            informerIsExpanded = false,
            commonParams = commonParams(informer, extraAnalyticParams),
        ).send()
    }

    fun onInformerButtonClicked(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams,
    ) {
        // Button clicks inside the informer and inside its popup carry the same parameters but are
        // sent as different event classes.
        InformerButtonClickedUserWayEvent(
            commonParams = commonParams(informer, extraAnalyticParams),
            buttonId = InformerButtonIdUserWayParam(button.id),
        ).send()
    }

    fun onInformerPopupOpened(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        InformerPopupOpenedUserWayEvent(
            commonParams = commonParams(informer, extraAnalyticParams),
        ).send()
    }

    fun onInformerPopupClosed(
        informer: Informer,
        area: InformerPopupClosingArea, extraAnalyticParams: InformerExtraAnalyticParams,
    ) {
        // The closing area is passed through as it is, whereas ids are wrapped in user-way param
        // types.
        InformerPopupCloseClickedUserWayEvent(
            commonParams = commonParams(informer, extraAnalyticParams),
            area = area,
        ).send()
    }

    fun onInformerPopupButtonClicked(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams,
    ) {
        InformerPopupButtonClickedUserWayEvent(
            commonParams = commonParams(informer, extraAnalyticParams),
            buttonId = InformerButtonIdUserWayParam(button.id),
        ).send()
    }

    private fun commonParams(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams): CommonInformerUserWayParams {
        // A new instance is built for each event, and all eight public methods take their shared
        // fields from here.
        return CommonInformerUserWayParams(
            extraAnalyticParams = extraAnalyticParams,
            type = InformerTypeUserWayParam(informer.type),
            id = InformerIdUserWayParam(informer.id),
        )
    }

    private fun AbsUserWayEvent.send() {
        // The event supplies its own name, raw type and parameter map, and only the type is
        // wrapped, as EventType.UserWay, before it is handed off.
        analytics.sendEvent(
            eventName = eventName,
            eventType = EventType.UserWay(eventType),
            params = paramsMap,
        )
    }

}
