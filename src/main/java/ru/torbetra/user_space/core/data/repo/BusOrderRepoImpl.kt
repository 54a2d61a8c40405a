/*
 * Fetches a bus order from the API, saves the raw response in a cache and maps it to the domain
 * model. Results use Either with Left as success and Right as error. getOrder calls
 * getBusOrderApiModel, which caches each successful response before it is mapped. handleThrowable
 * logs any failure and turns it into a CommonError. On a NO_INTERNET error, handleCommonError maps
 * the cached response for the same order number instead, so an order fetched once can still be
 * shown offline.
 */
package ru.torbetra.user_space.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.data.api.BusOrderApi
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.bus.BusOrderCache
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderMapper
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo

import timber.log.Timber

@Singleton
class BusOrderRepoImpl @Inject constructor(
    private val api: BusOrderApi,
    private val commonErrorMapper: CommonErrorMapper,
    private val localeProvider: LocaleProvider,
    private val timeZoneProvider: TimeZoneProvider,
    private val busOrderMapper: BusOrderMapper,
    private val busOrderCache: BusOrderCache
) : BusOrderRepo {
    override suspend fun getOrder(orderNumber: String): Either<BusOrder, CommonError> {
        return when (val apiResult = getBusOrderApiModel(orderNumber)) {
            is Either.Left -> {
                // The response is already cached at this point, so a mapping exception still
                // leaves the cache filled. The exception is converted to a CommonError instead of
                // propagating.
                runCatching {
                    busOrderMapper.map(apiResult.value)
                }.fold(
                    onSuccess = { Either.Left(it) },
                    onFailure = { Either.Right(handleThrowable(it)) }
                )
            }
            is Either.Right -> {
                // Only network-level failures reach this branch. Mapping failures from the Left
                // branch never use the cache fallback.
                handleCommonError(orderNumber, apiResult.value)
            }
        }
    }

    private suspend fun getBusOrderApiModel(orderNumber: String): Either<BusOrderPackApiModel, CommonError> {
        return try {
            // Sends the locale as a language tag and the time zone as its id, together with the
            // order number.
            api.getBusOrder(
                orderNumber,
                localeProvider.locale.toLanguageTag(),
                timeZoneProvider.provide().id
            ).let {
                // Saving happens only after a successful call. This is the entry that the
                // NO_INTERNET fallback later reads for the same order number.
                busOrderCache.save(orderNumber, it)
                Either.Left(it)
            }
        } catch (throwable: Throwable) {
            Either.Right(handleThrowable(throwable))
        }
    }

    private suspend fun handleCommonError(orderNumber: String, error: CommonError): Either<BusOrder, CommonError> {
        return when (error) {
            // Offline: fall back to the cached order, keeping the error if there is none
            CommonError.NO_INTERNET -> {
                // A cache miss and a mapper exception both yield null here, so either case returns
                // the original NO_INTERNET error.
                runCatching { busOrderCache.get(orderNumber)?.let(busOrderMapper::map) }.getOrNull()?.let { Either.Left(it) }
                    ?: Either.Right(error)
            }
            CommonError.UNKNOWN -> Either.Right(error)
        }
    }

    /**
     * Shared failure path for both fetching and mapping: it logs the throwable as a warning, then
     * converts it with commonErrorMapper.
     */
    private fun handleThrowable(throwable: Throwable): CommonError {
        Timber.w(throwable)
        return commonErrorMapper.map(throwable)
    }
}
