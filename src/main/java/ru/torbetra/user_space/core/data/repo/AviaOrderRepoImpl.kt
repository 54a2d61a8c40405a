/*
 * Loads an air order by number from the API, caches the raw response and maps it to a domain
 * AviaOrder, reporting any failure as a CommonError. In the Either used here, Left carries the
 * result and Right carries the error. getOrder fetches through getAviaOrderApiModel, maps a Left
 * and sends a Right to handleCommonError. Every caught exception goes through handleThrowable,
 * which logs it and maps it to a CommonError. A NO_INTERNET error is answered from the cache that
 * earlier successful fetches filled.
 */
package ru.torbetra.user_space.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.data.api.AviaOrderApi
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderCache
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderMapper
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo

import timber.log.Timber

@Singleton
internal class AviaOrderRepoImpl @Inject constructor(
    private val api: AviaOrderApi,
    private val commonErrorMapper: CommonErrorMapper,
    private val localeProvider: LocaleProvider,
    private val timeZoneProvider: TimeZoneProvider,
    private val aviaOrderMapper: AviaOrderMapper,
    private val aviaOrderCache: AviaOrderCache,
) : AviaOrderRepo {

    /**
     * An exception thrown while mapping a fetched response also becomes a CommonError, so callers
     * only ever get an Either back.
     */
    override suspend fun getOrder(orderNumber: String): Either<AviaOrder, CommonError> {
        return when (val either = getAviaOrderApiModel(orderNumber)) {
            is Either.Left -> {
                runCatching {
                    aviaOrderMapper.map(either.value)
                }.fold(
                    onSuccess = { Either.Left(it) },
                    onFailure = { throwable ->
                        Either.Right(handleThrowable(throwable))
                    },
                )
            }

            is Either.Right -> handleCommonError(orderNumber, either.value)
        }
    }

    private suspend fun getAviaOrderApiModel(orderNumber: String):
        Either<AviaOrderPackApiModel, CommonError> {
        return runCatching {
            // The locale is sent as a BCP 47 language tag and the time zone as its id, and both
            // are read again on every call.
            api.getAviaOrder(
                orderNumber = orderNumber,
                localeTag = localeProvider.locale.toLanguageTag(),
                timezone = timeZoneProvider.provide().id,
            ).also {
                // The raw API model is cached before mapping, so a response that later fails to
                // map is still stored and is mapped again on an offline fallback.
                aviaOrderCache.save(orderNumber, it)
            }
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { throwable ->
                Either.Right(handleThrowable(throwable))
            },
        )
    }

    // Without internet, falls back to the cached order if there is one
    private suspend fun handleCommonError(
        orderNumber: String,
        commonError: CommonError,
    ): Either<AviaOrder, CommonError> {
        return when (commonError) {
            CommonError.NO_INTERNET -> {
                // A missing cache entry and a mapping exception both return the original
                // NO_INTERNET error.
                runCatching<Either<AviaOrder, CommonError>> {
                    val order = aviaOrderCache.get(orderNumber)
                        ?.let {
                            aviaOrderMapper.map(it)
                        }
                    if (order != null) {
                        Either.Left(order)
                    } else {
                        Either.Right(commonError)
                    }
                }.getOrElse {
                    Either.Right(commonError)
                }
            }

            // UNKNOWN errors never use the cache, and since this when has no else branch, it must
            // cover every CommonError.
            CommonError.UNKNOWN -> {
                Either.Right(commonError)
            }
        }
    }

    private fun handleThrowable(throwable: Throwable): CommonError {
        Timber.w(throwable)
        return commonErrorMapper.map(throwable)
    }
}
