/*
 * Defines the userWay action event for the additional tariff info button; its only parameter is
 * the fare family name, which is sent even when blank.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.tariff_cards

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class AviaDetailsTariffsAdditionalInfoClicked(
    aviaFareFamilyName: String,
) : UserWayEvent(
    eventName = "avia_additional_tariff_info_button_click",
    type = EventType.ACTION,
    params = mapOf(
        "avia_fare_family_name" to AnalyticsParam.String(aviaFareFamilyName),
    )
)
