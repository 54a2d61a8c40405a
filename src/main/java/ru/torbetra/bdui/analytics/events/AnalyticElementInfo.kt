/*
 * Which element of which area an event is about.
 */
package ru.torbetra.bdui.analytics.events

import java.util.UUID

data class AnalyticElementInfo(
    val areaName: String,
    val areaUUID: UUID,
    val uuidElement: UUID,
)
