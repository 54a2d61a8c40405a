/*
 * Enumerates the four cancel-order screen places used as analytics values.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticCancelOrderScreenPlace {
    CONTACT_CENTER_CANCEL,
    CHOICE_REASON,
    AUTO_CANCEL,
    MANAGE_ORDER
}
