/*
 * Routes a search state to the mapper for its product kind (all, hotel or transport) and passes
 * each the same layout flag. The flag comes from an A/B campaign check that runs lazily on the
 * first map call and is then kept for the life of this mapper. As a result, every later mapping on
 * the screen uses the same layout.
 */
package ru.torbetra.new_search.presentation.ui.model.mapper

import javax.inject.Inject

import ru.torbetra.ab.api.campaigns.PttSearchWithReturnDateV2Campaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.presentation.model.state.SearchFormProductState
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

@ScreenScope
class SearchFormViewStateMapper @Inject constructor(
    private val allViewStateMapper: SearchFormAllViewStateMapper,
    private val transportViewStateMapper: SearchFormTransportViewStateMapper,
    private val hotelsViewStateMapper: SearchFormHotelsViewStateMapper,
    private val abCampaignsManager: AbCampaignsManager,
) {

    /**
     * The campaign manager is queried only when the flag is first read, not when the mapper is
     * constructed.
     */
    private val isSegregateCalendarFields: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(PttSearchWithReturnDateV2Campaign)
    }

    fun map(
        state: SearchFormProductState,
    ): SearchFormViewState {
        return when (state) {
            is SearchFormProductState.All -> allViewStateMapper.map(state, this.isSegregateCalendarFields)
            is SearchFormProductState.Hotel -> hotelsViewStateMapper.map(state, this.isSegregateCalendarFields)
            is SearchFormProductState.Transport -> transportViewStateMapper.map(state, this.isSegregateCalendarFields)
        }
    }
}
