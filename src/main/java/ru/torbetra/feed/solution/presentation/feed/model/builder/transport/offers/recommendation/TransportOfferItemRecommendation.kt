/*
 * Pairs a domain recommendation with its display text and a text/background colour pair. The
 * companion holds two ready palettes, curacao and kiwi. In each, the text colour comes from the
 * design resources and the background from the feed foundation resources.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation

import ru.torbetra.design.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TransportOfferItemRecommendation(
  val model: TransportOfferRecommendation,
  val text: TextUiModel,
  val colors: Colors,
) {

  data class Colors(
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel,
  )

  companion object {

    val curacaoColors = Colors(
      textColor = ColorResource(R.color.tutu_curacao),
      backgroundColor = ColorResource(ru.torbetra.feed.solution.foundation.R.color.fdfn_color_curacao_15),
    )

    val kiwiColors = Colors(
      textColor = ColorResource(R.color.tutu_kiwi),
      backgroundColor = ColorResource(ru.torbetra.feed.solution.foundation.R.color.fdfn_color_kiwi_20),
    )
  }
}
