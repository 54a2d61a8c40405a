/*
 * Models the validation outcome for one voyager slot, along with the per-field flags saying which
 * fields are to be checked.
 */
package ru.torbetra.checkout.ui.feature.voyagers.validation.state

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager

/**
 * Contains information about the validity of a specific slot.
 * `needForValidation` sets which field we need to check.
 * `validationState` is a result of validation.
 */
internal data class ValidationSlotData(
    val slot: VoyagerSlot,
    val needForValidation: Map<VoyagerField, Boolean>,
    val validationState: VoyagerValidationState,
) {

    /**
     * Each slot is in exactly one of two outcomes: field errors or a validated voyager, never both
     * at once.
     */
    sealed interface VoyagerValidationState {
        /**
         * Errors are keyed by field, so each field carries at most one error type.
         */
        @JvmInline
        value class Invalid(val fieldErrors: Map<VoyagerField, ValidationErrorType>) : VoyagerValidationState

        /**
         * Only the ValidatedVoyager is kept here, with no field flags or errors.
         */
        @JvmInline
        value class Valid(val validatedVoyager: ValidatedVoyager) : VoyagerValidationState
    }
}
