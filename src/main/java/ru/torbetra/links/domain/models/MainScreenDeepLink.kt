/*
 * Holds values a deep link can pass to the main screen, all defaulting to null so a link may set
 * any subset of them.
 */
package ru.torbetra.links.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.TravelClass

data class MainScreenDeepLink(
    val from: DeepLinkLocation? = null,
    val to: DeepLinkLocation? = null,
    val date: LocalDate? = null,
    val returnDate: LocalDate? = null,
    val passengersParams: DeepLinkPassengers? = null,
    val travelClass: TravelClass? = null,
    val searchType: SearchType? = null,
    val bottomSheetState: BottomSheetState = BottomSheetState.NO_CHANGE
) : DeepLink {

    /**
     * NO_CHANGE is the constructor default, used when a link names neither EXPANDED nor COLLAPSED.
     */
    enum class BottomSheetState {
        EXPANDED,
        COLLAPSED,
        NO_CHANGE,
    }

    enum class SearchType {
        COMMON,
        AVIA,
        TRAIN,
        BUS,
        HOTELS
    }
}
