/*
 * Builds the hotel search form's view state from a hotel product state, in one of two layouts
 * chosen by a flag. map stores the flag in a field before doing anything else, and the private
 * helpers read that field instead of taking it as a parameter, so they are only valid during a map
 * call. Validation errors are mapped once, and each field picks its own error by tooltip target.
 * In the combined layout, one dates field shows both dates and the guests go into a separate
 * voyagers block; in the split layout, the form has separate check-in, check-out and guests
 * fields.
 */
package ru.torbetra.new_search.presentation.ui.model.mapper

import javax.inject.Inject

import androidx.annotation.StringRes

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.R
import ru.torbetra.new_search.common.value
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_search.presentation.model.state.SearchFormProductState
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState
import ru.torbetra.new_search.presentation.ui.model.TargetedValidationError
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormDatesFormatter

@ScreenScope
class SearchFormHotelsViewStateMapper @Inject constructor(
    private val datesFormatter: SearchFormDatesFormatter,
    private val productListMapper: SearchFormProductListMapper,
    private val tooltipMapper: SearchFormErrorMapper
) {
    /**
     * Written only at the start of map and read by mapVoyagers, mapForwardDate, mapBackwardDate
     * and getFieldCount, so it must be set before any of them runs; it keeps the previous call's
     * value between calls.
     */
    private var isSegregateCalendarFields: Boolean = false

    fun map(
        state: SearchFormProductState.Hotel,
        isSegregateCalendarFields: Boolean
    ): SearchFormViewState {
        this.isSegregateCalendarFields = isSegregateCalendarFields

        val validationErrors = tooltipMapper.map(
            voyagersRules = state.voyagersRules,
            validationError = state.validationError,
            showErrorHint = state.isVisibleTooltip
        )

        // With no voyagers rules or no validated voyagers, the count falls back to 1, so the
        // guests plural is never built for zero or null; three validated voyagers give 3.
        val voyagersCount = state.voyagersRules?.validatedVoyagers?.value()?.size ?: 1

        // The split layout labels the forward field as check-in alone, while the combined layout
        // uses a label that covers both dates in one field.
        val dateLabelText = if (isSegregateCalendarFields) {
            R.string.srch_hotels_dates_when
        } else {
            R.string.srch_hotels_dates_when_return
        }

        // With no destination geo point the text is an empty string; the error is the first
        // mapped error targeted at TO, or null when there is none or the error list is null.
        val toField = SearchFormViewState.Field(
            label = TextResource(R.string.srch_to_hotels),
            text = PlainText(state.geoPointTo?.getCityName().orEmpty()),
            error = validationErrors
                ?.find { validation -> validation.target == TargetedValidationError.TooltipTarget.TO }
                ?.validationError
        )

        val dates = SearchFormViewState.Dates(
            forward = mapForwardDate(
                state = state,
                forwardDateLabelText = dateLabelText,
                validationError = validationErrors
            ),

            backward = mapBackwardDate(
                state = state,
                validationError = validationErrors
            )
        )

        // Exactly one of this field and the voyagers block from mapVoyagers is non-null: the split
        // layout shows guests as a form field, the combined layout as the separate block.
        val voyagersField = if (isSegregateCalendarFields) {
            SearchFormViewState.Field(
                label = TextResource(R.string.srch_who),
                text = PluralTextResource(R.plurals.srch_guest, voyagersCount, voyagersCount),
                error = validationErrors
                    ?.find { validation -> validation.target == TargetedValidationError.TooltipTarget.VOYAGERS }
                    ?.validationError
            )
        } else {
            null
        }

        // The field count passed last comes from getFieldCount: 3 in the split layout and 2 in the
        // combined one.
        val formFields = SearchFormViewState.FormGroupFields(
            null,
            toField,
            dates,
            voyagersField,
            false,
            getFieldCount()
        )

        // HOTELS is passed so the hotels tab is the selected product, and the hotels history is
        // always shown here whatever the validation errors are.
        return SearchFormViewState(
            fields = formFields,
            products = productListMapper.map(NewSearchProductType.HOTELS),
            voyagers = mapVoyagers(validationErrors, voyagersCount),
            button = TextResource(R.string.srch_hotels_button),
            isHotelsHistoryVisible = true
        )
    }

    private fun mapVoyagers(
        validationError: List<TargetedValidationError>?,
        voyagersCount: Int
    ): SearchFormViewState.Voyagers? {
        // Mirrors the voyagersField check in map, so guests are never shown twice; both read the
        // same flag.
        return if (!isSegregateCalendarFields) {
            SearchFormViewState.Voyagers(
                text = formatVoyagers(voyagersCount),
                error = validationError
                    ?.find { validation -> validation.target == TargetedValidationError.TooltipTarget.VOYAGERS }
                    ?.validationError
            )
        } else {
            null
        }
    }

    private fun formatVoyagers(voyagersCount: Int): TextUiModel {
        return PluralTextResource(R.plurals.srch_guest, voyagersCount, voyagersCount)
    }

    /**
     * In the split layout the text is the short check-in date alone and the error is null,
     * because the DATES error is shown on the backward field instead; in the combined layout the
     * formatter gets both dates and this field carries the DATES error.
     */
    private fun mapForwardDate(
        state: SearchFormProductState.Hotel,
        @StringRes forwardDateLabelText: Int,
        validationError: List<TargetedValidationError>?
    ): SearchFormViewState.Field {
        return SearchFormViewState.Field(
            label = TextResource(forwardDateLabelText),
            text = if (isSegregateCalendarFields) {
                datesFormatter.formatAsShortDate(state.forwardTravelDate?.date)
            } else {
                datesFormatter.format(
                    forwardDate = state.forwardTravelDate?.date,
                    backwardDate = state.backwardTravelDate?.date
                )
            },
            error = if (!isSegregateCalendarFields) {
                validationError
                    ?.find { validation -> validation.target == TargetedValidationError.TooltipTarget.DATES }
                    ?.validationError
            } else {
                null
            }
        )
    }

    /**
     * Returns a field only in the split layout, where it shows the short check-out date and takes
     * the DATES error; in the combined layout it is null and the forward field covers both dates.
     */
    private fun mapBackwardDate(
        state: SearchFormProductState.Hotel,
        validationError: List<TargetedValidationError>?
    ): SearchFormViewState.Field? {
        return if (isSegregateCalendarFields) {
            SearchFormViewState.Field(
                label = TextResource(R.string.srch_hotels_dates_return),
                text = datesFormatter.formatAsShortDate(state.backwardTravelDate?.date),
                error = validationError
                    ?.find { validation -> validation.target == TargetedValidationError.TooltipTarget.DATES }
                    ?.validationError
            )
        } else {
            null
        }
    }

    private fun getFieldCount(): Int = if (isSegregateCalendarFields) 3 else 2
}
