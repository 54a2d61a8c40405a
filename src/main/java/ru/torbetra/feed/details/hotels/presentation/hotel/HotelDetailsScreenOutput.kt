/*
 * Defines every event the hotel details screen can emit as one sealed type, so a when over it can
 * be exhaustive and must be updated whenever a case is added. Singleton objects signal events
 * without data, such as closing or promo display. Value classes wrap outputs of the embedded
 * search form, review tag and story widgets so they pass through this one channel. The remaining
 * classes carry what a destination needs to open, such as gallery images, review identifiers,
 * description paragraphs or a map location.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel

import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutput
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface HotelDetailsScreenOutput {

    object CloseScreen : HotelDetailsScreenOutput

    object PromosShown : HotelDetailsScreenOutput

    object OpenPromos : HotelDetailsScreenOutput

    /**
     * Carries a search form output unchanged; as a value class it holds exactly one property and
     * is boxed whenever it is handled as HotelDetailsScreenOutput.
     */
    @JvmInline
    value class SearchFormWidgetAction(
        val value: SearchFormWidgetOutput,
    ) : HotelDetailsScreenOutput

    @JvmInline
    value class HotelReviewTagsWidgetAction(
        val output: HotelReviewTagsWidgetOutput,
    ) : HotelDetailsScreenOutput

    @JvmInline
    value class HotelStoriesWidgetAction(
        val output: HotelStoriesWidgetOutput,
    ) : HotelDetailsScreenOutput

    data class HandlePromoBannerAction(
        val promoId: String,
        val action: HotelsPromoBanner.Button.Action,
    ) : HotelDetailsScreenOutput

    data class OpenHotelGalleryScreen(
        val currentImageNumber: Int,
        val images: List<HotelImage>,
        val hotelType: HotelType,
    ) : HotelDetailsScreenOutput

    data class OpenHotelRoomsScreen(
        val hotelName: String,
        val favouriteWidgetConfig: FavouriteWidgetConfig?,
    ) : HotelDetailsScreenOutput

    /**
     * hotelLocationId and hotelId share the GeoPointId type, so the compiler cannot catch them
     * being swapped; rating and minimum price may be null, and only the Price.Present variant of a
     * price is accepted.
     */
    data class OpenHotelReviewsScreen(
        val hotelLocationId: GeoPointId,
        val hotelId: GeoPointId,
        val hotelName: String,
        val hotelDetailedRating: HotelDetailedRating?,
        val minPriceRoomOffer: Price.Present?,
    ) : HotelDetailsScreenOutput

    data class OpenLabelInfoScreen(
        val labelId: String,
        val info: OfferLabel.Info,
    ) : HotelDetailsScreenOutput

    /**
     * A plain class, so equality is by reference: two instances with the same title and body are
     * not equal, and no copy or field-based toString is generated.
     */
    class OpenParagraphInfo(
        val title: TextUiModel,
        val body: TextUiModel,
    ) : HotelDetailsScreenOutput

    class OpenHotelDescriptionScreen(
        val title: TextUiModel,
        val paragraphs: List<Paragraph>,
    ) : HotelDetailsScreenOutput {

        class Paragraph(
            val title: TextUiModel?,
            val content: Content,
            val info: Info?,
        ) {
            class Info(
                val title: TextUiModel,
                val body: TextUiModel,
            )

            sealed interface Content {
                @JvmInline
                value class Text(
                    val value: List<TextUiModel>,
                ) : Content

                /**
                 * Always two columns: the header is one pair of cells and each body row is another
                 * pair.
                 */
                class Table(
                    val header: Pair<TextUiModel, TextUiModel>,
                    val body: List<Pair<TextUiModel, TextUiModel>>,
                ) : Content
            }
        }
    }

    data class OpenMapScreen(
        val hotelGeoId: HotelGeoId,
        val hotelLocation: Location,
    ) : HotelDetailsScreenOutput
}
