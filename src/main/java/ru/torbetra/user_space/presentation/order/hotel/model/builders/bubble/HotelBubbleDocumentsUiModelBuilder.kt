/*
 * Maps a hotel bubble state to the payment documents shown with it, handing the actual conversion
 * to HotelDocumentsUiModelBuilder. Only Refund and CancellationFine carry documents. Every other
 * state yields null, and so does either of those two when its paymentDocuments is null.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.presentation.order.general.model.PaymentDocumentsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelDocumentsUiModelBuilder

@ScreenScope
class HotelBubbleDocumentsUiModelBuilder @Inject constructor(
    private val documentsUiModelBuilder: HotelDocumentsUiModelBuilder
) {
    fun build(model: HotelBubbleInfo): PaymentDocumentsUiModel? {
        // This when has no else branch, so a new HotelBubbleInfo subtype must be placed in one of
        // its branches before the code compiles.
        return when (model) {
            is HotelBubbleInfo.Refund -> {
                model.paymentDocuments?.let { documentsUiModelBuilder.build(it) }
            }
            is HotelBubbleInfo.CancellationFine -> {
                model.paymentDocuments?.let { documentsUiModelBuilder.build(it) }
            }
            is HotelBubbleInfo.Cancelling, is HotelBubbleInfo.NonRefundable,
            is HotelBubbleInfo.CancellationFailed, is HotelBubbleInfo.DeadlineExceeded,
            is HotelBubbleInfo.AwaitsPayment, is HotelBubbleInfo.PaymentFailed,
            is HotelBubbleInfo.PayLater -> null
        }
    }
}
