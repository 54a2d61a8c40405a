/*
 * An action event for the profile orders tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileOrdersTap : BaseUserWayEvent(
   eventName = "profile_orders_tap",
   eventType = EventType.ACTION,
)
