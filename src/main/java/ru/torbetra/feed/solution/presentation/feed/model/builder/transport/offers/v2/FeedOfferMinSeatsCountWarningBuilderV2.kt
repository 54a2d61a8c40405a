/*
 * Returns a pluralized low-seats warning only while the seat count is in 1..8. The count serves as
 * both the plural quantity and the format argument.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

private const val MIN_SEATS_COUNT_WARNING_THRESHOLD = 9

@ScreenScope
internal class FeedOfferMinSeatsCountWarningBuilderV2 @Inject constructor() {
  fun build(seatsCount: Int): TextUiModel? {
    return when {
      // Example: 3 gives the plural text for 3. Zero, negative values and 9 or more return null,
      // so no warning is shown.
      seatsCount in 1..<MIN_SEATS_COUNT_WARNING_THRESHOLD -> PluralTextResource(
        R.plurals.fdsn_feed_offer_v2_variant_seats,
        seatsCount,
        seatsCount,
      )
      else -> null
    }
  }
}
