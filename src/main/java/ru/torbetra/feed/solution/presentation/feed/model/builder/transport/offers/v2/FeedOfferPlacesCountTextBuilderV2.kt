/*
 * Picks a fixed price-info string from the total that getTotalCount returns for the passenger map.
 * Totals 1 to 4 each have their own resource, and any other total uses the many-passenger one. The
 * resource is built with no format arguments, so the number appears only through the choice of
 * string. For example, a total of 3 selects the 3-passenger text.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.getTotalCount
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOfferPlacesCountTextBuilderV2 @Inject constructor() {

  fun build(passengersCount: NonEmptyMap<PassengerType, Int>): TextUiModel {
    val totalPassengersCount = passengersCount.getTotalCount()

    val textResId = when (totalPassengersCount) {
      1 -> R.string.fdsn_feed_offer_v2_price_info_1_passenger
      2 -> R.string.fdsn_feed_offer_v2_price_info_2_passenger
      3 -> R.string.fdsn_feed_offer_v2_price_info_3_passenger
      4 -> R.string.fdsn_feed_offer_v2_price_info_4_passenger
      else -> R.string.fdsn_feed_offer_v2_price_info_many_passenger
    }
    return TextResource(textResId)
  }
}
