/*
 * Maps each segment offer of a multi-transport offer, by its id, to the extra options shown for
 * it. Only avia offers can have options, currently a single baggage option. Bus and train offers
 * map to empty lists, so every offer id is still a key.
 */
package ru.torbetra.feed.mtp_details.domain.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage

class MtpDetailsTransportOfferOptionsBuilder @Inject constructor() {

    fun build(mtpOffer: MtpOffer): Map<String, List<TransportOfferOption<*>>> {
        // The initial capacity is the offer count, raised to at least 16. If two offers share an
        // id, the later one's entry replaces the earlier one.
        return buildMap(mtpOffer.offers.size.coerceAtLeast(16)) {
            mtpOffer.offers.forEach { offer ->
                this[offer.id] = when (offer) {
                    is MtpSegmentAviaOffer -> buildAviaOfferOptions(offer.origin)
                    is MtpSegmentBusOffer -> emptyList()
                    is MtpSegmentTrainOffer -> emptyList()
                }
            }
        }
    }

    /**
     * Holds at most one element, and is empty when createOrNull finds no baggage option for the
     * offer.
     */
    private fun buildAviaOfferOptions(offer: AviaOffer): List<AviaOfferOption> {
        return buildList {
            AviaOfferOptionWithBaggage.createOrNull(offer)?.let(::add)
        }
    }
}
