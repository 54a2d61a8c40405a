/*
 * Makes the toolbar's route text from the search's origin and destination city names, treating a
 * missing or empty name as absent. Depending on which names exist, the result is a placeholder
 * pair, a single city, or both cities joined by the dash separator resource.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedToolbarCommonLocationTextBuilder @Inject constructor() {
    fun build(searchParams: FeedSearchParams): TextUiModel {
        // The from field is nullable while to is not, but an empty cityName on either side is also
        // mapped to null, so both sides are checked the same way below.
        val fromCityName = searchParams.from?.cityName?.takeIf { it.isNotEmpty() }
        val toCityName = searchParams.to.cityName.takeIf { it.isNotEmpty() }

        return when {
            // With no names the result is the from/where placeholders; with only a destination, or
            // only an origin, that city stands alone; with both, it is the origin, then the dash,
            // then the destination.
            fromCityName == null -> {
                if (toCityName == null) {
                    CompositeText(
                        *arrayOf(
                            TextResource(R.string.fdsn_feed_toolbar_location_from),
                            TextResource(R.string.fdsn_feed_toolbar_location_where),
                        ),
                        separator = TextResource(
                            ru.torbetra.feed.solution.foundation.R.string.fdfn_dash_separator,
                        ),
                    )
                } else {
                    PlainText(toCityName)
                }
            }
            toCityName == null -> {
                PlainText(fromCityName)
            }
            else -> {
                CompositeText(
                    *arrayOf(
                        PlainText(fromCityName),
                        PlainText(toCityName),
                    ),
                    separator = TextResource(
                        ru.torbetra.feed.solution.foundation.R.string.fdfn_dash_separator,
                    ),
                )
            }
        }
    }
}
