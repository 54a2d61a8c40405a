/*
 * Gives the voyagers screen one entry point for checkout data: it loads the cart item with its
 * voyager slots, validates voyagers, resolves citizenships, reads and writes locally stored
 * voyagers, refreshes the cart item with voyager data and picks a slot type from a birthdate. Most
 * calls go straight to a repo, validator or filter. Cart results are unwrapped so that a missing
 * item or empty cart becomes a domain error, and repo failures go through
 * VoyagersErrorResultMapper. Throughout, Either.Left holds the success value and Either.Right the
 * error.
 */
package ru.torbetra.checkout.domain.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagersErrorResultMapper
import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemSuccess
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

/**
 * Transliteration, coupon acceptance, payment creation and cart-change checks are delegated by
 * interface to the injected instances, so callers of VoyagersInteractor reach them through this
 * class without any wrapping.
 */
internal class VoyagersInteractorImpl @Inject constructor(
    transliterateInteractor: TransliterateInteractor,
    acceptCouponUseCase: AcceptCouponUseCase,
    createPaymentUseCase: CreatePaymentUseCase,
    checkCartItemChangeUseCase: CheckCartItemChangeUseCase,
    private val voyagersValidator: VoyagersValidator,
    private val voyagersRepo: VoyagersRepo,
    private val cartRepo: CartRepo,
    private val citizenshipRepo: CitizenshipRepo,
    private val errorResultMapper: VoyagersErrorResultMapper,
    private val slotTypeFilter: VoyagerSlotTypeFilter
) : VoyagersInteractor,
    TransliterateInteractor by transliterateInteractor,
    AcceptCouponUseCase by acceptCouponUseCase,
    CreatePaymentUseCase by createPaymentUseCase,
    CheckCartItemChangeUseCase by checkCartItemChangeUseCase {

    /**
     * The item is looked up by id in the current cart. If the id is absent the result is
     * CartItemNotExist. If the slots call returns no Left value, whatever its error, the result is
     * VoyagerSlotsDataIsEmpty. Only a failure to load the cart itself goes through
     * mapTicketingDataErrorResult.
     */
    override suspend fun getTicketingData(
        cartItemId: CartItem.Id
    ): Either<VoyagersTicketingData, TicketingDataError> =
        when (val actualCart = cartRepo.getActualCart()) {
            is Either.Left ->
                actualCart.value.items.firstOrNull { it.id == cartItemId }?.let { ticketingInfo ->
                    voyagersRepo.getVoyagerSlots(cartItemId.value).leftOrNull?.let { voyagerSlotsResponse ->
                        Either.Left(VoyagersTicketingData(ticketingInfo, voyagerSlotsResponse))
                    } ?: Either.Right(TicketingDataError.VoyagerSlotsDataIsEmpty)
                } ?: Either.Right(TicketingDataError.CartItemNotExist)
            is Either.Right -> errorResultMapper.mapTicketingDataErrorResult(actualCart.value)
        }

    /**
     * Success gives a ValidatedVoyager; failure gives a map from each failing VoyagerField to its
     * error type.
     */
    override suspend fun validateVoyager(
        voyager: Voyager,
        voyagerSlot: VoyagerSlot
    ): Either<ValidatedVoyager, Map<VoyagerField, ValidationErrorType>> =
        voyagersValidator.validateVoyager(voyager, voyagerSlot)

    /**
     * The ISO3 lookup always yields a Final citizenship, because the repo's return type is
     * non-null here.
     */
    override suspend fun findCitizenship(
        countryIso3Code: NonEmptyString
    ): DocumentInfo.Citizenship.Final =
        citizenshipRepo.findCitizenship(countryIso3Code)

    // Falls back to an intermediate citizenship holding the raw country name when none is found
    override suspend fun findCitizenship(
        countryName: String
    ): DocumentInfo.Citizenship =
        citizenshipRepo.findCitizenship(countryName)
            ?: DocumentInfo.Citizenship.Intermediate(countryName)

    /**
     * Stored voyagers are requested by age-type composition, so the list order and duplicates are
     * passed to the repo as given.
     */
    override suspend fun getLocalStorageData(
        localStorageComposition: LocalStorageModel.Composition
    ): LocalStorageModel? =
        voyagersRepo.getVoyagersFromLocalStorageByComposition(localStorageComposition.ageTypes)

    /**
     * Stores the whole model through the repo in one call.
     */
    override suspend fun updateLocalStorageData(
        localStorageModel: LocalStorageModel
    ) = voyagersRepo.setVoyagersToLocalStorage(localStorageModel)

    /**
     * Only the item id and the per-slot voyager data reach the repo. On success the first item of
     * the refreshed cart is returned, whatever its id. An empty item list becomes CartIsEmpty, and
     * repo errors go through mapRefreshCartItemErrorResult.
     */
    override suspend fun refreshCartItem(
        cartItemId: CartItem.Id,
        voyagersRefreshData: Map<VoyagerSlot.Hash, VoyagersRefreshData.VoyagerData>,
        selectedUpsaleIds: List<SelectedUpsaleId>,
        acceptedCoupon: AcceptedCoupon?
    ): Either<RefreshCartItemSuccess, RefreshCartItemError> =
        when (val refreshResult = cartRepo.refreshCartItem(
            cartItemId.value,
            voyagersRefreshData
        )) {
            is Either.Left ->
                refreshResult.value.items.firstOrNull()
                    ?.let { cartItem -> Either.Left(RefreshCartItemSuccess(cartItem)) }
                    ?: Either.Right(RefreshCartItemError.CartIsEmpty)
            is Either.Right -> errorResultMapper.mapRefreshCartItemErrorResult(refreshResult.value)
        }

    override fun findSuitableSlotType(
        voyagerSlot: VoyagerSlot,
        birthdate: UserDate
    ): VoyagerSlot.Type? {
        // Only a UserDate.Correct birthdate is passed to the filter; any other UserDate gives
        // null. A null from the filter also means no suitable type.
        return (birthdate as? UserDate.Correct)?.value?.let { date ->
            slotTypeFilter.filter(voyagerSlot.types, date)
        }
    }
}
