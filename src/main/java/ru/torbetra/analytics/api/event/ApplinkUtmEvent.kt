/*
 * Records a deeplink navigation page event. Init always stores the UTM source and campaign, then
 * adds only the optional fields that are non-null, all as strings.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие переход по диплинку с параметрами
 */
data class ApplinkUtmEvent(
    val source: String,
    val campaign: String,
    val notificationType: String?,
    val product: String? = null,
    val targetPage: String? = null,
) : BaseUserWayEvent(
    eventName = "deeplink_navigation",
    eventType = EventType.PAGE,
) {
    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(
            mapOf(
                "utm_source" to source,
                "utm_campaign" to campaign,
            )
        )
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(
            buildMap {
                // A null field adds no key at all rather than an empty value, so this second map
                // may be empty.
                notificationType?.let { put("notification_type", notificationType) }
                product?.let { put("product", product) }
                targetPage?.let { put("target_page", targetPage) }
            }
        )
    }
}
