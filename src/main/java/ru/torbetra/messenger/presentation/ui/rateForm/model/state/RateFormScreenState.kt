/*
 * Holds the rate form screen's state: the screen config, a status that starts as Loading and then
 * becomes Loaded with a form config or Error, and an add-review flag that defaults to false.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.state

import kotlin.jvm.JvmInline
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig

data class RateFormScreenState(
    val screenConfig: RateFormScreenConfig,
    val status: Status = Status.Loading,
    val addReviewEnabled: Boolean = false,
) {

    sealed interface Status {
        data object Loading : Status

        @JvmInline
        value class Loaded(
            val config: RateFormConfig,
        ) : Status

        @JvmInline
        value class Error(val type: Type) : Status {

            /**
             * Tells apart a failure to fetch the form config from a failure to send the filled-in
             * form.
             */
            enum class Type {
                GET_FORM_CONFIG_ERROR,
                SEND_FORM_DATA_ERROR,
            }
        }
    }
}
