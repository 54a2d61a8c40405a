/*
 * Train variant of the selector item builder: it only supplies the train icon and
 * Product.Transport.Train, and the shared base maps every loading stage, using the injected price
 * and duration formatters.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons

@ScreenScope
class TrainFeedTransportSelectorItemBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: DurationFormatter,
) : AbsFeedTransportSelectorItemBuilder(
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter,
    transportIcon = Image.Icon(Icons.train),
    transport = Product.Transport.Train,
)
