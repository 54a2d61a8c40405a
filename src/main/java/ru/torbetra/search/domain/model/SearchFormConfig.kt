/*
 * The items a search form is built of, in the order of the set that configures it.
 */
package ru.torbetra.search.domain.model

import androidx.annotation.StringRes
import java.io.Serializable

sealed class SearchFormConfig : Serializable {

    data object PlaceToggle : SearchFormConfig()

    data class LeftDate(val required: Boolean, @StringRes val hintRes: Int) : SearchFormConfig()

    class RightDate : SearchFormConfig()

    class TransportSelector : SearchFormConfig()

    data class Passengers(val type: PassengerPickerType) : SearchFormConfig()

    data object SubmitButton : SearchFormConfig()

    data class TwoColumnView(
        val leftColumn: SearchFormConfig,
        val rightColumn: SearchFormConfig
    ) : SearchFormConfig()

    data object HotelsHistory : SearchFormConfig()
}
