/*
 * Converts between the Room entity HotelOrderEntity and OrderCacheDto in both directions, so the
 * generic cache code never handles the hotel table type. Both directions copy the same six fields.
 */
package ru.torbetra.user_space.core.data.cache.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.cache.general.OrderCacheDto
import ru.torbetra.user_space.core.data.database.entity.HotelOrderEntity

@Singleton
class HotelOrderCacheDtoMapper @Inject constructor() {
    /**
     * The entity's orderJsonModel column becomes the DTO's apiJsonModel; every other field keeps
     * its name.
     */
    fun map(orderEntity: HotelOrderEntity) = OrderCacheDto(
        accountId = orderEntity.accountId,
        orderId = orderEntity.orderId,
        timeZone = orderEntity.timeZone,
        localeTag = orderEntity.localeTag,
        lastUpdateTimestamp = orderEntity.lastUpdateTimestamp,
        apiJsonModel = orderEntity.orderJsonModel
    )

    /**
     * Inverse of the map above: apiJsonModel is written back into orderJsonModel.
     */
    fun map(orderCacheDto: OrderCacheDto) = HotelOrderEntity(
        orderId = orderCacheDto.orderId,
        accountId = orderCacheDto.accountId,
        timeZone = orderCacheDto.timeZone,
        localeTag = orderCacheDto.localeTag,
        lastUpdateTimestamp = orderCacheDto.lastUpdateTimestamp,
        orderJsonModel = orderCacheDto.apiJsonModel
    )
}
