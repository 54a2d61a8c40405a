/*
 * Converts API document records into typed OrderDocument values for hotel, avia and bus orders.
 * Each public mapForX method copies the name and url unchanged and builds the saved file name from
 * the name plus the file extension. It maps the raw type string through that vertical's own
 * private table. All three tables share the invoice, invoice_refund, voucher and utd2 keys, and
 * only avia adds itinerary_ticket and upsale_document.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

@Singleton
class OrderDocumentMapper @Inject constructor() {
    fun mapForHotel(apiModel: DocumentApiModel): OrderDocument<HotelDocumentType> =
        OrderDocument(
            type = mapTypeForHotel(apiModel.type),
            name = apiModel.name,
            downloadedFileName = mapDownloadedFileName(apiModel),
            url = apiModel.url
        )

    fun mapForAvia(apiModel: DocumentApiModel): OrderDocument<AviaDocumentType> =
        OrderDocument(
            type = mapTypeForAvia(apiModel.type),
            name = apiModel.name,
            downloadedFileName = mapDownloadedFileName(apiModel),
            url = apiModel.url
        )

    fun mapForBus(apiModel: DocumentApiModel): OrderDocument<BusDocumentType> =
        OrderDocument(
            type = mapTypeForBus(apiModel.type),
            name = apiModel.name,
            downloadedFileName = mapDownloadedFileName(apiModel),
            url = apiModel.url
        )

    /**
     * Matching is exact and case-sensitive. Any unlisted string becomes UNKNOWN rather than
     * failing, including a key that only another vertical knows, such as itinerary_ticket for a
     * hotel.
     */
    private fun mapTypeForHotel(type: String) = when (type) {
        "invoice" -> HotelDocumentType.INVOICE
        "invoice_refund" -> HotelDocumentType.INVOICE_REFUND
        "voucher" -> HotelDocumentType.VOUCHER
        "utd2" -> HotelDocumentType.UTD2
        else -> HotelDocumentType.UNKNOWN
    }

    private fun mapTypeForAvia(type: String) = when (type) {
        "invoice" -> AviaDocumentType.INVOICE
        "invoice_refund" -> AviaDocumentType.INVOICE_REFUND
        "itinerary_ticket" -> AviaDocumentType.ITINERARY_TICKET
        "utd2" -> AviaDocumentType.UTD2
        "voucher" -> AviaDocumentType.VOUCHER
        "upsale_document" -> AviaDocumentType.UPSALE_DOCUMENT
        else -> AviaDocumentType.UNKNOWN
    }

    private fun mapTypeForBus(type: String) = when (type) {
        "invoice" -> BusDocumentType.INVOICE
        "invoice_refund" -> BusDocumentType.INVOICE_REFUND
        "voucher" -> BusDocumentType.VOUCHER
        "utd2" -> BusDocumentType.UTD2
        else -> BusDocumentType.UNKNOWN
    }

    /**
     * This is plain concatenation with no separator added. Name "Ticket" with extension ".pdf"
     * gives "Ticket.pdf", so the result has a dot only if the extension string starts with one.
     */
    private fun mapDownloadedFileName(apiModel: DocumentApiModel) =
        apiModel.name + apiModel.fileMetadata.extension
}
