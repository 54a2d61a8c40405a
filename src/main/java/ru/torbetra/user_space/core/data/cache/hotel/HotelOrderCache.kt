/*
 * Builds the hotel variant of OrderCache by giving the base class two adapters over HotelOrderDao.
 * One reads a row by order id and account id and maps it to OrderCacheDto. The other maps an
 * OrderCacheDto back to HotelOrderEntity and upserts it. The serializer and the time, account,
 * locale and time-zone providers go straight through to the base class.
 */
package ru.torbetra.user_space.core.data.cache.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderCache
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDto
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDtoProvider
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDtoSaver
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao
import ru.torbetra.user_space.core.data.database.entity.HotelOrderEntity
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider

@Singleton
class HotelOrderCache @Inject constructor(
    private val hotelOrderDao: HotelOrderDao,
    private val orderCacheDtoMapper: HotelOrderCacheDtoMapper,
    hotelOrderApiModelSerializer: HotelOrderApiModelSerializer,
    currentDateTimeProvider: CurrentDateTimeProvider,
    accountIdProvider: UserSpaceAccountIdProvider,
    localeProvider: LocaleProvider,
    timeZoneProvider: TimeZoneProvider
) : OrderCache<HotelOrderPackApiModel>(
    orderCacheDtoProvider = object : OrderCacheDtoProvider {
        /**
         * These anonymous objects capture the hotelOrderDao and orderCacheDtoMapper constructor
         * parameters and use them only when the base class calls provide or save.
         */
        override suspend fun provide(
            orderId: String,
            accountId: String
        ): OrderCacheDto? {
            val entity = hotelOrderDao.getByOrderIdAndAccountId(orderId, accountId) ?: return null
            return orderCacheDtoMapper.map(entity)
        }
    },
    orderCacheDtoSaver = object : OrderCacheDtoSaver {
        override suspend fun save(orderCacheDto: OrderCacheDto) {
            val entity: HotelOrderEntity = orderCacheDtoMapper.map(orderCacheDto)
            // insertOrUpdate lets one save path both create the cached row and refresh it on later
            // saves.
            hotelOrderDao.insertOrUpdate(entity)
        }
    },
    hotelOrderApiModelSerializer, currentDateTimeProvider,
    accountIdProvider, localeProvider, timeZoneProvider
)
