/*
 * Turns a route's operating carriers into tag items, one per carrier, in list order. The forward
 * route always gets its tags. The return leg gets tags only when its carriers differ from the
 * forward ones. Each tag shows the carrier name in blackberry colour, plus a logo image only for
 * Avia carriers that have a logoUrl.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes.RoundTrip
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier.Avia
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image.Url
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOfferCarriersTagsBuilderV2 @Inject constructor() {

  fun buildForward(forwardRoute: TransportRoute<*>): ImmutableList<SingleTransportItems.Item> {
    return forwardRoute.operatingCarriers.mapTo(immutableListBuilder<SingleTransportItems.Item>()) { carrier ->
      buildTag(carrier)
    }.build()
  }

  fun buildBackward(roundTrip: RoundTrip<*>): ImmutableList<SingleTransportItems.Item>? {
    // Returns null when the return carriers equal the forward carriers by ==, so a round trip
    // flown by the same carriers shows one tag set.
    return roundTrip
      .returnRoute
      .operatingCarriers
      .takeUnless { it == roundTrip.forward.operatingCarriers }
      ?.mapTo(immutableListBuilder<SingleTransportItems.Item>()) { carrier -> buildTag(carrier) }
      ?.build()
  }

  /**
   * Non-Avia carriers, and Avia ones with a null logoUrl, get a null image.
   */
  private fun buildTag(carrier: TransportCarrier): SingleTransportItems.Item {
    return SingleTransportItems.Item(
      image = (carrier as? Avia)?.logoUrl?.let { Url(it.value) },
      primaryText = SingleTransportItems.Item.Text(
        text = PlainText(carrier.name),
        textColor = ColorResource(R.color.tutu_blackberry),
      ),
      backgroundColor = null,
    )
  }
}
