/*
 * Builds the price block of an avia offer card from one variant and the passenger counts. The
 * title is the formatted variant price. The info line combines a with- or without-baggage label
 * with the places-count text from FeedOfferPlacesCountTextBuilderV2. The warning is delegated to
 * FeedOfferMinSeatsCountWarningBuilderV2 using the variant's seat count. additionalInfoText is
 * always null, and the button always uses the select label.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferPlacesCountTextBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

/**
 * Carries its own trailing space because it is inserted as a separate text item rather than used
 * as a delimiter.
 */
private const val COMMA_SEPARATOR = ", "

@ScreenScope
internal class FeedAviaOfferPriceBuilderV2 @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val minSeatsCountWarningBuilder: FeedOfferMinSeatsCountWarningBuilderV2,
    private val placesCountTextBuilder: FeedOfferPlacesCountTextBuilderV2,
) {

    fun build(passengersCount: NonEmptyMap<PassengerType, Int>, variant: AviaOfferVariant): FeedOfferCardPriceUiModel {
        return FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = priceFormatter.formatAsText(price = variant.price),
            infoText = buildInfoText(
                isWithBaggage = variant.hasBaggage,
                passengersCount = passengersCount,
            ),
            warningText = minSeatsCountWarningBuilder.build(
                seatsCount = variant.seatsCount,
            ),
            buttonText = TextResource(R.string.fdsn_feed_avia_offer_v2_select_button),
        )
    }

    private fun buildInfoText(isWithBaggage: Boolean, passengersCount: NonEmptyMap<PassengerType, Int>): TextUiModel {
        // Items are concatenated with no delimiter in the order baggage label, separator, places
        // text. The result is the baggage label followed by ", " and the passengers' places text.
        return CompositeText(
            *arrayOf(
                buildBaggageText(isWithBaggage = isWithBaggage),
                PlainText(text = COMMA_SEPARATOR),
                placesCountTextBuilder.build(passengersCount = passengersCount),
            ),
        )
    }

    private fun buildBaggageText(isWithBaggage: Boolean): TextUiModel {
        // Depends only on the variant's hasBaggage flag, not on baggage places or weight.
        return when {
            isWithBaggage -> TextResource(R.string.fdsn_feed_avia_offer_v2_with_baggage)
            else -> TextResource(R.string.fdsn_feed_avia_offer_v2_without_baggage)
        }
    }
}
