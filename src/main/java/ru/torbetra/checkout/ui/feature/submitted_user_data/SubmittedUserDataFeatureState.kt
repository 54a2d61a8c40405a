/*
 * Models the screen as Loading until the repo answers, then either Loaded, holding both validated
 * data sets, or Error, wrapping the failure.
 */
package ru.torbetra.checkout.ui.feature.submitted_user_data

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

internal sealed interface SubmittedUserDataFeatureState {

    /**
     * Lets callers read the data without a when, and is null in Loading and Error.
     */
    val loaded: Loaded?
        get() = this as? Loaded

    data object Loading : SubmittedUserDataFeatureState

    @JvmInline
    value class Error(val value: GeneralError) : SubmittedUserDataFeatureState

    data class Loaded internal constructor(
        val voyagers: ValidatedVoyagers,
        val customer: ValidatedCustomer,
    ) : SubmittedUserDataFeatureState

}
