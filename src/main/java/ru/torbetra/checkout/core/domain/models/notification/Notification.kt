/*
 * Describes a notification in one of two forms: a Modal that carries buttons and a Warning that
 * carries an expanded flag. Both forms share a hash, a name, a category, info details and a
 * blocking flag. Because the interface is sealed, a when over its subtypes needs no else branch.
 */
package ru.torbetra.checkout.core.domain.models.notification

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.InfoDetails

sealed interface Notification : Serializable {

    val hash: Hash
    val name: NotificationName
    val type: Type
    val infoDetails: InfoDetails
    val isBlocking: Boolean

    /**
     * Typed wrapper that stops a plain string being passed where a hash is expected.
     */
    @JvmInline
    value class Hash(val value: String)

    enum class Type {
        OFFER,
        VALIDATION,
        RECONFIGURATION,
        VOYAGERS_UPDATING,
        CUSTOMER_UPDATING,
        COUPON,
        AGREEMENTS,
        BOOK,
        EDITING_RESTRICTED,
        PAY,
        BOOKING_EXPIRED
    }

    data class Modal(
        override val hash: Hash,
        override val name: NotificationName,
        override val type: Type,
        override val infoDetails: InfoDetails,
        override val isBlocking: Boolean,
        val buttons: NotificationButtons
    ) : Notification

    data class Warning(
        override val hash: Hash,
        override val name: NotificationName,
        override val type: Type,
        override val infoDetails: InfoDetails,
        override val isBlocking: Boolean,
        val isExpanded: Boolean
    ) : Notification
}
