/*
 * Models payment choices as a sealed set of two immutable variants that share type, selection,
 * restrictions and description. Reducers can therefore match on them exhaustively and copy only
 * the isSelected flag.
 */
package ru.torbetra.checkout.ui.feature.payment_option.state

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.Restriction
import ru.torbetra.foundation.models.NonEmptyString

sealed interface PaymentOption {
    val type: Type
    val hasDetails: Boolean
    val restrictions: Set<Restriction>
    val description: NonEmptyString?
    val isSelected: Boolean

    data class PayNow(
        override val isSelected: Boolean
    ) : PaymentOption {

        override val type: Type = Type.PAY_NOW
        override val hasDetails: Boolean = false
        override val restrictions: Set<Restriction> = emptySet()
        /**
         * Declared as Nothing?, so PayNow's description is always null while still meeting the
         * NonEmptyString? contract.
         */
        override val description: Nothing? = null
    }

    data class AutoPayLater(
        val autoPayDateTime: ZonedDateTime,
        val checkInDateTime: ZonedDateTime,
        val detailedInfo: DetailedInfo?,
        override val restrictions: Set<Restriction>,
        override val description: NonEmptyString?,
        override val isSelected: Boolean
    ) : PaymentOption {

        override val type: Type = Type.AUTO_PAY_LATER

        /**
         * Derived from detailedInfo when the object is constructed. copy builds a new instance, so
         * the value follows the new detailedInfo.
         */
        override val hasDetails: Boolean = detailedInfo != null
    }

    enum class Type {
        PAY_NOW,
        AUTO_PAY_LATER
    }
}
