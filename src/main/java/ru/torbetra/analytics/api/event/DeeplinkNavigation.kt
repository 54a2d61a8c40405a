/*
 * Reports navigation opened from a deeplink; being a data class, events with equal fields compare
 * equal. Each non-null field is added under its key and nulls are omitted.
 */
package ru.torbetra.analytics.api.event

data class DeeplinkNavigation(
    val notificationType: String?,
    val product: String?,
    val targetPage: String?
) : BaseUserWayEvent(DEEPLINK_NAVIGATION, EventType.ACTION) {
    init {
        buildMap {
            notificationType?.let { put("notification_type", it) }
            product?.let { put("product", it) }
            targetPage?.let { put("target_page", it) }
        }.also { addParametersMapDeprecated(it) }
    }
}
