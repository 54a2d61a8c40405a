/*
 * Turns the single validation error of the search form into a list of errors, each tied to the
 * form field it belongs to, for the view state mappers to match by target. Each error kind maps to
 * a fixed target and message, and the voyager limit messages also take their limit from the
 * validation rules. showErrorHint only decides whether a tooltip is attached; the field error
 * itself is created either way. No error gives null, while a limit error without rules gives an
 * empty list.
 */
package ru.torbetra.new_search.presentation.ui.model.mapper

import javax.inject.Inject

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.R
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState
import ru.torbetra.new_search.presentation.model.validator.ValidationError
import ru.torbetra.new_search.presentation.ui.model.TargetedValidationError
import ru.torbetra.new_search.presentation.ui.model.TargetedValidationError.TooltipTarget

@ScreenScope
class SearchFormErrorMapper @Inject constructor() {

    /**
     * The when is used as an expression without an else branch, so every ValidationError value,
     * plus null, needs its own branch, and a new error kind will not compile until it is mapped
     * here. SearchFormAllViewStateMapper looks errors up with firstOrNull, so a null or an empty
     * result both leave every field without an error.
     */
    fun map(
        voyagersRules: VoyagersValidationRules<*>?,
        validationError: ValidationError?,
        showErrorHint: Boolean
    ): List<TargetedValidationError>? {
        val errorList = when (validationError) {
            // All submit errors except EQUAL_LOCATIONS produce a single entry; EQUAL_DATES,
            // RETURN_DATE_IS_EMPTY and INVALID_DATES_RANGE share the DATES target and differ only
            // in their text.
            ValidationError.SubmitValidationError.EQUAL_DATES ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.DATES,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(R.string.srch_equal_dates_error),
                                showErrorHint
                            )
                        )
                    )
                )

            ValidationError.SubmitValidationError.FROM_IS_EMPTY ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.FROM,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(R.string.srch_departure_is_empty_error),
                                showErrorHint
                            )
                        )
                    )
                )

            ValidationError.SubmitValidationError.TO_IS_EMPTY ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.TO,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(R.string.srch_arrival_is_empty_error),
                                showErrorHint
                            )
                        )
                    )
                )

            // Marks both location fields: FROM gets an error with no tooltip passed, while only TO
            // carries the message, so both fields get an error but the text is attached once.
            ValidationError.SubmitValidationError.EQUAL_LOCATIONS ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.FROM,
                        validationError = SearchFormViewState.Field.Error()
                    ),
                    TargetedValidationError(
                        target = TooltipTarget.TO,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(R.string.srch_equal_locations_error),
                                showErrorHint
                            )
                        )
                    )
                )

            ValidationError.SubmitValidationError.RETURN_DATE_IS_EMPTY ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.DATES,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(R.string.srch_return_date_is_empty_error),
                                showErrorHint
                            )
                        )
                    )
                )

            ValidationError.SubmitValidationError.INVALID_DATES_RANGE ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.DATES,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(R.string.srch_invalid_dates_range_error),
                                showErrorHint
                            )
                        )
                    )
                )

            // The message takes the upper bound of the default voyagers count range as its
            // argument; for a range of 1..9 it receives 9. Without rules there is no bound to
            // show, so let yields null and orEmpty turns that into an empty list rather than null.
            ValidationError.VoyagersValidationError.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT ->
                voyagersRules?.let {
                    listOf(
                        TargetedValidationError(
                            target = TooltipTarget.VOYAGERS,
                            validationError = SearchFormViewState.Field.Error(
                                tooltip = mapTooltip(
                                    TextResource(
                                        R.string.srch_max_voyagers_count_error,
                                        it.defaultVoyagersCountRange.endInclusive
                                    ),
                                    showErrorHint
                                )
                            )
                        ),
                    )
                }.orEmpty()

            // Same pattern as the total-count case, but the bound comes from the adult range via
            // getDefaultCountRange(PassengerType.ADULT).
            ValidationError.VoyagersValidationError.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT ->
                voyagersRules?.let {
                    listOf(
                        TargetedValidationError(
                            target = TooltipTarget.VOYAGERS,
                            validationError = SearchFormViewState.Field.Error(
                                tooltip = mapTooltip(
                                    TextResource(
                                        R.string.srch_max_adults_count_error,
                                        it.getDefaultCountRange(PassengerType.ADULT).endInclusive
                                    ),
                                    showErrorHint
                                )
                            )
                        ),
                    )
                }.orEmpty()

            // Uses the child range bound; a null rules object again gives an empty list.
            ValidationError.VoyagersValidationError.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT ->
                voyagersRules?.let {
                    listOf(
                        TargetedValidationError(
                            target = TooltipTarget.VOYAGERS,
                            validationError = SearchFormViewState.Field.Error(
                                tooltip = mapTooltip(
                                    TextResource(
                                        R.string.srch_max_children_count_error,
                                        it.getDefaultCountRange(PassengerType.CHILD).endInclusive
                                    ),
                                    showErrorHint
                                )
                            )
                        ),
                    )
                }.orEmpty()

            // Unlike the other voyager errors, this message has no limit argument and does not
            // read the rules, so it is produced even when they are null.
            ValidationError.VoyagersValidationError.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT ->
                listOf(
                    TargetedValidationError(
                        target = TooltipTarget.VOYAGERS,
                        validationError = SearchFormViewState.Field.Error(
                            tooltip = mapTooltip(
                                TextResource(
                                    R.string.srch_no_more_infant_error
                                ),
                                showErrorHint
                            )
                        )
                    ),
                )

            null -> null
        }
        return errorList
    }

    /**
     * Returns null when hints are hidden, so the field still receives an Error object, only with a
     * null tooltip.
     */
    private fun mapTooltip(text: TextUiModel, isVisibleTooltip: Boolean) =
        if (isVisibleTooltip) SearchFormViewState.Field.Error.Tooltip(text = text) else null
}
