/*
 * Identifies a notification by a string value. Remote wraps a value supplied at runtime, while
 * each Local case fixes its value in code. The cancelled-coupon cases are grouped under
 * CancelledCoupon so callers can match them together.
 */
package ru.torbetra.checkout.core.domain.models.notification

import java.io.Serializable

sealed interface NotificationName : Serializable {
    val value: String

    @JvmInline
    value class Remote(override val value: String) : NotificationName

    sealed interface Local : NotificationName {
        sealed interface CancelledCoupon : Local {
            data object UpsalesChanged : CancelledCoupon {
                override val value: String = "certificate_reset_after_changing_upsales"
            }

            /**
             * Two instances with different titles have the same value but are not equal, because
             * equality compares the wrapped title.
             */
            @JvmInline
            value class UpsaleRestriction(val upsaleShortTitle: String) : CancelledCoupon {
                /**
                 * Exposed through a getter because a value class cannot hold a backing field
                 * beyond its wrapped property.
                 */
                override val value: String
                    get() = "certificate_reset_after_add_upsale_with_restriction"
            }

            data object ReturnFromVoyagers : CancelledCoupon {
                override val value: String = "certificate_reset_after_data_change"
            }
        }

        data object BookingExpired : Local {
            override val value: String = "checkout_rebook"
        }

        data object EditingRestricted : Local {
            override val value: String = "data_modification_blocked"
        }
    }
}
