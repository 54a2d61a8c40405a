/*
 * Picks the passenger caption for price info from the total across all passenger types, and
 * returns a text resource with no format arguments.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.solution.foundation.domain.models.totalCount
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

@ScreenScope
internal class MtpDetailsAviaPlacesCountTextFormatter @Inject constructor() {

    /**
     * Totals from 1 to 4 each get their own string. Any other total, such as 5 or more, falls back
     * to the many-passengers string.
     */
    fun build(passengersCount: NonEmptyMap<PassengerType, Int>): TextUiModel {
        val passengersTextRes = when (passengersCount.totalCount) {
            1 -> R.string.fdmd_price_info_1_passenger
            2 -> R.string.fdmd_price_info_2_passenger
            3 -> R.string.fdmd_price_info_3_passenger
            4 -> R.string.fdmd_price_info_4_passenger
            else -> R.string.fdmd_price_info_many_passenger
        }
        return TextResource(passengersTextRes)
    }
}
