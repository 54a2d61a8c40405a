/*
 * Moves order cache fields one to one between the bus database entity and the shared
 * OrderCacheDto, both ways, with no transformation of values.
 */
package ru.torbetra.user_space.core.data.cache.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.cache.general.OrderCacheDto
import ru.torbetra.user_space.core.data.database.entity.BusOrderEntity

@Singleton
class BusOrderCacheDtoMapper @Inject constructor() {

    /**
     * Used when reading: the entity's orderJsonModel is placed in the DTO's apiJsonModel, and the
     * remaining fields map by the same name.
     */
    fun map(orderEntity: BusOrderEntity): OrderCacheDto {
        return OrderCacheDto(
            accountId = orderEntity.accountId,
            orderId = orderEntity.orderId,
            lastUpdateTimestamp = orderEntity.lastUpdateTimestamp,
            timeZone = orderEntity.timeZone,
            localeTag = orderEntity.localeTag,
            apiJsonModel = orderEntity.orderJsonModel
        )
    }

    /**
     * Used when saving; it mirrors the other map exactly, so converting there and back keeps all
     * six fields as they were.
     */
    fun map(orderCacheDto: OrderCacheDto): BusOrderEntity {
        return BusOrderEntity(
            orderId = orderCacheDto.orderId,
            accountId = orderCacheDto.accountId,
            lastUpdateTimestamp = orderCacheDto.lastUpdateTimestamp,
            timeZone = orderCacheDto.timeZone,
            localeTag = orderCacheDto.localeTag,
            orderJsonModel = orderCacheDto.apiJsonModel
        )
    }
}
