/*
 * Commands the rate form reducers can emit: subscribe to socket errors or form config, request a
 * config for a resolution and form type, or send the filled-in rate data.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer

import kotlin.jvm.JvmInline

import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormRequestData

sealed interface RateFormCommand {
    data object SubscribeToSocketErrors : RateFormCommand
    data object SubscribeToRateFormConfig : RateFormCommand
    data class RequestRateFormConfig(
        val resolutionId: String,
        val formType: FormType,
    ) : RateFormCommand

    @JvmInline
    value class SendRates(val rateFormData: RateFormRequestData) : RateFormCommand
}
