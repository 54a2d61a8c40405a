/*
 * Defines a closed hierarchy of ordering events in three groups: errors, notifications and
 * processing progress. Because every level is sealed, a `when` over any group can be exhaustive
 * without an else branch. Cases with one payload are inline value classes, cases with no payload
 * are data objects, and the rest are data classes.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.ui.base.model.NotificationResult

internal sealed interface OrderingFeatureEvent {

    sealed interface OnError : OrderingFeatureEvent {
        sealed interface General : OnError {
            val value: GeneralError

            /**
             * Always reports GeneralError.Unknown, while Default carries whatever error it is
             * given.
             */
            data object Global : General {
                override val value = GeneralError.Unknown
            }

            @JvmInline
            value class Default(override val value: GeneralError) : General

            /**
             * Carries the same error as Default plus a Notification.Type.
             */
            data class WithNotificationType(
                override val value: GeneralError,
                val notificationType: Notification.Type,
            ) : General
        }

        /**
         * Validation errors nested by voyager slot hash, then by field, each with one error type;
         * an empty map is not rejected here.
         */
        @JvmInline
        value class VoyagersValidation(
            val value: Map<VoyagerSlot.Hash, Map<VoyagerField, ValidationErrorType>>,
        ) : OnError

        data object CustomerValidation : OnError

        data object CheckInDataValidation : OnError

        @JvmInline
        value class UpsaleWithoutSelection(val upsaleAlias: Upsale.Alias) : OnError

        data object AgreementNotAccepted : OnError
    }

    sealed interface OnNotification : OrderingFeatureEvent {
        data class Modal(
            val modal: Notification.Modal,
            val resultAction: NotificationResult.Action,
        ) : OnNotification

        /**
         * Both subtypes expose their warnings through this shared property, so a handler can read
         * them without telling Book from Validation apart.
         */
        sealed interface Warnings : OnNotification {
            val warnings: Set<Notification.Warning>

            @JvmInline
            value class Book(override val warnings: Set<Notification.Warning>) : Warnings

            @JvmInline
            value class Validation(override val warnings: Set<Notification.Warning>) : Warnings
        }
    }

    sealed interface OnProcessing : OrderingFeatureEvent {
        data object VoyagersValidated : OnProcessing

        @JvmInline
        value class CartBooked(val bookingPolicy: BookingPolicy) : OnProcessing

        /**
         * The purchase flow is nullable, so handlers of Done must cope with its absence.
         */
        @JvmInline
        value class Done(val purchaseFlow: PurchaseFlow?) : OnProcessing
    }
}
