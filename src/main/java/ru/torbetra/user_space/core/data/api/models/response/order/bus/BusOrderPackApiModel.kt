/*
 * Models one bus order pack as a serializable response object, bundling its status, travellers,
 * customer, luggage, cancellation, payment, documents, support contacts, routes and upsales into
 * nested API models. The nested Status object lists known values for the plain-string status
 * field.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.user_space.core.data.api.models.response.order.avia.CustomerApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.ColoredTextApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.SupportContactApiModel

/**
 * No property has a default value, so with default Json settings every key must be present when
 * decoding; only subStatus accepts null.
 */
@Serializable
data class BusOrderPackApiModel(

    val orderPackId: String,

    val status: String,

    val subStatus: ColoredTextApiModel?,

    val destination: String,

    val informers: List<Informer>,

    val voyagers: List<BusVoyagerApiModel>,

    val customer: CustomerApiModel,

    val luggage: BusLuggageApiModel,

    val details: BusOrderPackDetailsApiModel,

    val cancellationInfo: BusCancellationInfoApiModel,

    val payment: PaymentApiModel,

    val documents: List<DocumentApiModel>,

    val supportContacts: List<SupportContactApiModel>,

    val busRoutes: List<BusRouteApiModel>,

    val utd2Status: String,

    val upsales: BusUpsalesApiModel
) {

    /**
     * These are string constants rather than an enum, so status still decodes when the string
     * matches none of them.
     */
    object Status {
        const val AWAITS_PAYMENT = "awaits_payment"
        const val CONFIRMING = "confirming"
        const val CONFIRMED = "confirmed"
        const val CANCELLATION_FAILED = "cancellation_failed"
        const val CANCELLING = "cancelling"
        const val CANCELLED = "cancelled"
        const val FINISHED = "finished"
        const val PAYMENT_FAILED = "payment_failed"
        const val UNKNOWN = "unknown"
    }

}
