/*
 * Turns a transport search state (avia, bus or train) into the search form view state. The public
 * map first stores the layout flag in a field, then resolves the tooltip errors and the voyager
 * list once and hands them to a per-product builder. All three builders share mapFields and
 * mapVoyagers, and those helpers read the stored flag, so map must set it before any of them runs.
 * With the flag on, the form gets separate forward and return date fields and voyagers become a
 * fourth form field. With it off, there is one combined date field and a separate voyagers block.
 * Each field shows the first tooltip error aimed at it.
 */
package ru.torbetra.new_search.presentation.ui.model.mapper

import javax.inject.Inject

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.R
import ru.torbetra.new_search.common.value
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_search.presentation.model.state.SearchFormProductState
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState
import ru.torbetra.new_search.presentation.ui.model.TargetedValidationError
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormDatesFormatter
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormVoyagersFormatter

/**
 * Screen-scoped, so the flag field outlives a single call and always holds the value passed to the
 * most recent map.
 */
@ScreenScope
class SearchFormTransportViewStateMapper @Inject constructor(
    private val tooltipMapper: SearchFormErrorMapper,
    private val datesFormatter: SearchFormDatesFormatter,
    private val voyagersFormatter: SearchFormVoyagersFormatter,
    private val productListMapper: SearchFormProductListMapper,
) {

    /**
     * Layout flag copied from the latest map call; the private helpers read this field rather than
     * taking it as a parameter.
     */
    private var isSegregateCalendarFields: Boolean = false

    fun map(
        state: SearchFormProductState.Transport,
        isSegregateCalendarFields: Boolean,
    ): SearchFormViewState {
        // Must be assigned before the helpers below run, because mapFields, mapVoyagers,
        // mapForwardDate and mapBackwardDate all branch on it.
        this.isSegregateCalendarFields = isSegregateCalendarFields
        // Resolved once and shared by every field; null means there is no error to show, otherwise
        // each field picks the first entry targeted at it.
        val validationError = tooltipMapper.map(
            voyagersRules = state.voyagersRules,
            validationError = state.validationError,
            showErrorHint = state.isVisibleTooltip,
        )
        // Falls back to a single adult voyager when no validated voyagers are available
        val voyagers = state.voyagersRules?.validatedVoyagers?.value()
            ?: nonEmptyListOf(Voyager(PassengerType.ADULT, 21))
        // The when is exhaustive over the three transport kinds; the builders differ only in
        // product type and search button text.
        return when (state) {
            is SearchFormProductState.Transport.Avia -> mapAvia(state, validationError, voyagers)
            is SearchFormProductState.Transport.Bus -> mapBus(state, validationError, voyagers)
            is SearchFormProductState.Transport.Train -> mapTrains(state, validationError, voyagers)
        }
    }

    /**
     * Like the bus and train builders, it keeps the hotel search visible and reuses the shared
     * field and voyager helpers.
     */
    private fun mapAvia(
        state: SearchFormProductState.Transport.Avia,
        validationError: List<TargetedValidationError>?,
        voyagers: NonEmptyList<Voyager>,
    ): SearchFormViewState {
        return SearchFormViewState(
            fields = mapFields(state, validationError, voyagers),
            products = productListMapper.map(NewSearchProductType.AVIA),
            voyagers = mapVoyagers(state, validationError, voyagers),
            button = TextResource(R.string.srch_avia_button),
            isHotelsHistoryVisible = false,
        )
    }

    private fun mapTrains(
        state: SearchFormProductState.Transport.Train,
        validationError: List<TargetedValidationError>?,
        voyagers: NonEmptyList<Voyager>,
    ): SearchFormViewState {
        return SearchFormViewState(
            fields = mapFields(state, validationError, voyagers),
            products = productListMapper.map(NewSearchProductType.TRAIN),
            voyagers = mapVoyagers(state, validationError, voyagers),
            button = TextResource(R.string.srch_train_button),
            isHotelsHistoryVisible = false,
        )
    }

    private fun mapBus(
        state: SearchFormProductState.Transport.Bus,
        validationError: List<TargetedValidationError>?,
        voyagers: NonEmptyList<Voyager>,
    ): SearchFormViewState {
        return SearchFormViewState(
            fields = mapFields(state, validationError, voyagers),
            products = productListMapper.map(NewSearchProductType.BUS),
            voyagers = mapVoyagers(state, validationError, voyagers),
            button = TextResource(R.string.srch_bus_button),
            isHotelsHistoryVisible = false,
        )
    }

    /**
     * The standalone voyagers block exists only in the combined-dates layout; in the split layout
     * voyagers move into the form fields, so this returns null and they appear exactly once.
     */
    private fun mapVoyagers(
        state: SearchFormProductState.Transport,
        validationError: List<TargetedValidationError>?,
        voyagers: NonEmptyList<Voyager>,
    ) = if (!this.isSegregateCalendarFields) {
        SearchFormViewState.Voyagers(
            text = formatVoyagers(state, voyagers),
            error = validationError?.firstOrNull { it.target == TargetedValidationError.TooltipTarget.VOYAGERS }
                ?.validationError
        )
    } else {
        null
    }

    /**
     * Avia text comes from the voyagers formatter together with the travel class. Bus and train
     * show a plural passenger count, with the size used both as the plural quantity and as the
     * format argument. For example, three voyagers select the plural form for 3 and insert 3 into
     * it.
     */
    private fun formatVoyagers(
        state: SearchFormProductState.Transport,
        voyagers: NonEmptyList<Voyager>,
    ) = when (state) {
        is SearchFormProductState.Transport.Avia -> {
            voyagersFormatter.format(voyagers, state.travelClass)
        }

        is SearchFormProductState.Transport.Bus,
        is SearchFormProductState.Transport.Train -> PluralTextResource(
            R.plurals.srch_passengers_full,
            voyagers.size,
            voyagers.size,
        )
    }

    /**
     * A missing geo point gives an empty city text instead of null, so the from and to fields
     * always have text.
     */
    private fun mapFields(
        state: SearchFormProductState.Transport,
        validationError: List<TargetedValidationError>?,
        voyagers: NonEmptyList<Voyager>,
    ) = SearchFormViewState.FormGroupFields(
        from = SearchFormViewState.Field(
            label = TextResource(R.string.srch_from),
            text = PlainText(state.geoPointFrom?.getCityName() ?: ""),
            error = validationError?.firstOrNull { it.target == TargetedValidationError.TooltipTarget.FROM }
                ?.validationError
        ),
        to = SearchFormViewState.Field(
            label = TextResource(R.string.srch_to),
            text = PlainText(state.geoPointTo?.getCityName() ?: ""),
            error = validationError?.firstOrNull { it.target == TargetedValidationError.TooltipTarget.TO }
                ?.validationError
        ),
        dates = SearchFormViewState.Dates(
            forward = mapForwardDate(state, validationError),
            backward = mapBackwardDate(state, validationError),
        ),
        voyagers = if (this.isSegregateCalendarFields) {
            // In the split layout voyagers become a grouped field, which is why
            // fieldsCount is 4 here and 3 in the combined layout.
            SearchFormViewState.Field(
                label = TextResource(R.string.srch_who),
                text = formatVoyagers(state, voyagers),
                error = validationError?.firstOrNull { it.target == TargetedValidationError.TooltipTarget.VOYAGERS }
                    ?.validationError
            )
        } else {
            null
        },
        isSwapSuggestButtonVisible = isSwapSuggestVisible(state),
        fieldsCount = if (this.isSegregateCalendarFields) 4 else 3,
    )

    /**
     * In the split layout this field shows only the forward date in short form. In the combined
     * layout it formats both dates into one text, and the backward date may be null.
     */
    private fun mapForwardDate(
        state: SearchFormProductState.Transport,
        validationError: List<TargetedValidationError>?,
    ): SearchFormViewState.Field {
        return SearchFormViewState.Field(
            label = TextResource(R.string.srch_dates_when),
            text = if (this.isSegregateCalendarFields) {
                datesFormatter.formatAsShortDate(
                    date = state.forwardTravelDate?.date,
                )
            } else {
                datesFormatter.format(
                    forwardDate = state.forwardTravelDate?.date,
                    backwardDate = state.backwardTravelDate?.date,
                )
            },
            error = validationError?.firstOrNull { it.target == TargetedValidationError.TooltipTarget.DATES }
                ?.validationError
        )
    }

    /**
     * The return field exists only in the split layout and uses the same DATES error as the
     * forward field, so one date error shows under both.
     */
    private fun mapBackwardDate(
        state: SearchFormProductState.Transport,
        validationError: List<TargetedValidationError>?,
    ): SearchFormViewState.Field? {
        return if (this.isSegregateCalendarFields) {
            SearchFormViewState.Field(
                label = TextResource(R.string.srch_dates_return),
                text = datesFormatter.formatAsShortDate(state.backwardTravelDate?.date),
                error = validationError?.firstOrNull { it.target == TargetedValidationError.TooltipTarget.DATES }
                    ?.validationError
            )
        } else {
            null
        }
    }

    /**
     * The swap control is offered only when both ends of the route are chosen; if either is null,
     * it is hidden.
     */
    private fun isSwapSuggestVisible(transport: SearchFormProductState.Transport): Boolean {
        return transport.geoPointFrom != null && transport.geoPointTo != null
    }
}
