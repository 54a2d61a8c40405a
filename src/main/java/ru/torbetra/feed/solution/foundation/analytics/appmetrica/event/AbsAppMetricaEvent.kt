/*
 * The feed's AppMetrica events are the app-wide ones: a name and its parameters.
 */
package ru.torbetra.feed.solution.foundation.analytics.appmetrica.event

typealias AbsAppMetricaEvent = ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
