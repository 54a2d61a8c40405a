/*
 * Builds the search form view state for the all-products mode from the product state and a layout
 * flag. map stores the flag in a field, gets per-field errors from SearchFormErrorMapper, then
 * builds the form fields and the voyagers block. Every private helper reads that stored flag. The
 * flag chooses between a split layout and a combined layout. The split layout has separate
 * departure and return date fields and puts voyagers inside the form; the combined layout has one
 * date field and a separate voyagers block.
 */
package ru.torbetra.new_search.presentation.ui.model.mapper

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.R
import ru.torbetra.new_search.common.value
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.state.SearchFormProductState
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState
import ru.torbetra.new_search.presentation.ui.model.TargetedValidationError
import ru.torbetra.new_search.presentation.ui.model.TargetedValidationError.TooltipTarget
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormDatesFormatter

@ScreenScope
class SearchFormAllViewStateMapper @Inject constructor(
    private val tooltipMapper: SearchFormErrorMapper,
    private val datesFormatter: SearchFormDatesFormatter,
    private val productListMapper: SearchFormProductListMapper
) {

    /**
     * Copy of the layout flag from the latest map call, so the helpers need not take it as a
     * parameter; it is overwritten on every call to this screen-scoped instance.
     */
    private var isSegregateCalendarFields: Boolean = false

    fun map(state: SearchFormProductState.All, isSegregateCalendarFields: Boolean): SearchFormViewState {
        // Must run before mapFields and mapVoyagers, which branch on this field; otherwise they
        // would use the previous call's layout.
        this.isSegregateCalendarFields = isSegregateCalendarFields
        val targetedValidationError = tooltipMapper.map(
            state.voyagersRules,
            state.validationError,
            state.isVisibleTooltip
        )
        // Falls back to 0 when the rules, the validated voyagers or their value are null; two
        // validated voyagers give 2, which is used both to pick the plural form and as its
        // argument.
        val voyagersCount = state.voyagersRules?.validatedVoyagers?.value()?.size ?: 0
        return SearchFormViewState(
            fields = mapFields(state, targetedValidationError, voyagersCount),
            products = productListMapper.map(NewSearchProductType.ALL),
            voyagers = mapVoyagers(targetedValidationError, voyagersCount),
            button = TextResource(R.string.srch_all_button),
            isHotelsHistoryVisible = false,
        )
    }

    private fun mapFields(
        productState: SearchFormProductState.All,
        validationError: List<TargetedValidationError>?,
        voyagersCount: Int
    ): SearchFormViewState.FormGroupFields {
        // Each field takes the first error whose target matches it; a null error list leaves every
        // field without an error.
        return SearchFormViewState.FormGroupFields(
            from = SearchFormViewState.Field(
                TextResource(R.string.srch_from),
                PlainText(productState.geoPointFrom?.getCityName() ?: ""),
                validationError?.firstOrNull { it.target == TooltipTarget.FROM }?.validationError
            ),
            to = SearchFormViewState.Field(
                TextResource(R.string.srch_to),
                PlainText(productState.geoPointTo?.getCityName() ?: ""),
                validationError?.firstOrNull { it.target == TooltipTarget.TO }?.validationError
            ),
            dates = SearchFormViewState.Dates(
                forward = mapForwardDate(productState, validationError),
                backward = mapBackwardDate(productState, validationError),
            ),
            voyagers = if (isSegregateCalendarFields)
                SearchFormViewState.Field(
                    TextResource(R.string.srch_who),
                    PluralTextResource(R.plurals.srch_human, voyagersCount, voyagersCount),
                    validationError?.firstOrNull { it.target == TooltipTarget.VOYAGERS }?.validationError,
                )
            else null,
            isSwapSuggestButtonVisible = productState.geoPointFrom != null && productState.geoPointTo != null,
            fieldsCount = getFieldCount(),
        )
    }

    /**
     * Counterpart of the voyagers field in mapFields: exactly one of them is non-null, so in the
     * combined layout voyagers come out as this separate block with the VOYAGERS error, and in the
     * split layout this is null.
     */
    private fun mapVoyagers(validationError: List<TargetedValidationError>?, voyagersCount: Int) =
        if (!isSegregateCalendarFields)
            SearchFormViewState.Voyagers(
                formatVoyagers(voyagersCount),
                validationError?.firstOrNull { it.target == TooltipTarget.VOYAGERS }?.validationError
            )
        else null

    private fun formatVoyagers(voyagersCount: Int): TextUiModel =
        PluralTextResource(R.plurals.srch_human, voyagersCount, voyagersCount)

    /**
     * In the split layout this field shows only the forward date in short form; in the combined
     * layout it formats both travel dates into one text.
     */
    private fun mapForwardDate(
        productState: SearchFormProductState.All,
        validationError: List<TargetedValidationError>?
    ) =
        SearchFormViewState.Field(
            TextResource(R.string.srch_dates_when),
            if (isSegregateCalendarFields)
                datesFormatter.formatAsShortDate(productState.forwardTravelDate?.date)
            else datesFormatter.format(
                productState.forwardTravelDate?.date,
                productState.backwardTravelDate?.date
            ),
            validationError?.firstOrNull { it.target == TooltipTarget.DATES }?.validationError
        )

    /**
     * A return-date field exists only in the split layout; it also takes the DATES error, so one
     * date error marks both date fields.
     */
    private fun mapBackwardDate(
        productState: SearchFormProductState.All,
        validationError: List<TargetedValidationError>?
    ) = if (isSegregateCalendarFields)
        SearchFormViewState.Field(
            TextResource(R.string.srch_dates_return),
            datesFormatter.formatAsShortDate(productState.backwardTravelDate?.date),
            validationError?.firstOrNull { it.target == TooltipTarget.DATES }?.validationError,
        ) else null

    // Separate return date field adds one more field to the form
    private fun getFieldCount() = if (isSegregateCalendarFields) 4 else 3
}
