/*
 * Turns a bus offer into an optional card label: offers marked as lounge get one fixed label built
 * from string and color resources, and every other offer gets no label at all.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusOfferLoungeLabelBuilderV2 @Inject constructor() {

    /**
     * Null is the only result for an offer whose isLounge is false, and the label it does build
     * carries resource ids, not resolved strings or colors.
     */
    fun build(offer: BusOffer): FeedOfferCardUiModel.LabelUiModel? {
        return if (offer.isLounge) {
            FeedOfferCardUiModel.LabelUiModel(
                text = TextResource(R.string.fdsn_feed_offer_v2_business_class_label),
                backgroundColor = ColorResource(id = R.color.fdsn_color_offer_v2_premium_tag_bg),
                textColor = ColorResource(id = R.color.fdsn_color_offer_v2_premium_tag_text),
            )
        } else {
            null
        }
    }
}
