/*
 * Fetches the voyagers and customer of the currently cached cart from the API and maps them into
 * one SubmittedUserData. Any failure along the way is logged and mapped to a GeneralError; in this
 * Either, success is Left and error is Right.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper
import ru.torbetra.checkout.core.data.mappers.response.SubmittedUserDataMapper
import ru.torbetra.checkout.core.domain.models.result.SubmittedUserData
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

@Singleton
internal class SubmittedUserDataRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val mapper: SubmittedUserDataMapper,
    private val errorMapper: GeneralErrorMapper,
) : SubmittedUserDataRepo {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun get(): Either<SubmittedUserData, GeneralError> = runCatching {
        // The cart id is read from the cache, so a cart must already be cached; a throwing cache
        // read ends as a GeneralError too.
        val cartId = cartCache.get().cart.id

        // The requests run one after the other, so a failure here skips the customer request.
        val voyagers = cartApi.getCartVoyagers(cartId)
        val customer = cartApi.getCartCustomer(cartId)

        mapper.map(voyagers, customer)
    }.fold(
        onSuccess = { Either.Left(it) },
        onFailure = {
            Timber.e(it)
            Either.Right(errorMapper.map(it))
        },
    )
}
