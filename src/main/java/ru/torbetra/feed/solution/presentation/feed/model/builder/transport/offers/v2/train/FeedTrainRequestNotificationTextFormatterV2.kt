/*
 * Yields the request-notification text only when a train offer has no cheapest sellable variant.
 * Whenever such a variant exists, it returns null and the card shows no notification prompt.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainRequestNotificationTextFormatterV2 @Inject constructor() {

    fun format(offer: TrainOffer<*>): TextUiModel? {
        val shouldFormatNotificationText = offer.cheapestSellableVariant == null

        return TextResource(R.string.fdsn_feed_train_offer_v2_request_notification)
            .takeIf { shouldFormatNotificationText }
    }
}
