/*
 * Exposes the price details screen state, which PriceDetailsViewStateBuilder builds once when the
 * view model is constructed and passes in as the initial state.
 */
package ru.torbetra.checkout.ui.price_details.model

import javax.inject.Inject

import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.price_details.builder.PriceDetailsViewStateBuilder
import ru.torbetra.checkout.ui.price_details.state.PriceDetailsViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PriceDetailsViewModel @Inject constructor(
    viewStateBuilder: PriceDetailsViewStateBuilder
) : ViewStateViewModel<PriceDetailsViewState, Nothing>(
    viewStateBuilder.build(),
)
