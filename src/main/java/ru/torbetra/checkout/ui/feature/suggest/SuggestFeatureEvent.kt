/*
 * Events the suggestion feature emits when the user picks a suggestion (a whole voyager, one name
 * field value, or a customer email), plus a request to drop focus and hide the keyboard.
 */
package ru.torbetra.checkout.ui.feature.suggest

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.Voyager

sealed interface SuggestFeatureEvent {
    data class OnVoyagerSelected(
        val voyagerIndex: Int,
        val voyager: Voyager,
    ) : SuggestFeatureEvent

    data class OnVoyagerNameSelected(
        val voyagerIndex: Int,
        val field: VoyagerField,
        val fieldValue: String,
    ) : SuggestFeatureEvent

    @JvmInline
    value class OnCustomerEmailSelected(val email: String) : SuggestFeatureEvent

    data object OnClearFocusAndHideKeyboard : SuggestFeatureEvent
}
