/*
 * Sends validated voyagers to the cart API and mirrors them into an in-memory cache and local
 * storage, then reads them back from memory first and storage second. It also picks stored
 * voyagers that match a requested list of age types, and builds slot data for one item of the
 * cached cart. Public methods that catch errors log them with Timber and return them mapped into
 * Either.Right, while Either.Left carries the result. setVoyagersToLocalStorage and
 * getVoyagersFromLocalStorageByComposition catch nothing, so their failures reach the caller.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject
import ru.torbetra.checkout.core.CheckoutCoreCacheModule
import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.cache.LocalStorage
import ru.torbetra.checkout.core.data.cache.ValidatedVoyagersCache
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersLocalStorageModel
import ru.torbetra.checkout.core.data.error.CartItemDoesNotExistError
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotsDataMapper
import ru.torbetra.checkout.core.data.mappers.cache.LocalStorageModelMapper
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapper
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsDataError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

class VoyagersRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val voyagersRequestMapper: VoyagersRequestMapper,
    private val voyagersErrorMapper: VoyagersErrorMapper,
    @CheckoutCoreCacheModule.VoyagersStorage private val localStorage: LocalStorage<VoyagersLocalStorageModel>,
    private val localStorageMapper: LocalStorageModelMapper,
    private val validatedVoyagersCache: ValidatedVoyagersCache,
    private val voyagerSlotsDataMapper: VoyagerSlotsDataMapper
) : VoyagersRepo {

    override suspend fun updateVoyagers(
        voyagers: ValidatedVoyagers,
        tariffs: Map<VoyagerSlot.Hash, Tariff>,
    ): Either<VoyagersUpdatingSuccess, VoyagersUpdatingError> {
        return try {
            val model = cartCache.get()
            val requestBody = voyagersRequestMapper.createVoyagersRequestBody(voyagers, tariffs)
            cartApi.updateCartVoyagers(model.cart.id, requestBody)
            // Caches are written only after updateCartVoyagers returns, so a failed request leaves
            // the previously cached voyagers in place.
            updateValidatedVoyagersCache(voyagers)
            Either.Left(VoyagersUpdatingSuccess(voyagers))
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Either.Right(voyagersErrorMapper.mapToVoyagersUpdatingError(throwable))
        }
    }

    override suspend fun getCachedVoyagers(): Either<ValidatedVoyagers, GeneralError> {
        return try {
            val cachedVoyagers = getValidatedVoyagers()
            // Finding nothing in either cache is not an error and yields an empty
            // ValidatedVoyagers; only a thrown exception becomes GeneralError.Unknown.
            Either.Left(cachedVoyagers ?: ValidatedVoyagers(emptyMap()))
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Either.Right(GeneralError.Unknown)
        }
    }

    /**
     * Writes only local storage and leaves the in-memory cache alone, so getCachedVoyagers can
     * still return an older in-memory value after this call.
     */
    override suspend fun setVoyagersToLocalStorage(localStorageModel: LocalStorageModel) {
        val dataModel = localStorageMapper.mapDomainToData(localStorageModel)
        localStorage.set(dataModel)
    }

    override suspend fun getVoyagersFromLocalStorageByComposition(
        localStorageComposition: List<VoyagerSlot.AgeType>
    ): LocalStorageModel? {
        val localStorageModelData = localStorage.get() ?: return null
        val localStorageModelDomain = localStorageMapper.mapDataToDomain(localStorageModelData) ?: return null
        // zip pairs each age type with the voyager at the same index and drops any extra entries
        // of the longer list.
        val allComposition = localStorageModelDomain.composition.ageTypes.zip(localStorageModelDomain.voyagers).toMutableList()
        val voyagers = mutableListOf<Voyager>()
        // Each requested age type takes the first unused stored voyager of that type, and removing
        // the match stops one voyager from filling two slots. For example, stored types [X, X, Y]
        // with voyagers [a, b, c] and a request [X, Y, Y] give [a, c], because the second Y finds
        // nothing and is skipped, so the result can be shorter than the request.
        for (localComposition in localStorageComposition) {
            val itemToRemove = allComposition.find { it.first == localComposition }
            if (itemToRemove != null) {
                allComposition.remove(itemToRemove)
                voyagers.add(itemToRemove.second)
            }
        }
        // Only voyagers is replaced, so the returned composition is still the stored one and its
        // length can differ from voyagers.
        return localStorageModelDomain.copy(voyagers = voyagers)
    }

    override suspend fun getVoyagerSlots(cartItemId: String): Either<VoyagerSlotsData, VoyagerSlotsDataError> {
        return try {
            val cart = cartCache.get()
            val references = cart.meta.references
            // A cart item id that is not in the cart throws CartItemDoesNotExistError, which the
            // catch below maps through mapToVoyagerSlotsError.
            val offerPack = cart.cart.items.find { it.id == cartItemId }?.offerPack
                ?: throw CartItemDoesNotExistError(cartItemId)
            Either.Left(
                voyagerSlotsDataMapper.map(
                    cartItemId = cartItemId,
                    voyagerSlotApiModels = offerPack.voyagerSlots,
                    voyagerSlotTemplate = offerPack.voyagerSlotTemplate,
                    references = references
                )
            )
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Either.Right(voyagersErrorMapper.mapToVoyagerSlotsError(throwable))
        }
    }

    /**
     * Memory is set before storage, so if the storage write throws, the in-memory cache already
     * holds the new voyagers.
     */
    private suspend fun updateValidatedVoyagersCache(voyagers: ValidatedVoyagers) {
        validatedVoyagersCache.validatedVoyagers = voyagers
        localStorage.set(localStorageMapper.mapValidatedToData(voyagers))
    }

    /**
     * Returns null only when memory holds nothing and storage is empty or maps to null.
     */
    private suspend fun getValidatedVoyagers(): ValidatedVoyagers? {
        // 1st: in-memory cache
        validatedVoyagersCache
            .validatedVoyagers
            ?.let { return it }
        // 2nd: fall back to local storage
        return localStorage
            .get()
            ?.let(localStorageMapper::mapDataToValidated)
    }
}
