/*
 * An action event for the profile orders tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileOrdersTap : BaseUserWayEvent(
   evName = "profile_orders_tap",
   evType = EventType.ACTION,
)
