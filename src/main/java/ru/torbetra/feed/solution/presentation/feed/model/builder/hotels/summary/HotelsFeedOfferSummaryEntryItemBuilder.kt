/*
 * Builds the rows shown inside the hotels offers summary card: one data row per hotel type, plus
 * single rows for the empty and error states. Rows hold only resource references and formatted
 * text, which the view resolves later. The view-state builder in this package calls buildData for
 * each hotel type it shows, and calls the other builders when the search failed or found nothing.
 * Its only dependency is the price formatter, used for the starting price.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.summary.HotelTypeSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class HotelsFeedOfferSummaryEntryItemBuilder @Inject constructor(private val priceFormatter: PriceFormatter) {

    /**
     * Supplies only the row subtitle; the view-state builder pairs it with its own card-level
     * no-offers text.
     */
    fun buildEmpty(): FeedOfferSummaryEntryItem.Empty {
        return FeedOfferSummaryEntryItem.Empty(
            nameText = TextResource(R.string.fdsn_feed_offers_summary_no_hotels_text)
        )
    }

    /**
     * The when has no else branch, so adding a CommonError value stops compilation until it gets a
     * description here; NO_INTERNET and UNKNOWN each take their text from the foundation module's
     * resources.
     */
    fun buildCommonError(error: CommonError): FeedOfferSummaryEntryItem.Error {
        val descriptionRes = when (error) {
            CommonError.NO_INTERNET -> ru.torbetra.feed.solution.foundation.R.string.fdfn_no_internet_error_description
            CommonError.UNKNOWN -> ru.torbetra.feed.solution.foundation.R.string.fdfn_unknown_error_description
        }
        return FeedOfferSummaryEntryItem.Error(
            nameText = TextResource(descriptionRes)
        )
    }

    /**
     * Takes no arguments because this error's text never varies; the caller pairs the row with a
     * change-dates action.
     */
    fun buildMoreThan30NightsSearchError(): FeedOfferSummaryEntryItem.Error {
        return FeedOfferSummaryEntryItem.Error(
            nameText = TextResource(R.string.fdsn_feed_more_than_30_nights_error_description)
        )
    }

    /**
     * The title comes from the hotel type label and the price goes through PriceFormatter.
     * offersCount is passed twice, once to pick the plural form and once as the shown number, so 1
     * and 5 variants get different wording.
     */
    fun buildData(summary: HotelTypeSummary): FeedOfferSummaryEntryItem.Data {
        return FeedOfferSummaryEntryItem.Data(
            nameText = summary.hotelType.toText(),
            priceText = priceFormatter.formatAsText(summary.startPrice),
            valueText = PluralTextResource(
                R.plurals.fdsn_feed_offers_summary_hotel_variants,
                summary.offersCount,
                summary.offersCount
            )
        )
    }

    /**
     * Maps every HotelType to its filter label from the foundation module; as in buildCommonError,
     * the exhaustive when means a new hotel type won't compile until it has a label here.
     */
    private fun HotelType.toText(): TextUiModel {
        val labelRes = when (this) {
            HotelType.APARTMENTS -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_apartments_label
            HotelType.HOTEL -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_hotel_label
            HotelType.COTTAGES_AND_HOUSES -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_cottages_and_houses_label
            HotelType.GUEST_HOUSE -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_guest_house_label
            HotelType.BED_AND_BREAKFAST -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_bed_and_breakfast_label
            HotelType.MINI_HOTEL -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_mini_hotel_label
            HotelType.VILLAS_AND_BUNGALOWS -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_villas_and_bungalows_label
            HotelType.RESORT -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_resort_label
            HotelType.HOSTEL -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_hostel_label
            HotelType.BOUTIQUE_AND_DESIGN -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_boutique_and_design_label
            HotelType.APART_HOTEL -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_apart_hotel_label
            HotelType.FARM -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_farm_label
            HotelType.CAMPING -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_camping_label
            HotelType.SANATORIUM -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_sanatorium_label
            HotelType.CASTLE -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_castle_label
            HotelType.ROOM -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_room_label
            HotelType.GLAMPING -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_glamping_label
            HotelType.TURBAZA -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_turbaza_label
            HotelType.MOTEL -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_motel_label
            HotelType.CAPSULE_HOTEL -> ru.torbetra.feed.solution.foundation.R.string.fdfn_filter_hotel_type_capsule_hotel_label
        }
        return TextResource(labelRes)
    }
}
