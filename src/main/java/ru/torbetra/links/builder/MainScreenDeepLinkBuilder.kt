/*
 * Contract for building the main-screen deep link for a search type and a bottom-sheet state.
 */
package ru.torbetra.links.builder

import ru.torbetra.links.domain.models.MainScreenDeepLink.BottomSheetState
import ru.torbetra.links.domain.models.MainScreenDeepLink.SearchType

interface MainScreenDeepLinkBuilder {
    fun build(bottomSheetState: BottomSheetState, searchType: SearchType?): String
}
