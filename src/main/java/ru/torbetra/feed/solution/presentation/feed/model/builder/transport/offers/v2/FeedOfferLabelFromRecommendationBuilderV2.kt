/*
 * Maps a prepared recommendation into the card's label model, copying its text and both colours
 * unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel.LabelUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOfferLabelFromRecommendationBuilderV2 @Inject constructor() {

  fun build(recommendation: TransportOfferItemRecommendation): LabelUiModel {
    return LabelUiModel(
      text = recommendation.text,
      backgroundColor = recommendation.colors.backgroundColor,
      textColor = recommendation.colors.textColor,
    )
  }
}
