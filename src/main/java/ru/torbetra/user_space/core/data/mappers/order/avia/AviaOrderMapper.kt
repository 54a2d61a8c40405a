/*
 * Assembles the full AviaOrder domain model from an AviaOrderPackApiModel by handing each section
 * to its own injected mapper. Both public entry points lead into mapWithCache, which receives
 * either the fresh API model alone or the cached wrapper as well. That second argument switches
 * between online and offline output: fresh data gets a manage-order state, while cached data gets
 * offline-mode data instead. The raw status string is mapped here and again inside
 * AviaOrderInfoMapper, both times through AviaOrderStatusMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.format.DateTimeParseException

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderCacheModel
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardMapper
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper
import ru.torbetra.user_space.core.data.mappers.order.general.CustomerInfoMapper
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder

@Singleton
internal class AviaOrderMapper @Inject constructor(
    private val bubbleMapper: AviaBubbleMapper,
    private val passengersMapper: AviaOrderPassengersMapper,
    private val paymentInfoBuilder: AviaPaymentInfoMapper,
    private val aviaCardMapper: AviaCardMapper,
    private val contactMapper: TutuSupportContactMapper,
    private val fullRefundGuaranteeMapper: AviaFullRefundGuaranteeMapper,
    private val extraLuggageMapper: AviaExtraLuggageMapper,
    private val orderInfoBuilder: AviaOrderInfoMapper,
    private val customerInfoBuilder: CustomerInfoMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val orderStatusMapper: AviaOrderStatusMapper,
    private val manageOrderButtonStatusBuilder: AviaManageOrderStateMapper,
    private val availableActionsInfoMapper: AviaAvailableActionsInfoMapper,
    private val upsaleMapper: AviaUpsaleMapper,
    private val offlineModeDataMapper: OrderOfflineModeDataMapper
) {

    /**
     * Maps freshly received data; there is no cache wrapper, so offline-mode data stays null.
     */
    @Throws(DateTimeParseException::class)
    fun map(apiModel: AviaOrderPackApiModel): AviaOrder {
        return mapWithCache(apiModel, null)
    }

    /**
     * Maps an order read from the cache, using the API model stored inside it and keeping the
     * wrapper for offline-mode data.
     */
    @Throws(DateTimeParseException::class)
    fun map(orderCacheModel: OrderCacheModel<AviaOrderPackApiModel>): AviaOrder {
        return mapWithCache(orderCacheModel.apiModel, orderCacheModel)
    }

    private fun mapWithCache(
        apiModel: AviaOrderPackApiModel,
        orderCacheModel: OrderCacheModel<AviaOrderPackApiModel>?
    ): AviaOrder {
        // coloredText, fullRefund and extraLuggage are mapped only when present and are null
        // otherwise; support contacts for which contactMapper returns null are dropped before the
        // list is converted.
        return AviaOrder(
            header = apiModel.destination,
            orderStatus = orderStatusMapper.map(apiModel.status),
            orderPackId = apiModel.orderPackId,
            subStatus = apiModel.coloredText?.let { coloredTextMapper.map(it) },
            bubbleInfo = bubbleMapper.map(apiModel),
            paymentInfo = paymentInfoBuilder.map(apiModel),
            orderNumber = apiModel.details.orderNumber,
            informers = apiModel.informers.toNonEmptyListOrNull(),
            aviaCards = aviaCardMapper.map(apiModel),
            passengers = passengersMapper.map(apiModel),
            supportContacts = apiModel.supportContacts
                .mapNotNull(contactMapper::map)
                .toNonEmptyListOrNull(),
            fullRefundGuarantee = apiModel.upsales.fullRefund?.let(fullRefundGuaranteeMapper::map),
            extraLuggage = apiModel.upsales.extraLuggage?.let(extraLuggageMapper::map),
            orderInfo = orderInfoBuilder.map(apiModel),
            customerInfo = customerInfoBuilder.map(apiModel.customer),
            manageOrderButtonStatus = if (orderCacheModel == null) {
                // The manage-order state is computed only for live data; a cached order gets null
                // here, so cached orders never carry one.
                manageOrderButtonStatusBuilder.map(apiModel)
            } else {
                null
            },
            availableActionsInfo = availableActionsInfoMapper.map(apiModel.availableActionsInfo),
            upsales = apiModel.upsales.genericUpsales.map(upsaleMapper::map).toNonEmptyListOrNull(),
            offlineModeData = if (orderCacheModel != null) offlineModeDataMapper.map(orderCacheModel) else null
        )
    }
}
