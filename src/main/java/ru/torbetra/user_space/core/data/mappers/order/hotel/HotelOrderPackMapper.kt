/*
 * Builds the domain HotelOrderPack from a hotel order pack API response, either freshly received
 * or read from an order cache. Both public map overloads lead into mapWithCache, which hands each
 * section of the response to its own injected sub-mapper and converts the status and review status
 * strings locally. The cache wrapper matters only for offline-mode data: it is present when
 * mapping from cache and absent when mapping a bare API model.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.format.DateTimeParseException

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderCacheModel
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

/**
 * Holds no state of its own beyond the injected sub-mappers, so the one shared instance can be
 * reused for every order pack.
 */
@Singleton
class HotelOrderPackMapper @Inject constructor(
    private val accommodationMapper: HotelAccommodationMapper,
    private val orderPackVoyagersMapper: HotelOrderPackVoyagersMapper,
    private val orderPackDetailsMapper: HotelOrderPackDetailsMapper,
    private val paymentMapper: HotelPaymentMapper,
    private val cancellationInfoMapper: HotelCancellationInfoMapper,
    private val hotelsB2BMapper: HotelsB2BMapper,
    private val hotelCustomerMapper: HotelCustomerMapper,
    private val documentMapper: OrderDocumentMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val supportContactMapper: TutuSupportContactMapper,
    private val caseMapper: HotelCaseMapper,
    private val payLaterInfoMapper: HotelPayLaterInfoMapper,
    private val offlineModeDataMapper: OrderOfflineModeDataMapper,
) {

    @Throws(DateTimeParseException::class)
    fun map(apiModel: HotelOrderPackApiModel): HotelOrderPack = mapWithCache(apiModel, null)

    /**
     * Maps the API model stored inside the cache wrapper and also passes on the wrapper itself,
     * which is the only source of offlineModeData.
     */
    @Throws(DateTimeParseException::class)
    fun map(
        orderCacheModel: OrderCacheModel<HotelOrderPackApiModel>
    ): HotelOrderPack = mapWithCache(orderCacheModel.apiModel, orderCacheModel)

    /**
     * Optional sections such as subStatus, b2b and payLaterInfo go through let, so a null section
     * stays null and its sub-mapper is never called. Every sub-mapper runs as the constructor
     * arguments are evaluated, in the order written. An exception from any one of them aborts the
     * whole mapping, with no partial result.
     */
    private fun mapWithCache(
        apiModel: HotelOrderPackApiModel,
        orderCacheModel: OrderCacheModel<HotelOrderPackApiModel>?
    ): HotelOrderPack {
        // Status is matched exactly, so "confirmed" gives CONFIRMED while "Confirmed" falls to
        // UNKNOWN. supportContacts drops every entry its mapper turns into null, so it can be
        // shorter than the API list, while documents and cases keep one element per API element.
        // reviewStatus chains through review?.status, so an absent review and an absent status
        // both reach mapReviewStatus as null.
        return HotelOrderPack(
            id = HotelOrderPack.Id(apiModel.orderPackId),
            status = mapStatusType(apiModel.status),
            coloredText = apiModel.subStatus?.let(coloredTextMapper::map),
            destination = apiModel.destination,
            accommodation = accommodationMapper.map(apiModel.accommodation),
            voyagers = orderPackVoyagersMapper.map(apiModel.voyagers),
            orderDetails = orderPackDetailsMapper.map(apiModel.orderDetails),
            payment = paymentMapper.map(apiModel.payment),
            cancellationInfo = cancellationInfoMapper.map(apiModel.cancellationInfo),
            b2b = apiModel.b2b?.let(hotelsB2BMapper::map),
            documents = apiModel.documents.map(documentMapper::mapForHotel),
            customer = hotelCustomerMapper.map(apiModel.customer),
            supportContacts = apiModel.supportContacts
                .mapNotNull(supportContactMapper::map),
            reviewStatus = apiModel.review?.status.mapReviewStatus(),
            appeals = apiModel.cases.map(caseMapper::map),
            payLaterInfo = apiModel.payLaterInfo?.let(payLaterInfoMapper::map),
            offlineModeData = orderCacheModel?.let(offlineModeDataMapper::map)
        )
    }

    // Unrecognized status values map to UNKNOWN
    private fun mapStatusType(type: String): HotelOrderPack.Status = when (type) {
        "awaits_payment" -> HotelOrderPack.Status.AWAITS_PAYMENT
        "payment_failed" -> HotelOrderPack.Status.PAYMENT_FAILED
        "booking_failed" -> HotelOrderPack.Status.BOOKING_FAILED
        "cancelled" -> HotelOrderPack.Status.CANCELLED
        "cancelling" -> HotelOrderPack.Status.CANCELLING
        "cancellation_failed" -> HotelOrderPack.Status.CANCELLATION_FAILED
        "confirmed" -> HotelOrderPack.Status.CONFIRMED
        "finished" -> HotelOrderPack.Status.FINISHED
        else -> HotelOrderPack.Status.UNKNOWN
    }

    // Missing or unrecognized review status maps to null
    private fun String?.mapReviewStatus(): HotelOrderPack.ReviewStatus? = when (this) {
        "created" -> HotelOrderPack.ReviewStatus.CREATED
        "moderating" -> HotelOrderPack.ReviewStatus.MODERATING
        "available" -> HotelOrderPack.ReviewStatus.AVAILABLE
        "approved" -> HotelOrderPack.ReviewStatus.APPROVED
        "declined" -> HotelOrderPack.ReviewStatus.DECLINED
        "deleted" -> HotelOrderPack.ReviewStatus.DELETED
        else -> null
    }
}
