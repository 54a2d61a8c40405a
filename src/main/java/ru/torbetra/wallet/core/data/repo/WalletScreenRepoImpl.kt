/*
 * Wraps the wallet screen API calls so that each returns an Either instead of throwing. Every
 * method makes its API call and maps the response inside runCatching, then folds the outcome. A
 * success becomes Either.Left, and any thrown exception goes through an error mapper into
 * Either.Right. The methods share no mutable state, so they can be called in any order, using only
 * the injected API and mappers.
 */
package ru.torbetra.wallet.core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.data.api.WalletApi
import ru.torbetra.wallet.core.data.api.request.screen.AcceptAgreementsRequestBody
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper
import ru.torbetra.wallet.core.data.mapper.base.GeneralErrorMapper
import ru.torbetra.wallet.core.data.mapper.screen.WalletScreenResponseMapper
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletLimitsScreenContent
import ru.torbetra.wallet.core.domain.model.screen.WalletNextScreen
import ru.torbetra.wallet.core.domain.model.screen.WalletPromoScreenContent
import ru.torbetra.wallet.core.domain.model.screen.WalletTopUpPushScreenContent
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo

/**
 * In every method here, Left holds the success value and Right holds the error, so callers must
 * treat Left as success.
 */
class WalletScreenRepoImpl @Inject constructor(
    private val api: WalletApi,
    private val responseMapper: WalletScreenResponseMapper,
    private val errorMapper: ErrorMapper,
    private val generalErrorMapper: GeneralErrorMapper
) : WalletScreenRepo {

    /**
     * Returns next target screen
     */
    override suspend fun getNextScreen(paymentId: String): Either<WalletNextScreen, Error> =
        runCatching {
            // The response mapping also runs inside runCatching, so a mapping failure reaches the
            // caller as an Error just like a failed request. Only this method uses errorMapper and
            // returns the wider Error type; the content methods use GeneralErrorMapper.
            responseMapper.mapScreenRouterResponse(
                api.getScreenRouter(paymentId)
            )
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(errorMapper.map(it)) }
        )

    /**
     * Returns promo screen content in Markdown format
     */
    override suspend fun getScreenContentForPromo(): Either<WalletPromoScreenContent, GeneralError> =
        runCatching {
            // Asks for Markdown content and uses the same promo mapper as the short variant below.
            responseMapper.mapPromoScreenContentResponse(
                api.getScreenContentForPromo(FORMAT_CONTENT_MARKDOWN)
            )
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(generalErrorMapper.map(it)) }
        )

    /**
     * Returns short promo screen content in Markdown format
     */
    override suspend fun getScreenContentForShortPromo(): Either<WalletPromoScreenContent, GeneralError> =
        runCatching {
            // Shares mapPromoScreenContentResponse with the full promo, so both endpoints produce
            // WalletPromoScreenContent.
            responseMapper.mapPromoScreenContentResponse(
                api.getScreenContentForShortPromo(FORMAT_CONTENT_MARKDOWN)
            )
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(generalErrorMapper.map(it)) }
        )

    /**
     * Returns limits screen content
     */
    override suspend fun getScreenContentForLimits(): Either<WalletLimitsScreenContent, GeneralError> =
        runCatching {
            // Sends no format or payment id, unlike the promo and push requests.
            responseMapper.mapLimitsScreenContentResponse(
                api.getScreenContentForLimits()
            )
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(generalErrorMapper.map(it)) }
        )

    /**
     * Returns top-up push screen content
     */
    override suspend fun getScreenContentForTopUpPush(paymentId: String): Either<WalletTopUpPushScreenContent, GeneralError> =
        runCatching {
            // The payment id is passed straight through, and any failure is mapped to a
            // GeneralError.
            responseMapper.mapTopUpPushScreenContentResponse(
                api.getScreenContentForTopUpPush(paymentId)
            )
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(generalErrorMapper.map(it)) }
        )

    override suspend fun acceptAgreements(paymentId: String): Either<Unit, GeneralError> =
        runCatching {
            // Any response the API returns is dropped; only whether the call throws decides the
            // result.
            api.acceptAgreements(AcceptAgreementsRequestBody(paymentId))
            // The explicit Unit makes the result Result<Unit> whatever the API call returns, which
            // matches Either<Unit, GeneralError>.
            Unit
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(generalErrorMapper.map(it)) }
        )

    companion object {
        // Passed as the format argument to both promo content requests.
        private const val FORMAT_CONTENT_MARKDOWN = "Markdown"
    }
}
