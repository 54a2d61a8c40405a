/*
 * Picks the icon, action text and description resources for the hotel filters error state. Only a
 * common error marked as no internet gets the Wi-Fi icon and no-internet texts; every other error
 * gets the warning icon and unknown-error texts.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.hotels.common.presentation.model.item.HotelFiltersErrorItem
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.kite.icons.Icons

class HotelFiltersErrorItemBuilder @Inject constructor(){

    fun build(error: HotelsFeedError) : HotelFiltersErrorItem = when {
        // The type check smart-casts error so that commonError can be read, and any other
        // HotelsFeedError kind goes to the generic branch.
        error is HotelsFeedCommonError && error.commonError == CommonError.NO_INTERNET -> HotelFiltersErrorItem(
            icon = Image.Icon(Icons.wifi_slash),
            title = TextResource(R.string.fdfn_common_error_no_internet),
            description = TextResource(R.string.fdfn_no_internet_error_description)
        )
        else -> HotelFiltersErrorItem(
            icon = Image.Icon(Icons.exclamation_mark_triangle),
            title = TextResource(R.string.fdfn_common_error_unknown),
            description = TextResource(R.string.fdfn_unknown_error_description)
        )
    }
}
