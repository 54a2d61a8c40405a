/*
 * Returns the preorder-alternative text only when the caller's flag is on, the offer is not
 * sellable, and the offer is an AnyTrainOffer that reports preorder as available. Every other
 * combination gives null.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainRequestPreorderTextFormatterV2 @Inject constructor() {

    fun format(
        offer: TrainOffer<*>,
        isTrainPreorderEnabled: Boolean
    ): TextUiModel? {
        // Any other TrainOffer type fails the safe cast, and null compared with true is false, so
        // such offers never get the text.
        val shouldFormatPreorderText = isTrainPreorderEnabled &&
            !offer.isSellable &&
            (offer as? AnyTrainOffer)?.isPreorderAvailable() == true

        return TextResource(R.string.fdsn_feed_train_offer_v2_request_preorder_alternative)
            .takeIf { shouldFormatPreorderText }
    }
}
