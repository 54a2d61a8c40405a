/*
 * Turns the rate form screen state into its view state: Loading and Error map straight to matching
 * results, and Loaded maps each configured rate into a UI model, keeping config order. The
 * add-review flag is copied through unchanged.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.mapper

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig.Rate
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig.Rate.Type.COMMENT
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig.Rate.Type.STAR_RATING
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState.Status.Error
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState.Status.Loaded
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState.Status.Loading
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState.RateUiModel
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState.RatesResult

@ScreenScope
class RateFormViewStateMapper @Inject constructor() {

    /**
     * Every Error status maps to the same RatesResult.Error, whatever its type, so the view cannot
     * tell error kinds apart.
     */
    fun map(screenState: RateFormScreenState) = RateFormViewState(
        ratesResult = when (val status = screenState.status) {
            Loading -> RatesResult.Loading
            is Error -> RatesResult.Error
            is Loaded -> {
                // An empty rates list still gives Success, with an empty list rather than an
                // error.
                val rates = immutableListBuilder<RateUiModel>()
                for (rate in status.config.rates) {
                    rates.add(mapRate(rate))
                }
                RatesResult.Success(rates.build())
            }
        },
        addReviewEnabled = screenState.addReviewEnabled,
    )

    /**
     * The rating goes through StarRating.createOrNull, and a null result falls back to
     * StarRating.zero(), so such a rate shows zero stars instead of failing the mapping.
     */
    private fun mapRate(rate: Rate) =
        RateUiModel(
            type = when (rate.type) {
                STAR_RATING -> RateUiModel.Type.STAR_RATING
                COMMENT -> RateUiModel.Type.COMMENT
            },
            description = PlainText(rate.question),
            starRating = RateUiModel.StarRating.createOrNull(rate.rating) ?: RateUiModel.StarRating.zero(),
        )
}
