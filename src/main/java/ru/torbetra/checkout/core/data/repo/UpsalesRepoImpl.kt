/*
 * Finds the upsales of a cart item, keeps them in UpsalesCache with the user's option and seat
 * choices, and adds the chosen upsales to the cart item.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.cache.UpsalesCache
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.UpsalesRequestMapper
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapper
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesError
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesError
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

/**
 * Keeps the upsales of a cart item in UpsalesCache, with the user's chosen options and seats
 * stored next to them. searchUpsales reads the cart id from CartCache and fetches the upsales.
 * UpsalesResponseMapper then merges in the stored choices before the cached list is replaced. The
 * two setters update both the stored choices and the cached list, so a choice survives the next
 * search. Network calls return Either: success on the Left, a mapped error on the Right.
 */
class UpsalesRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val upsalesCache: UpsalesCache,
    private val requestMapper: UpsalesRequestMapper,
    private val responseMapper: UpsalesResponseMapper,
    private val errorMapper: UpsalesErrorMapper,
) : UpsalesRepo {

    override suspend fun setSelectedOptionAlias(upsaleAlias: String, optionAlias: String) {
        val alias = Upsale.Alias(upsaleAlias)
        val selected = Upsale.Option.Alias(optionAlias)
        // The choice is stored by upsale alias so that the next searchUpsales passes it to the
        // response mapper. The list rewrite below updates what getUpsales returns right away.
        upsalesCache.setSelectedOptionAlias(alias, selected)
        upsalesCache.set(
            upsalesCache.get().map { upsale ->
                if (upsale.alias == alias) upsale.copy(selectedOptionAlias = selected) else upsale
            }
        )
    }

    override suspend fun getUpsales(): List<Upsale> = upsalesCache.get()

    override suspend fun searchUpsales(cartItemId: String): Either<SearchUpsalesSuccess, SearchUpsalesError> {
        return try {
            // Reading the cart id happens inside try, so any exception it throws is logged and
            // mapped just like a failure of the network call.
            val cartId = cartCache.get().cart.id
            val response = cartApi.searchUpsales(cartId, cartItemId)
            val success = responseMapper.map(
                searchUpsalesResponse = response,
                cachedSelectionMap = upsalesCache.getSelectedOptionAliases(),
                cachedSelectedSeats = upsalesCache.getSelectedSeats(),
            )
            // The cached list is replaced only on success, so a failed search leaves the previous
            // upsales in the cache.
            upsalesCache.set(success.upsales)
            Either.Left(success)
        } catch (error: Throwable) {
            Timber.e(error)
            Either.Right(errorMapper.mapToSearchUpsalesError(error))
        }
    }

    override suspend fun invalidate() {
        upsalesCache.clear()
    }

    override suspend fun addUpsales(
        cartItemId: String,
        upsaleIds: List<SelectedUpsaleId>,
    ): Either<AddUpsalesSuccess, AddUpsalesError> {
        return try {
            val cartId = cartCache.get().cart.id
            // Adding upsales does not touch UpsalesCache, so the cached list and the stored
            // choices stay as they were after both success and failure.
            val body = requestMapper.createAddUpsalesRequestBody(cartItemId, upsaleIds)
            Either.Left(responseMapper.map(cartApi.addUpsales(cartId, body)))
        } catch (error: Throwable) {
            Timber.e(error)
            Either.Right(errorMapper.mapToAddUpsalesError(error))
        }
    }

    override suspend fun setSelectedSeats(upsaleAlias: String, selectedSeats: List<SelectedSeat>) {
        val alias = Upsale.Alias(upsaleAlias)
        // This follows the same two steps as setSelectedOptionAlias: the seats are stored by alias
        // for later searches, then the matching upsale in the cached list is updated.
        upsalesCache.setSelectedSeats(alias, selectedSeats)
        upsalesCache.set(
            upsalesCache.get().map { upsale ->
                if (upsale.alias == alias) upsale.copy(selectedSeats = selectedSeats) else upsale
            }
        )
    }

    override suspend fun getUpsaleServiceOptionsByIds(upsaleIds: List<Upsale.Id>): List<Upsale.Option.Service> {
        // Searches the service options of every cached upsale. Ids missing from the cache are
        // skipped, and the result follows cache order, not the order of upsaleIds. For example,
        // asking for [B, A] when the cache holds A then B returns A then B.
        return upsalesCache.get()
            .flatMap { upsale -> upsale.serviceOptions }
            .filter { option -> option.id in upsaleIds }
    }
}
