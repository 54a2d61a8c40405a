/*
 * Wraps the notifications from a cart validation as the single value of an inline value class.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.notification.Notifications

@JvmInline
public value class CartValidationData(public val notifications: Notifications)
