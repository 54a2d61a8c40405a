/*
 * Builds the main-screen deep link from a fixed URI, an optional path segment chosen by the search
 * type, and an optional isExpanded query for the bottom sheet.
 */
package ru.torbetra.links.builder

import javax.inject.Inject
import ru.torbetra.links.domain.models.MainScreenDeepLink.BottomSheetState
import ru.torbetra.links.domain.models.MainScreenDeepLink.SearchType

internal class MainScreenDeepLinkBuilderImpl @Inject constructor() : MainScreenDeepLinkBuilder {
    override fun build(bottomSheetState: BottomSheetState, searchType: SearchType?): String = BASE_URI + when (searchType) {
        null -> ""
        SearchType.COMMON -> "/common"
        SearchType.AVIA -> "/avia"
        SearchType.TRAIN -> "/train"
        SearchType.BUS -> "/bus"
        SearchType.HOTELS -> "/hotel"
    } + when (bottomSheetState) {
        BottomSheetState.EXPANDED -> "?isExpanded=true"
        BottomSheetState.COLLAPSED -> "?isExpanded=false"
        BottomSheetState.NO_CHANGE -> ""
    }

    private companion object {
        const val BASE_URI = "tututransportapp://main"
    }
}
