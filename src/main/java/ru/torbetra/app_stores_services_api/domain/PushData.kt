/*
 * What a push shows: title, message, image and buttons, the action a tap opens, and the ids that
 * its delivery statuses are reported under.
 */
package ru.torbetra.app_stores_services_api.domain

data class PushData(
    val title: String,
    val message: String,
    val pushAction: PushAction?,
    val messageId: String?,
    val messageCenterId: String?,
    val imageUrl: String?,
    val pushButtons: List<PushButtonData>? = null,
)
