/*
 * Builds the switcher rows shown for avia offer options; the with-baggage option is described by
 * the offer's cheapest sellable variant with baggage. build walks the options in order and
 * collects an item for each one that yields a row. buildWithBaggageOption computes the adult-only
 * flag once and shares it between two texts: the primary text, which can show baggage weight, and
 * the secondary text, which can show total baggage places. The option's selected and changeable
 * flags drive the extra-price suffix, the included label, the round-trip note and whether the row
 * is enabled.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.getTotalCount
import ru.torbetra.feed.solution.foundation.domain.models.isContainsOnlyAdults
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel.OptionSwitcherItem
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

/**
 * Prefix of the extra-price label, separated from the formatted price by a space.
 */
private const val ADD_SYMBOL = "+"
/**
 * Delimiter between the baggage-places part and the round-trip note in the secondary text.
 */
private const val COMMA_SEPARATOR = ","

@ScreenScope
internal class FeedAviaOfferOptionSwitcherBuilderV2 @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun build(
        offer: AviaOffer,
        passengersCount: NonEmptyMap<PassengerType, Int>,
        options: List<AviaOfferOption>?,
    ): ImmutableList<OptionSwitcherItem> {
        // A null options list yields an empty list. A non-null list keeps the options' order and
        // skips any option for which no row is built.
        return options?.let {
            immutableListBuilder<OptionSwitcherItem>().apply {
                options.forEach { option ->
                    when (option) {
                        is AviaOfferOptionWithBaggage -> buildWithBaggageOption(
                            offer = offer,
                            passengersCount = passengersCount,
                            option = option,
                        )
                        else -> null
                    }?.let { item -> add(item) }
                }
            }.build()
        } ?: persistentListOf()
    }

    private fun buildWithBaggageOption(
        offer: AviaOffer,
        passengersCount: NonEmptyMap<PassengerType, Int>,
        option: AviaOfferOption,
    ): OptionSwitcherItem? {
        // Without a sellable variant that has baggage there is nothing to describe, so the option
        // gets no row.
        val cheapestVariantWithBaggage = offer.cheapestSellableVariantWithBaggage ?: return null
        // Computed once so that the weight in the primary text and the places count in the
        // secondary text follow the same passenger rule.
        val isOnlyAdult = passengersCount.isContainsOnlyAdults()
        val transportOfferOption = option as TransportOfferOption<AviaOffer>
        // A non-changeable option is shown disabled with the included label. A changeable one is
        // enabled and shows no such label.
        return OptionSwitcherItem(
            uiModel = OptionSwitcherItem.UiModel(
                primaryText = buildPrimaryText(
                    variant = cheapestVariantWithBaggage,
                    isOnlyAdult = isOnlyAdult,
                ),
                secondaryText = buildSecondaryText(
                    bagaggePlacesCount = cheapestVariantWithBaggage.baggage?.places,
                    passengersCount = passengersCount,
                    isOnlyAdult = isOnlyAdult,
                    isRoundTrip = offer.routes is Routes.RoundTrip,
                    option = transportOfferOption,
                ),
                additionalText = buildAdditionalText(isChangeable = option.isChangeable),
                additionalPriceText = buildAdditionalPriceText(option = transportOfferOption),
                isActivated = option.isSelected,
                isEnabled = option.isChangeable,
            ),
            option = transportOfferOption,
        )
    }

    private fun buildPrimaryText(variant: AviaOfferVariant, isOnlyAdult: Boolean): TextUiModel {
        return CompositeText(
            *buildList {
                // The baggage label always comes first. The weight is appended only when it is
                // known and all passengers are adults, joined by a space.
                this += TextResource(R.string.fdsn_feed_avia_offer_v2_baggage)
                addIfNotNull(variant.baggage?.buildWeightText(isOnlyAdult))
            }.toTypedArray(),
            separator = PlainText(" "),
        )
    }

    private fun AviaBaggage.buildWeightText(isOnlyAdult: Boolean): TextUiModel? {
        // Returns null when the weight or its kilogram value is missing, or when not all
        // passengers are adults.
        return weight?.valueKg?.takeIf { isOnlyAdult }
            ?.let { weightKg -> TextResource(R.string.fdsn_feed_avia_offer_v2_baggage_weight, weightKg) }
    }

    private fun buildAdditionalText(isChangeable: Boolean): TextUiModel? {
        return if (!isChangeable) TextResource(R.string.fdsn_feed_avia_offer_v2_included) else null
    }

    private fun buildAdditionalPriceText(option: TransportOfferOption<*>): TextUiModel? {
        // Shows "+ price" only while the option is unselected and has an additional price; once
        // the option is selected, the suffix disappears.
        return option.additionalPrice
            ?.takeIf { !option.isSelected }
            ?.let { additionalPrice -> PlainText(text = "$ADD_SYMBOL ${priceFormatter.format(additionalPrice)}") }
    }

    private fun buildSecondaryText(
        bagaggePlacesCount: Int?,
        passengersCount: NonEmptyMap<PassengerType, Int>,
        isOnlyAdult: Boolean,
        isRoundTrip: Boolean,
        option: TransportOfferOption<*>,
    ): TextUiModel {
        return CompositeText(
            *buildList {
                addIfNotNull(
                    buildBaggagePlacesCountText(
                        bagaggePlacesCount = bagaggePlacesCount,
                        isOnlyAdult = isOnlyAdult,
                        passengersCount = passengersCount,
                    )
                )

                // The round-trip note appears only for a round-trip offer whose option is both
                // selected and changeable.
                if (isRoundTrip && option.isSelected && option.isChangeable) {
                    this += TextResource(R.string.fdsn_feed_avia_offer_v2_round_trip)
                }
            }.toTypedArray(),
            separator = PlainText(text = COMMA_SEPARATOR),
        )
    }

    private fun buildBaggagePlacesCountText(
        bagaggePlacesCount: Int?,
        isOnlyAdult: Boolean,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ): TextUiModel? {
        // An unknown places count gives no text, whatever the passengers are.
        if (bagaggePlacesCount == null) return null

        val totalCount = passengersCount.getTotalCount()
        // Text appears only for adult-only bookings where either the places per passenger or the
        // passenger total exceeds one, and it shows their product. For example, 1 place for 3
        // adults gives 3, 2 places for 1 adult gives 2, and 1 place for 1 adult gives null.
        return when {
            (bagaggePlacesCount > 1 || totalCount > 1) && isOnlyAdult -> TextResource(
                R.string.fdsn_feed_avia_offer_v2_bottom_sheet_multiply,
                bagaggePlacesCount * totalCount,
            )

            else -> null
        }
    }
}
