/*
 * Maps a hotels feed error that arrives before any successful load into an error view state
 * holding one info item chosen by the kind of error. The received error is kept in the state next
 * to its items, and HotelsFeedInfoItemBuilder supplies every item.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMoreThan30NightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ErrorHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val infoItemBuilder: HotelsFeedInfoItemBuilder
) {

    /**
     * The when is an expression with no else branch, so a new HotelsFeedError subtype fails
     * compilation here until it gets its own case.
     */
    fun build(error: HotelsFeedError): HotelsFeedOffersListViewState.ErrorBeforeSuccessLoad {
        return when (error) {
            is HotelsFeedCommonError -> {
                // Common errors carry an enum, and each CommonError constant maps to its own
                // builder call; this when is exhaustive too.
                val errorItem = when (error.commonError) {
                    CommonError.UNKNOWN -> infoItemBuilder.buildUnknownErrorItem()
                    CommonError.NO_INTERNET -> infoItemBuilder.buildNoInternetErrorItem()
                }
                HotelsFeedOffersListViewState.ErrorBeforeSuccessLoad(
                    error = error,
                    offersListItems = listOf(errorItem)
                )
            }
            // The other three cases are objects matched by equality: no offers, zero-night
            // searches and searches longer than 30 nights each get one dedicated item.
            HotelsFeedNoOffersError -> {
                // This uses buildList rather than listOf but still holds exactly one item.
                val errorItems: List<FeedInfoItem> = buildList {
                    add(infoItemBuilder.buildNoHotelsForDatesItem())
                }
                HotelsFeedOffersListViewState.ErrorBeforeSuccessLoad(
                    error = error,
                    offersListItems = errorItems
                )
            }
            HotelsFeedZeroNightsSearchError -> {
                HotelsFeedOffersListViewState.ErrorBeforeSuccessLoad(
                    error = error,
                    offersListItems = listOf(
                        infoItemBuilder.buildZeroNightsSearchItem()
                    )
                )
            }
            HotelsFeedMoreThan30NightsSearchError -> {
                HotelsFeedOffersListViewState.ErrorBeforeSuccessLoad(
                    error = error,
                    offersListItems = listOf(
                        infoItemBuilder.buildMoreThan30NightsSearchItem()
                    )
                )
            }
        }
    }
}
