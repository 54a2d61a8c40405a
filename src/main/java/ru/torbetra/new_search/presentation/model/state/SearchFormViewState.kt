/*
 * Immutable snapshot of the search form for the presentation layer: field group, product choices,
 * an optional voyager summary, button text and a hotels-history flag. The nested types build it
 * top-down, and Field.Error is shared by form fields and by Voyagers.
 */
package ru.torbetra.new_search.presentation.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.new_search.domain.model.NewSearchProductType

data class SearchFormViewState(
    val fields: FormGroupFields,
    val products: Products,
    val voyagers: Voyagers?,
    val button: TextUiModel,
    val isHotelsHistoryVisible: Boolean,
) {

    data class FormGroupFields(
        val from: Field?,
        val to: Field?,
        val dates: Dates,
        val voyagers: Field?,
        val isSwapSuggestButtonVisible: Boolean,
        val fieldsCount: Int,
    )

    data class Dates(
        val forward: Field,
        val backward: Field?,
    )

    data class Field(
        val label: TextUiModel,
        val text: TextUiModel?,
        val error: Error?,
    ) {

        /**
         * An error can be present without a tooltip, because tooltip defaults to null.
         */
        @JvmInline
        value class Error(val tooltip: Tooltip? = null) {

            data class Tooltip(val text: TextUiModel)
        }

    }

    @JvmInline
    value class Products(val value: List<Product>)

    /**
     * domainProduct links each displayed entry to its domain product type.
     */
    data class Product(
        val icon: Icon,
        val name: TextUiModel,
        val isSelected: Boolean,
        val domainProduct: NewSearchProductType,
    )

    data class Voyagers(
        val text: TextUiModel,
        val error: Field.Error?
    )

}
