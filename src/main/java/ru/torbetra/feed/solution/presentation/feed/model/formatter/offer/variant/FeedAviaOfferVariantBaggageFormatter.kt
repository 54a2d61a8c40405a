/*
 * Formats an avia variant's baggage allowance into display text, plus a flag saying whether any
 * baggage is included.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.FeedAviaOfferBaggageFormattingResult
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferVariantBaggageFormatter @Inject constructor() {

    /**
     * Null baggage gives the no-baggage resource with isRegular false. Any non-null baggage gives
     * isRegular true, whatever text it produces.
     */
    fun format(baggage: AviaBaggage?): FeedAviaOfferBaggageFormattingResult {
        return baggage?.run {
            val formatted = when (val weightKg = weight?.valueKg) {
                // Without a weight, only a count above one is shown, so 2 places gives "x2" and 1
                // place gives an empty plain text.
                null -> places.takeIf { it > 1 }?.let { PlainText("x$it") } ?: PlainText("")
                else -> when (places) {
                    // One weighted place passes only the kilograms. Any other count, such as 2
                    // places of 23 kg, passes both the count and the weight to the
                    // multiple-baggage resource.
                    1 -> TextResource(R.string.fdsn_feed_offer_variant_baggage_weight, weightKg)
                    else -> TextResource(
                        R.string.fdsn_feed_offer_variant_multiple_baggage_weight,
                        places,
                        weightKg
                    )
                }
            }

            FeedAviaOfferBaggageFormattingResult(
                baggageText = formatted,
                hasBaggage = true,
            )
        } ?: FeedAviaOfferBaggageFormattingResult(
            baggageText = TextResource(R.string.fdsn_feed_offer_variant_no_baggage),
            hasBaggage = false,
        )
    }
}
