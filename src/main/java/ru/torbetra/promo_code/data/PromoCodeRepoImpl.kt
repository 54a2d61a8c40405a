/*
 * Loads the promo-code screen for a filter and turns the HTTP outcome into either a mapped screen
 * model (Left) or a domain error (Right). It reports a success or fail metric for every call. The
 * metric counts a call as a success once a 2xx body arrives, even if mapping that body later gives
 * nothing.
 */
package ru.torbetra.promo_code.data

import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.telemetry.metric.PromoCodeApiCallMetric
import ru.torbetra.promo_code.data.api.PromoCodeApi
import ru.torbetra.promo_code.data.api.dto.GetPromoCodesResponseApiModel
import ru.torbetra.promo_code.data.mapper.PromoCodeScreenModelMapper
import ru.torbetra.promo_code.domain.PromoCodeError
import ru.torbetra.promo_code.domain.PromoCodeRepo
import ru.torbetra.promo_code.domain.PromoCodeScreenModel

internal class PromoCodeRepoImpl @Inject constructor(
    private val api: PromoCodeApi,
    private val mapper: PromoCodeScreenModelMapper,
) : PromoCodeRepo {

    override suspend fun getPromoCodesScreen(
        filter: PromoScreenFilter
    ): Either<PromoCodeScreenModel, PromoCodeError> {
        val apiEither: Either<GetPromoCodesResponseApiModel, PromoCodeError> = try {
            val apiResponse = api.getPromoCodes(filter.value.value)

            apiResponse.body()?.let {
                // A missing body and a non-2xx status both give UnknownError; only a 2xx body goes
                // on to the mapper.
                if (apiResponse.isSuccessful) {
                    Either.Left(it)
                } else {
                    Either.Right(PromoCodeError.UnknownError)
                }
            } ?: Either.Right(PromoCodeError.UnknownError)
        } catch (e: Throwable) {
            // Rethrows if the coroutine was cancelled, so cancellation never turns into an error
            // result.
            currentCoroutineContext().ensureActive()

            when (e) {
                is NoInternetException -> Either.Right(PromoCodeError.NoInternet)
                else -> Either.Right(PromoCodeError.UnknownError)
            }
        }

        when (apiEither) {
            is Either.Left -> {
                PromoCodeApiCallMetric.sendGetPromoCodesRequestStatus(PromoCodeApiCallMetric.Status.SUCCESS)
            }

            is Either.Right -> {
                PromoCodeApiCallMetric.sendGetPromoCodesRequestStatus(PromoCodeApiCallMetric.Status.FAIL)
            }
        }

        return when (apiEither) {
            is Either.Right -> Either.Right(apiEither.value)
            is Either.Left -> {
                // When the mapper returns null, the result is NoPromoCodes rather than a failure.
                mapper.map(apiEither.value)?.let {
                    Either.Left(it)
                } ?: Either.Right(PromoCodeError.NoPromoCodes)
            }
        }
    }
}
