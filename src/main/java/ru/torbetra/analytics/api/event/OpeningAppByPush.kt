/*
 * Records that the app was opened from a push notification, sending the notification type and
 * product when they are known.
 */
package ru.torbetra.analytics.api.event

/**
 * As a data class, two instances with the same notification type and product compare equal.
 */
data class OpeningAppByPush(
    val notificationType: String?,
    val product: String?
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "opening_app_by_push"

        const val NotificationType = "notification_type"

        const val Product = "product"
    }

    init {
        addParametersMapDeprecated(
            mutableMapOf<String, String>().apply {
                notificationType?.let {
                    put(NotificationType, it)
                }
                product?.let {
                    put(Product, it)
                }
            }
        )
    }
}
