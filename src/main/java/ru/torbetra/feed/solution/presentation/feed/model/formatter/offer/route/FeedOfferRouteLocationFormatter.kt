/*
 * Builds the single-line place label for a route point, putting the point name first and then the
 * city name.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRouteLocationFormatter @Inject constructor() {

    fun format(cityName: Name?, pointName: Name): TextUiModel {
        // Empty or missing names are dropped. Because a set is used, equal names collapse into
        // one. For example, "A" and "B" give "A, B", "A" and "A" give "A", and two empty names
        // give "".
        val text = setOfNotNull(
            pointName.nominative.takeIf { it.isNotEmpty() },
            cityName?.nominative?.takeIf { it.isNotEmpty() }
        ).joinToString(separator = ", ")
        return PlainText(text)
    }
}
