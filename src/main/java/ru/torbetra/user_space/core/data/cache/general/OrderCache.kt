/*
 * Keeps one JSON-encoded API model per order and current account, along with its save time, time
 * zone and locale. get loads the record and decodes it into an OrderCacheModel; save encodes,
 * stamps and stores it. Any failure on either path is swallowed rather than thrown.
 */
package ru.torbetra.user_space.core.data.cache.general

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider

abstract class OrderCache<ApiModel>(
    private val orderCacheDtoProvider: OrderCacheDtoProvider,
    private val orderCacheDtoSaver: OrderCacheDtoSaver,
    private val serializer: OrderApiModelSerializer<ApiModel>,
    private val currentDateTimeProvider: CurrentDateTimeProvider,
    private val accountIdProvider: UserSpaceAccountIdProvider,
    private val localeProvider: LocaleProvider,
    private val timeZoneProvider: TimeZoneProvider,
) {

    /**
     * Returns null when the record is missing or unreadable, when the account id lookup throws, or
     * when the stored JSON no longer decodes into ApiModel.
     */
    suspend fun get(orderId: String): OrderCacheModel<ApiModel>? {
        val orderCacheDto = runCatching {
            orderCacheDtoProvider.provide(
                orderId = orderId,
                accountId = accountIdProvider.provide(),
            )
        }.getOrNull() ?: return null

        val orderCacheApiModel = runCatching {
            serializer.deserialize(orderCacheDto.apiJsonModel)
        }.getOrNull() ?: return null

        return with(orderCacheDto) {
            OrderCacheModel(
                lastUpdateTimestamp = lastUpdateTimestamp,
                timeZone = timeZone.getNonEmpty(),
                localeTag = localeTag.getNonEmpty(),
                apiModel = orderCacheApiModel
            )
        }
    }

    suspend fun save(
        orderId: String,
        apiModel: ApiModel,
    ) {

        // If encoding fails, nothing is saved and the saver is never called.
        val apiJsonModel = runCatching {
            serializer.serialize(apiModel)
        }.getOrNull() ?: return

        val zonedDateTime = currentDateTimeProvider.nowZonedDateTime
        //with the seconds part
        val lastUpdateTimestamp: Long = zonedDateTime.toEpochSecond()

        val timeZoneId = timeZoneProvider.provide().id

        // Saving failures are ignored
        runCatching {
            // The account id and locale are also read inside this catch, so their failures are
            // swallowed as well.
            orderCacheDtoSaver.save(
                OrderCacheDto(
                    accountId = accountIdProvider.provide(),
                    orderId = orderId,
                    lastUpdateTimestamp = lastUpdateTimestamp,
                    timeZone = timeZoneId,
                    localeTag = localeProvider.locale.toLanguageTag(),
                    apiJsonModel = apiJsonModel
                )
            )
        }
    }

}
