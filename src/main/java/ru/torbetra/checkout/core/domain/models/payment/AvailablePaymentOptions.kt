/*
 * Models which payment methods a checkout offers, split into four channels: online, offline, pay
 * later and auto pay later. Each channel is a sealed type that is either an Unavailable object or
 * an Available case carrying its terms. Callers branch with an exhaustive when over each channel,
 * and Restriction pairs a deadline with a penalty price.
 */
package ru.torbetra.checkout.core.domain.models.payment

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.models.NonEmptyString

data class AvailablePaymentOptions(
    val online: Online,
    val offline: Offline,
    val payLater: PayLater,
    val autoPayLater: AutoPayLater,
) {
    data class Restriction(
        val untilDateTime: ZonedDateTime,
        val penalty: Price,
    )

    // ---------------- Online ----------------

    sealed interface Online {
        data object Available : Online
        data object Unavailable : Online
    }

    // ---------------- Offline ----------------

    sealed interface Offline {

        sealed interface Available : Offline {

            /**
             * Nullable, unlike the restriction, and both offline variants must supply it.
             */
            val localPrice: Price?
            val nonPaymentRestriction: Restriction

            data class Default(
                override val nonPaymentRestriction: Restriction,
                override val localPrice: Price?
            ) : Available

            /**
             * Adds a free-cancellation Restriction alongside the non-payment one, so callers can
             * tell the two deadlines apart by type.
             */
            data class WithFreeCancel(
                override val nonPaymentRestriction: Restriction,
                override val localPrice: Price?,
                val freeCancelRestriction: Restriction
            ) : Available
        }

        data object Unavailable : Offline
    }

    // ---------------- PayLater ----------------

    sealed interface PayLater {

        data class Available(
            val price: Price,
            val untilDateTime: ZonedDateTime
        ) : PayLater

        data object Unavailable : PayLater
    }

    // ---------------- AutoPayLater ----------------

    sealed interface AutoPayLater {

        /**
         * The restrictions use the fully qualified base-package Restriction, because the nested
         * Restriction above would otherwise shadow it.
         */
        data class Available(
            val autoDateTime: ZonedDateTime,
            val untilDateTime: ZonedDateTime,
            val description: NonEmptyString?,
            val popupDetailedInfo: DetailedInfo?,
            val restrictions: Set<ru.torbetra.checkout.core.domain.models.base.Restriction>,
        ) : AutoPayLater

        data object Unavailable : AutoPayLater
    }
}
