/*
 * Adapts the generic OrderCache to bus orders. Each lookup and save runs through anonymous
 * provider and saver objects that convert between BusOrderEntity rows in BusOrderDao and the
 * shared OrderCacheDto. JSON handling, the current time, the account id, the locale and the time
 * zone are left to the base through the injected collaborators. The DAO and mapper are stored as
 * properties because those anonymous objects use them after construction, on every call.
 */
package ru.torbetra.user_space.core.data.cache.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderCache
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDto
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDtoProvider
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDtoSaver
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider

@Singleton
class BusOrderCache @Inject constructor(
    private val busOrderDao: BusOrderDao,
    private val orderCacheDtoMapper: BusOrderCacheDtoMapper,
    busOrderApiModelSerializer: BusOrderApiModelSerializer,
    currentDateTimeProvider: CurrentDateTimeProvider,
    accountIdProvider: UserSpaceAccountIdProvider,
    localeProvider: LocaleProvider,
    timeZoneProvider: TimeZoneProvider
) : OrderCache<BusOrderPackApiModel>(
    orderCacheDtoProvider = object : OrderCacheDtoProvider {
        /**
         * The lookup keys on the pair of order id and account id, so one order id stored under two
         * accounts gives two rows. A missing row gives null.
         */
        override suspend fun provide(orderId: String, accountId: String): OrderCacheDto? {
            return orderCacheDtoMapper.map(
                orderEntity = busOrderDao.getByOrderIdAndAccountId(orderId, accountId) ?: return null
            )
        }
    },
    orderCacheDtoSaver = object : OrderCacheDtoSaver {
        override suspend fun save(dto: OrderCacheDto) {
            busOrderDao.insertOrUpdate(
                orderEntity = orderCacheDtoMapper.map(orderCacheDto = dto)
            )
        }
    },
    serializer = busOrderApiModelSerializer,
    currentDateTimeProvider = currentDateTimeProvider,
    accountIdProvider = accountIdProvider,
    localeProvider = localeProvider,
    timeZoneProvider = timeZoneProvider
)
