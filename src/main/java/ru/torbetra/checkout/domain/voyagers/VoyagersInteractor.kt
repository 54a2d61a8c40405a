/*
 * Declares the domain operations used for passengers: citizenship lookup, slot type choice, local
 * storage read and write, ticketing data loading, per-passenger validation and cart item refresh.
 * It also inherits the transliteration, coupon, payment and cart-change use cases. Fallible calls
 * return Either, with the result type on the left and the error type on the right. Most calls
 * suspend, so callers must run them from a coroutine.
 */
package ru.torbetra.checkout.domain.voyagers

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase
import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemSuccess
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

internal interface VoyagersInteractor : TransliterateInteractor, AcceptCouponUseCase, CreatePaymentUseCase, CheckCartItemChangeUseCase {

    suspend fun findCitizenship(countryName: String): DocumentInfo.Citizenship

    /**
     * Unlike the lookup by country name, this overload takes an ISO3 code and returns the Final
     * citizenship type.
     */
    suspend fun findCitizenship(countryIso3Code: NonEmptyString): DocumentInfo.Citizenship.Final

    /**
     * Does not suspend; it picks the slot type from the slot and the given birth date.
     */
    fun findSuitableSlotType(voyagerSlot: VoyagerSlot, birthdate: UserDate): VoyagerSlot.Type?

    suspend fun getLocalStorageData(localStorageComposition: LocalStorageModel.Composition): LocalStorageModel?

    suspend fun getTicketingData(cartItemId: CartItem.Id): Either<VoyagersTicketingData, TicketingDataError>

    /**
     * On failure the right side maps each invalid field to its error type, so several fields can
     * be reported at once.
     */
    suspend fun validateVoyager(voyager: Voyager, voyagerSlot: VoyagerSlot): Either<ValidatedVoyager, Map<VoyagerField, ValidationErrorType>>

    suspend fun updateLocalStorageData(localStorageModel: LocalStorageModel)

    /**
     * Voyager data is keyed by slot hash, so each entry must use the hash of the slot it belongs
     * to.
     */
    suspend fun refreshCartItem(
        cartItemId: CartItem.Id,
        voyagersRefreshData: Map<VoyagerSlot.Hash, VoyagersRefreshData.VoyagerData>,
        selectedUpsaleIds: List<SelectedUpsaleId>,
        acceptedCoupon: AcceptedCoupon?
    ): Either<RefreshCartItemSuccess, RefreshCartItemError>
}
