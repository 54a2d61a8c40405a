/*
 * Builds the suggestion screen's MVI store, seeding its first Setup state from the config: title,
 * last query, product type and the geo id of the opposite direction; reducer and middleware pass
 * through unchanged.
 */
package ru.torbetra.suggest.presentation

import ru.torbetra.core.presentation.Mvi
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.ui.SuggestAction
import ru.torbetra.suggest.ui.SuggestViewState

internal class SuggestStoreImpl(
    config: SuggestConfig,
    reducer: Mvi.Reducer<SuggestViewState, SuggestAction>,
    middleware: Mvi.Middleware<SuggestAction, SuggestViewState>
) : Mvi.Store<SuggestAction, SuggestViewState>(
    reducer = reducer,
    middleware = middleware,
    initialState = SuggestViewState.Setup(
        title = config.title,
        query = config.lastQuery,
        lastGeoIdOppositeDirection = config.lastGeoIdOppositeDirection,
        selectedTransportTab = config.selectedProductType
    )
)
