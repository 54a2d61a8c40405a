/*
 * Fetches hotel orders and their cancellation conditions from the remote API and turns them into
 * domain models wrapped in Either, where Left carries the result and Right a CommonError. Every
 * request sends the current locale as a language tag and the device time zone id. A fetched order
 * is saved to the cache under its id before it is mapped. If a later fetch fails with NO_INTERNET,
 * that cached copy is mapped instead. Caught exceptions go through handleThrowable, which logs
 * them and converts them to a CommonError.
 */
package ru.torbetra.user_space.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.data.api.HotelOrderApi
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderCache
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderCancellationConditionsMapper
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackMapper
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.HotelOrderRepo

import timber.log.Timber

@Singleton
class HotelOrderRepoImpl @Inject constructor(
    private val api: HotelOrderApi,
    private val hotelOrderPackMapper: HotelOrderPackMapper,
    private val cancellationConditionsMapper: HotelOrderCancellationConditionsMapper,
    private val commonErrorMapper: CommonErrorMapper,
    private val timeZoneProvider: TimeZoneProvider,
    private val localeProvider: LocaleProvider,
    private val hotelOrderCache: HotelOrderCache,
) : HotelOrderRepo {

    /**
     * Mapping runs in its own runCatching, so an order that the API returned but the mapper
     * rejects becomes a Right error without a cache fallback. Only a failed fetch reaches
     * handleCommonError.
     */
    override suspend fun getHotelOrder(orderNumber: String): Either<HotelOrderPack, CommonError> {
        return when (val either = getHotelOrderApiModel(orderNumber)) {
            is Either.Left -> runCatching {
                hotelOrderPackMapper.map(either.value)
            }
                .fold(
                    onSuccess = { Either.Left(it) },
                    onFailure = { Either.Right(handleThrowable(it)) },
                )

            is Either.Right ->
                handleCommonError(orderNumber, either.value)
        }
    }

    override suspend fun getHotelOrderCancellationConditions(
        orderPackId: String,
    ): Either<HotelOrderCancellationConditions, CommonError> {
        // The request and the mapping share one runCatching, so a failure in either is reported
        // the same way. The cache is neither read nor written here.
        return runCatching {
            val result = api.getHotelOrderCancellationConditions(
                orderPackId = orderPackId,
                localeTag = localeProvider.locale.toLanguageTag(),
                tzShift = timeZoneProvider.provide().id,
            )
            cancellationConditionsMapper.map(result)
        }
            .fold(
                onSuccess = { Either.Left(it) },
                onFailure = { Either.Right(handleThrowable(it)) },
            )
    }

    private suspend fun getHotelOrderApiModel(
        orderPackId: String,
    ): Either<HotelOrderPackApiModel, CommonError> {
        return runCatching {
            api.getHotelOrder(
                orderNumber = orderPackId,
                localeTag = localeProvider.locale.toLanguageTag(),
                tzShift = timeZoneProvider.provide().id,
            ).also {
                // A cache write that throws is caught by the same runCatching and reported as a
                // CommonError, even though the request itself succeeded. The cache holds raw API
                // models, which are mapped again when read.
                hotelOrderCache.save(orderPackId, it)
            }
        }
            .fold(
                onSuccess = { Either.Left(it) },
                onFailure = { Either.Right(handleThrowable(it)) },
            )
    }

    private suspend fun handleCommonError(
        orderPackId: String,
        commonError: CommonError,
    ): Either<HotelOrderPack, CommonError> {
        return when (commonError) {
            // Without a connection, fall back to the cached order if there is one
            CommonError.NO_INTERNET -> {
                // A missing entry (null) and a mapping exception both end in Right with the
                // original NO_INTERNET error, so the caller cannot tell them apart.
                runCatching {
                    hotelOrderCache.get(orderPackId)
                        ?.let(hotelOrderPackMapper::map)
                }
                    .getOrNull()
                    ?.let { Either.Left<HotelOrderPack, CommonError>(it) }
                    ?: Either.Right(commonError)
            }

            // The when has no else branch, so these two cases cover every CommonError. UNKNOWN
            // never consults the cache.
            CommonError.UNKNOWN ->
                Either.Right(commonError)
        }
    }

    /**
     * Logs at warning level before mapping, so every caught failure leaves a log entry. The mapper
     * alone decides which CommonError the caller sees.
     */
    private fun handleThrowable(throwable: Throwable): CommonError {
        Timber.w(throwable)
        return commonErrorMapper.map(throwable)
    }
}
