/*
 * Builds the content of a baggage info bottom sheet for a transport offer's option. map wraps the
 * result of mapOption, and mapOption returns content only for a baggage option on an avia offer
 * whose cheapest sellable variant has baggage. buildOption joins that baggage with the avia
 * passenger counts from the search params. The two format helpers then turn both into a
 * description and an optional total-places line. Search params are read on every call rather than
 * stored, so the text follows the current search.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.option

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.getTotalCount
import ru.torbetra.feed.solution.foundation.domain.models.isContainsOnlyAdults
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferOptionDescriptionUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferOptionInfoBottomSheetContentUiModel
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource

private const val SPACE_SEPARATOR = " "

class FeedOfferOptionInfoContentConfigMapperV2 @Inject constructor(
    private val searchParamsHolder: FeedSearchParamsHolder,
) {

    fun map(
        offer: TransportOffer<*, *, *, *>,
        option: TransportOfferOption<*>,
    ): FeedOfferOptionInfoBottomSheetContentUiModel? {
        // Title and bottom hint are fixed baggage strings, and a null from mapOption yields no
        // sheet at all.
        return mapOption(offer, option)?.let { option ->
            FeedOfferOptionInfoBottomSheetContentUiModel(
                title = TextResource(R.string.fdsn_feed_avia_offer_v2_bottom_sheet_baggage_info_title),
                option = option,
                bottomInfo = TextResource(R.string.fdsn_feed_avia_offer_v2_bottom_sheet_baggage_bottom_info),
            )
        }
    }

    private fun mapOption(
        offer: TransportOffer<*, *, *, *>,
        option: TransportOfferOption<*>,
    ): FeedOfferOptionDescriptionUiModel? {
        // Only AviaOfferOptionWithBaggage is handled; a non-avia offer, a missing cheapest
        // sellable variant or missing baggage also ends in null.
        return when (option) {
            is AviaOfferOptionWithBaggage -> {
                (offer as? AviaOffer)?.cheapestSellableVariant?.baggage?.let(::buildOption)
            }

            else -> null
        }
    }

    private fun buildOption(baggage: AviaBaggage): FeedOfferOptionDescriptionUiModel {
        // Counts per passenger type for the avia feed; the map is non-empty, so the totals used
        // below always have at least one entry to sum.
        val passengersCount = searchParamsHolder.searchParams.getPassengersCount(FeedType.AVIA)
        return FeedOfferOptionDescriptionUiModel(
            primaryText = formatBaggageText(baggage, passengersCount.isContainsOnlyAdults()),
            secondaryText = formatPlacesCountText(
                baggagePlacesCount = baggage.places,
                passengersCount = passengersCount,
            ),
            iconType = FeedOfferOptionDescriptionUiModel.IconType.Baggage,
        )
    }

    private fun formatBaggageText(
        baggage: AviaBaggage,
        isContainsOnlyAdults: Boolean,
    ): TextUiModel {
        // The caption always comes first and the weight, when added, follows it, joined by a
        // single space.
        val texts = mutableListOf<TextUiModel>()

        // Подпись багажа
        texts.add(TextResource(R.string.fdsn_feed_avia_offer_v2_bottom_sheet_baggage_info))

        // Вес багажа, только если он указан и все пассажиры взрослые
        val weight = baggage.weight
        // Weight is dropped when any passenger is not an adult, e.g. one adult with one child
        // shows only the caption even if the weight is known.
        if (weight != null && isContainsOnlyAdults) {
            texts.add(
                TextResource(
                    R.string.fdsn_feed_avia_offer_v2_bottom_sheet_baggage_weight,
                    weight.valueKg,
                )
            )
        }

        return CompositeText(*texts.toTypedArray(), separator = PlainText(SPACE_SEPARATOR))
    }

    private fun formatPlacesCountText(
        baggagePlacesCount: Int,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ): TextUiModel? {
        // Traced: 1 place and 1 adult gives null; 2 places and 1 adult gives 2; 1 place and 3
        // adults gives 3; 2 places and 2 adults gives 4. Any non-adult passenger always gives
        // null.
        return if (
            (baggagePlacesCount <= 1 && passengersCount.getTotalCount() <= 1) || !passengersCount.isContainsOnlyAdults()
        ) {
            null
        } else {
            // Общее число мест багажа на всех пассажиров
            TextResource(
                R.string.fdsn_feed_avia_offer_v2_bottom_sheet_multiply,
                baggagePlacesCount * passengersCount.getTotalCount(),
            )
        }
    }

}
