/*
 * Assembles the full bus order model by handing each block to a dedicated injected mapper. There
 * are two public entry points, one for a fresh API response and one for a cached copy, and both
 * feed mapWithCache, where a null cache model marks live data. The cache model decides two fields:
 * offline-mode data is built only from it, and order management is built only without it. Every
 * other field comes from the API model alone.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderCacheModel
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper
import ru.torbetra.user_space.core.data.mappers.order.general.CustomerInfoMapper
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrder

@Singleton
class BusOrderMapper @Inject constructor(
    private val manageOrderStateMapper: BusManageOrderStateMapper,
    private val offlineModeDataMapper: OrderOfflineModeDataMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val bubbleInfoMapper: BusBubbleMapper,
    private val cardMapper: BusCardMapper,
    private val passengersMapper: BusOrderPassengersMapper,
    private val orderInfoMapper: BusOrderInfoMapper,
    private val customerInfoMapper: CustomerInfoMapper,
    private val busRefundConditionsMapper: BusRefundConditionsMapper,
    private val paymentInfoMapper: BusPaymentInfoMapper,
    private val busLuggageMapper: BusLuggageMapper,
    private val busInfoMapper: BusInfoMapper,
    private val contactMapper: TutuSupportContactMapper,
    private val statusMapper: BusOrderStatusMapper,
    private val upsaleMapper: BusUpsaleMapper,
) {

    /**
     * On the live path there is no cache, so offlineModeData is null and manageOrderState is
     * computed.
     */
    fun map(apiModel: BusOrderPackApiModel): BusOrder {
        return mapWithCache(apiModel, null)
    }

    /**
     * On the cached path the stored API model is mapped as usual, and offline-mode data is taken
     * from the wrapper.
     */
    fun map(orderCacheModel: OrderCacheModel<BusOrderPackApiModel>): BusOrder {
        return mapWithCache(orderCacheModel.apiModel, orderCacheModel)
    }

    private fun mapWithCache(
        apiModel: BusOrderPackApiModel,
        orderCacheModel: OrderCacheModel<BusOrderPackApiModel>?
    ): BusOrder {
        return BusOrder(
            header =  apiModel.destination,
            status = statusMapper.map(apiModel.status),
            subStatus = apiModel.subStatus?.let { coloredTextMapper.map(it) },
            orderPackId = apiModel.orderPackId,
            bubbleInfo = bubbleInfoMapper.map(apiModel),
            informers = apiModel.informers.toNonEmptyListOrNull(),
            card = cardMapper.map(apiModel),
            passengers = passengersMapper.map(apiModel),
            luggage = busLuggageMapper.map(apiModel),
            busInfo = busInfoMapper.map(apiModel),
            orderInfo = orderInfoMapper.map(apiModel),
            customerInfo = customerInfoMapper.map(apiModel.customer),
            refundConditions = busRefundConditionsMapper.map(apiModel),
            paymentInfo = paymentInfoMapper.map(apiModel),
            supportContacts = apiModel.supportContacts.mapNotNull { contactMapper.map(it) }.toNonEmptyListOrNull(),
            upsale = apiModel.upsales.genericUpsales.firstOrNull()?.let { upsaleMapper.map(it) },
            // Order management is only offered for live (non-cached) data
            manageOrderButtonStatus = if (orderCacheModel == null) manageOrderStateMapper.map(apiModel) else null,
            offlineModeData = orderCacheModel?.let { offlineModeDataMapper.map(it) }
        )
    }
}
