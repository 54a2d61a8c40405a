/*
 * Reads agreement data from the cached cart and sends agreement acceptance to the cart API. Each
 * public method runs its whole body, including the cache read, inside runCatching. Any exception
 * is logged at warning level and turned into a domain error by the error mapper. In the returned
 * Either, Left carries success and Right carries the error. Nothing is cached or changed locally
 * after an acceptance call.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper
import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapper
import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsSuccess
import ru.torbetra.checkout.core.domain.models.result.GetAgreementsError
import ru.torbetra.checkout.core.domain.models.result.GetAgreementsSuccess
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.Either.Left
import ru.torbetra.foundation.utils.Either.Right

import timber.log.Timber

internal class AgreementsRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val agreementMapper: AgreementMapper,
    private val agreementGroupsMapper: AgreementGroupsMapper,
    private val requestMapper: AgreementsRequestMapper,
    private val errorMapper: AgreementsErrorMapper,
) : AgreementsRepo {

    override suspend fun getCartAgreements(
        cartItemId: String,
        screen: AgreementGroup.Screen?,
    ): Either<GetAgreementsSuccess, GetAgreementsError> = runCatching {
        // A missing agreementGroups field becomes an empty map. A screen that has no entry in the
        // map gives an empty list rather than an error.
        cartCache.get()
            .cart.agreementGroups
            ?.let(agreementGroupsMapper::map)
            .orEmpty()
            .let { allScreenAgreementGroups ->
                // Without a screen, agreement groups of all screens are returned
                screen?.let { wantedScreen -> allScreenAgreementGroups[wantedScreen].orEmpty() } ?: allScreenAgreementGroups.values.flatten()
            }.let(::GetAgreementsSuccess)
    }.fold(
        onSuccess = { Left(it) },
        onFailure = { error ->
            Timber.w(error, TIMBER_ERROR_MESSAGE)
            Right(errorMapper.mapToGetAgreementsError(error))
        },
    )

    override suspend fun acceptCartAgreements(
        customer: ValidatedCustomer,
    ): Either<AcceptAgreementsSuccess, AcceptAgreementsError> = runCatching {
        // Sends the agreements already stored on the cached cart, not a set chosen by the caller;
        // the cart also supplies the id used in the request path.
        cartCache.get().cart.let { cart ->
            val body = requestMapper.createAcceptAgreementsRequestBody(
                customer = customer,
                agreements = cart.agreements,
            )
            // The API call's return value is discarded, so success only means the call did not
            // throw.
            cartApi.acceptCartAgreements(cart.id, body)
        }
    }.fold(
        onSuccess = { Left(AcceptAgreementsSuccess) },
        onFailure = { error ->
            Timber.w(error, TIMBER_ERROR_MESSAGE)
            Right(errorMapper.mapToAcceptAgreementsError(error))
        },
    )

    override suspend fun acceptAgreements(
        customer: ValidatedCustomer,
        agreements: Set<Agreement>,
    ): Either<AcceptAgreementsSuccess, AcceptAgreementsError> = runCatching {
        // Only the cart id comes from the cache here; the agreements sent are the caller's set,
        // each converted by agreementMapper. An empty set still sends a request with no
        // agreements.
        cartCache.get().cart.let { cart ->
            val body = requestMapper.createAcceptAgreementsRequestBody(
                customer = customer,
                agreements = agreements.map(agreementMapper::map),
            )
            cartApi.acceptCartAgreements(cart.id, body)
        }
    }.fold(
        onSuccess = { Left(AcceptAgreementsSuccess) },
        onFailure = { error ->
            Timber.w(error, TIMBER_ERROR_MESSAGE)
            Right(errorMapper.mapToAcceptAgreementsError(error))
        },
    )

    private companion object {

        // One message is shared by the failure logs of all three methods.
        const val TIMBER_ERROR_MESSAGE = "The user agreement acceptance request has ended with an error."
    }
}
