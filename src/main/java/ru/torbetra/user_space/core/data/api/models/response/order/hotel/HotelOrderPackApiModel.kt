/*
 * Models a hotel order pack as received from the API and decoded with kotlinx.serialization,
 * nesting sub-models for accommodation, voyagers, details, payment, cancellation, customer,
 * documents, support contacts and cases. Statuses stay plain strings, checked against constants in
 * the nested Status objects.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.ColoredTextApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.SupportContactApiModel

/**
 * No property has a default, so under default Json settings every key must be present; nullable
 * ones may be JSON null.
 */
@Serializable
public class HotelOrderPackApiModel(
    public val orderPackId: String,
    public val status: String,
    public val subStatus: ColoredTextApiModel?,
    public val destination: String,
    public val accommodation: HotelAccommodationApiModel,
    public val voyagers: HotelOrderPackVoyagersApiModel,
    public val orderDetails: HotelOrderPackDetailsApiModel,
    public val payment: HotelPaymentApiModel,
    public val cancellationInfo: HotelCancellationInfoApiModel,
    public val b2b: HotelsB2BApiModel?,
    public val documents: List<DocumentApiModel>,
    public val customer: HotelCustomerApiModel,
    public val supportContacts: List<SupportContactApiModel>,
    public val review: Review?,
    public val cases: List<HotelCaseApiModel>,
    public val payLaterInfo: HotelPayLaterInfoApiModel?,
) {
    @Serializable
    public class Review(
        public val status: String
    ) {
        /**
         * Expected values of Review.status; the field accepts any string, so these constants are
         * not enforced during decoding.
         */
        public object Status {
            public const val APPROVED = "approved"
            public const val AVAILABLE = "available"
            public const val CREATED = "created"
            public const val DECLINED = "declined"
            public const val DELETED = "deleted"
            public const val MODERATING = "moderating"
        }
    }

    /**
     * Values for the top-level status. Any other string still decodes, and nothing maps it to
     * UNKNOWN automatically.
     */
    public object Status {
        public const val AWAITS_PAYMENT = "awaits_payment"
        public const val BOOKING_FAILED = "booking_failed"
        public const val CANCELLATION_FAILED = "cancellation_failed"
        public const val CANCELLED = "cancelled"
        public const val CANCELLING = "cancelling"
        public const val CONFIRMED = "confirmed"
        public const val FINISHED = "finished"
        public const val PAYMENT_FAILED = "payment_failed"
        public const val UNKNOWN = "unknown"
    }
}
