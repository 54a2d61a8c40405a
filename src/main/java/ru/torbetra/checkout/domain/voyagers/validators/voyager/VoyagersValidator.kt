/*
 * Validates voyagers for checkout slots by handing each one to VoyagerValidator, either singly or
 * as a whole set keyed by slot. The batch method succeeds only when every voyager passes;
 * otherwise it reports the errors grouped by slot hash.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.foundation.utils.Either

internal class VoyagersValidator @Inject constructor(
    private val voyagerValidator: VoyagerValidator,
) {

    fun validateVoyager(
        voyager: Voyager,
        voyagerSlot: VoyagerSlot,
    ): Either<ValidatedVoyager, Map<VoyagerField, ValidationErrorType>> {
        return voyagerValidator.validate(voyager, voyagerSlot)
    }

    /**
     * Every voyager is validated before the method decides, so the error map covers all failing
     * slots, not just the first.
     */
    fun validateAllStrong(
        voyagers: Map<VoyagerSlot, Voyager>,
    ): Either<ValidatedVoyagers, Map<VoyagerSlot.Hash, Map<VoyagerField, ValidationErrorType>>> {
        // LinkedHashMap keeps the input map's iteration order in both the validated and the error
        // results.
        val validatedVoyagers = LinkedHashMap<VoyagerSlot.Hash, ValidatedVoyager>()
        val errors = LinkedHashMap<VoyagerSlot.Hash, Map<VoyagerField, ValidationErrorType>>()
        voyagers.forEach { (slot, voyager) ->
            val slotHash = slot.hash
            when (
                val either = voyagerValidator.validate(
                    voyager = voyager,
                    voyagerSlot = slot
                )
            ) {
                is Either.Left -> {
                    validatedVoyagers.put(
                        key = slotHash,
                        value = either.value
                    )
                }

                is Either.Right -> {
                    errors.put(
                        key = slotHash,
                        value = either.value
                    )
                }
            }
        }
        // The size check matters when two slots share a hash: the later slot overwrites the
        // earlier in validatedVoyagers, so three valid inputs could give two entries and a Right
        // with an empty error map. An empty input gives a Left with no voyagers.
        return if (errors.isEmpty() && validatedVoyagers.size == voyagers.size) {
            Either.Left(ValidatedVoyagers(validatedVoyagers))
        } else {
            Either.Right(errors)
        }
    }
}
