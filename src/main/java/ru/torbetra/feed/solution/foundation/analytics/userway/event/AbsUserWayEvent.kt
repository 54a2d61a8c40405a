/*
 * The feed's user-way events are the app-wide ones: a name, a type and their parameters.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway.event

typealias AbsUserWayEvent = ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
