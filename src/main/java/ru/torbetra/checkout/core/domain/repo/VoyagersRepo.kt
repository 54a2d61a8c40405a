/*
 * Works with voyagers per voyager slot: loading the slots of a cart item, reading voyagers that
 * are already held, saving and restoring local data matched by age composition, and sending
 * validated voyagers with their tariffs. Updates are keyed by VoyagerSlot.Hash so each voyager and
 * tariff belongs to a slot.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsDataError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.foundation.utils.Either

interface VoyagersRepo {

    /**
     * Returns the slots for one cart item by its id, or a VoyagerSlotsDataError.
     */
    suspend fun getVoyagerSlots(cartItemId: String): Either<VoyagerSlotsData, VoyagerSlotsDataError>

    /**
     * Cached voyagers come back already validated, or as a GeneralError.
     */
    suspend fun getCachedVoyagers(): Either<ValidatedVoyagers, GeneralError>

    /**
     * Looks up stored data by a list of age types and returns null when nothing matches that
     * composition.
     */
    suspend fun getVoyagersFromLocalStorageByComposition(localStorageComposition: List<VoyagerSlot.AgeType>): LocalStorageModel?

    suspend fun setVoyagersToLocalStorage(localStorageModel: LocalStorageModel)

    /**
     * Both maps use the same slot hash keys, pairing each slot's voyager with its tariff.
     */
    suspend fun updateVoyagers(
        voyagers: ValidatedVoyagers,
        tariffs: Map<VoyagerSlot.Hash, Tariff>,
    ): Either<VoyagersUpdatingSuccess, VoyagersUpdatingError>
}
