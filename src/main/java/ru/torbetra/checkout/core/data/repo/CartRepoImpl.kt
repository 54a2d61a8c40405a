/*
 * Wraps the cart HTTP API and a local cart cache as a repository, turning every outcome into an
 * Either where Left carries the result and Right carries a mapped error. Most operations go
 * through handleCartResult: it reads the cart id from the cached cart, runs one API call with that
 * id, and maps the CartResponse to a domain Cart. Any exception along that path, including one
 * from the cache read, is logged with Timber and mapped to an error value instead of being thrown.
 * getActualCart and findCartItemInCache fall back on the cached cart, and getBookingUntilTime
 * reads the booking deadline from it.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.api.response.ValidateUserInputResponse
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.api.ZonedDateTimeMapper
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapper
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapper
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfoData
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.CartValidationData
import ru.torbetra.checkout.core.domain.models.result.CartValidationError
import ru.torbetra.checkout.core.domain.models.result.RebookSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull
import ru.torbetra.foundation.utils.rightOrNull

import timber.log.Timber

/**
 * One instance serves as both CartRepo and BookingTimerRepo, so the booking timer reads the same
 * cached cart that the cart calls use.
 */
class CartRepoImpl @Inject constructor(
    private val api: CartApi,
    private val cache: CartCache,
    private val requestMapper: CartRequestMapper,
    private val responseMapper: CartResponseMapper,
    private val cartCacheMapper: CartCacheMapper,
    private val errorMapper: CartErrorMapper,
    private val generalErrorMapper: GeneralErrorMapper,
    private val dateTimeMapper: ZonedDateTimeMapper
) : CartRepo, BookingTimerRepo {

    /**
     * This is the only cart call that does not read a cart id from the cache first, so it can run
     * before any cart is cached.
     */
    override suspend fun createCart(): Either<Cart, CartError> {
        return runCatching { responseMapper.map(api.createCart()) }
            .fold(
                onSuccess = { Either.Left(it) },
                onFailure = { Either.Right(handleCartError(it)) }
            )
    }

    override suspend fun addOfferPackToCart(offerPackParams: OfferPackParams): Either<Cart, CartError> {
        return handleCartResult { cartId ->
            api.addOfferPackToCart(
                cartId,
                requestMapper.createOfferPackRequestBody(offerPackParams)
            )
        }
    }

    override suspend fun getActualCart(): Either<Cart, CartError> {
        // A NoInternet failure from either the cache read or the network call lands here as
        // CartError.General and triggers the fallback below.
        val result = handleCartResult { cartId -> api.getCart(cartId) }
        val error = result.rightOrNull
        // Without a connection the cached cart is returned instead
        return when {
            error is CartError.General && error.value is GeneralError.NoInternet -> getCachedCart()
            else -> result
        }
    }

    override suspend fun getCachedCart(): Either<Cart, CartError> {
        return runCatching { cartCacheMapper.map(cache.get()) }
            .fold(
                onSuccess = { Either.Left(it) },
                onFailure = { Either.Right(handleCartError(it)) }
            )
    }

    /**
     * Any error from the cache read becomes null, the same result as when no item has a matching
     * id.
     */
    override suspend fun findCartItemInCache(cartItemId: String): CartItem? =
        getCachedCart().leftOrNull?.items?.find { it.id.value == cartItemId }

    override suspend fun refreshCartItem(
        cartItemId: String,
        voyagersRefreshData: Map<VoyagerSlot.Hash, VoyagersRefreshData.VoyagerData>,
    ): Either<Cart, CartError> = handleCartResult { cartId ->
        api.refreshCartItem(
            cartId,
            cartItemId,
            requestMapper.createRefreshCartItemRequestBody(voyagersRefreshData)
        )
    }

    override suspend fun updateMetaInfo(
        cartItemId: String,
        metaInfoData: CartItemMetaInfoData
    ): Either<Cart, CartError> = handleCartResult { cartId ->
        api.updateMetaInfo(
            cartId,
            requestMapper.createUpdateMetaInfoRequestBody(cartItemId, metaInfoData)
        )
    }

    /**
     * Exceptions are mapped with mapToCartValidationError, not mapToCartError, because this call's
     * error type is CartValidationError.
     */
    override suspend fun validateCart(): Either<CartValidationData, CartValidationError> {
        val result: Either<ValidateUserInputResponse, CartValidationError> =
            runCatching { api.validateUserInput(cache.get().cart.id) }
                .fold(
                    onSuccess = { Either.Left(it) },
                    onFailure = {
                        Timber.e(it)
                        Either.Right(errorMapper.mapToCartValidationError(it))
                    }
                )
        // The mapping of a successful response runs outside runCatching, so an exception thrown by
        // responseMapper.map here reaches the caller instead of becoming Right.
        return when (result) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(responseMapper.map(result.value))
        }
    }

    override suspend fun bookCart(): Either<Cart, CartError> =
        handleCartResult { cartId -> api.bookCart(cartId) }

    override suspend fun cancelBookingAndPayment(): Either<Cart, CartError> =
        handleCartResult { cartId -> api.cancelBookingAndPayment(cartId) }

    /**
     * Nothing is sent to the API; after this, calls that read the cart id depend on what
     * cache.get() does with a cleared cache.
     */
    override suspend fun clearCart() {
        cache.clear()
    }

    /**
     * A cached cart whose bookedUntil is null gives Left(null), not an error, so a Right here
     * means only that the read or the date mapping threw.
     */
    override suspend fun getBookingUntilTime(): Either<ZonedDateTime?, GeneralError> {
        return runCatching {
            cache.get().cart.bookedUntil
                ?.let { dateTimeMapper.map(it) }
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(handleGeneralError(it)) }
        )
    }

    /**
     * This sends the same request as bookCart but returns only the new bookedUntil from the mapped
     * cart, wrapped in RebookSuccess.
     */
    override suspend fun rebook(): Either<RebookSuccess, CartError> {
        val result = handleCartResult { cartId -> api.bookCart(cartId) }
        return when (result) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(RebookSuccess(result.value.bookedUntil))
        }
    }

    /**
     * Being inline lets the lambda passed by each caller call suspending API methods without the
     * lambda type itself being suspend.
     */
    private suspend inline fun handleCartResult(
        processCart: (String) -> CartResponse
    ): Either<Cart, CartError> {
        return runCatching {
            // The id is read before every request, so all calls act on whichever cart is in the
            // cache at that moment.
            val cartId = cache.get().cart.id
            val response = processCart(cartId)
            responseMapper.map(response)
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { Either.Right(handleCartError(it)) }
        )
    }

    /**
     * Every CartError path logs the exception here before mapping it, so a failure is logged once
     * and never rethrown.
     */
    private fun handleCartError(ex: Throwable): CartError {
        Timber.e(ex)
        return errorMapper.mapToCartError(ex)
    }

    /**
     * Only getBookingUntilTime uses this path, because its error type is GeneralError and not
     * CartError.
     */
    private fun handleGeneralError(ex: Throwable): GeneralError {
        Timber.e(ex)
        return generalErrorMapper.map(ex)
    }
}
