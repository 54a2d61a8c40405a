/*
 * Picks a string resource that describes how many trains a train route uses, based only on how
 * many segments the route has.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainCountOfTrainsTextBuilderV2 @Inject constructor() {

    fun build(trainRoute: TrainRoute): TextUiModel {
        // Counts 2, 3 and 4 each get their own string. Any other size, including 0, 1 or 5 and
        // above, falls through to the generic all-trains string.
        return when (trainRoute.segments.size) {
            2 -> TextResource(R.string.fdsn_feed_train_offer_v2_2_trains)
            3 -> TextResource(R.string.fdsn_feed_train_offer_v2_3_trains)
            4 -> TextResource(R.string.fdsn_feed_train_offer_v2_4_trains)
            else -> TextResource(R.string.fdsn_feed_train_offer_v2_all_trains)
        }
    }
}
