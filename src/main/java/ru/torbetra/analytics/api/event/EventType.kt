/*
 * Kind of user action a user-way event records; UserWayImpl sends it as the event's type param.
 */
package ru.torbetra.analytics.api.event

enum class EventType {
    PAGE,
    ACTION,
    SPECIAL,
}
