/*
 * Binds the generic OrderCache to avia storage. Reads and writes go through anonymous provider and
 * saver objects that translate between AviaOrderEntity rows from AviaOrderDao and the shared
 * OrderCacheDto. JSON conversion, the clock, the account id, the locale and the time zone come
 * from the injected collaborators handed straight to the base. The DAO and mapper are kept as
 * properties because the anonymous objects call them on every lookup and save, long after
 * construction.
 */
package ru.torbetra.user_space.core.data.cache.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderCache
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDto
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDtoProvider
import ru.torbetra.user_space.core.data.cache.general.OrderCacheDtoSaver
import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider

@Singleton
internal class AviaOrderCache @Inject constructor(
    private val aviaOrderDao: AviaOrderDao,
    private val orderCacheDtoMapper: AviaOrderCacheDtoMapper,
    aviaOrderApiModelSerializer: AviaOrderApiModelSerializer,
    currentDateTimeProvider: CurrentDateTimeProvider,
    accountIdProvider: UserSpaceAccountIdProvider,
    localeProvider: LocaleProvider,
    timeZoneProvider: TimeZoneProvider
) : OrderCache<AviaOrderPackApiModel>(
    orderCacheDtoProvider = object : OrderCacheDtoProvider {
        /**
         * Looks up the row by both order id and account id, so the same order id under another
         * account is a separate entry. A missing row gives null.
         */
        override suspend fun provide(orderId: String, accountId: String): OrderCacheDto? {
            return orderCacheDtoMapper.map(
                orderEntity = aviaOrderDao.getByOrderIdAndAccountId(orderId, accountId) ?: return null
            )
        }
    },
    orderCacheDtoSaver = object : OrderCacheDtoSaver {
        override suspend fun save(dto: OrderCacheDto) {
            aviaOrderDao.insertOrUpdate(orderEntity = orderCacheDtoMapper.map(orderCacheDto = dto))
        }
    },
    serializer = aviaOrderApiModelSerializer,
    currentDateTimeProvider = currentDateTimeProvider,
    accountIdProvider = accountIdProvider,
    localeProvider = localeProvider,
    timeZoneProvider = timeZoneProvider
)
