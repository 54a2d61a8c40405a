/*
 * Maps a domain HotelDetails into the hotel info part of the details view state: the header, the
 * about and policies text blocks, amenities, the map and review tags. build is the single entry
 * point. It hands the description text to an injected description builder, but builds the
 * check-in/check-out and deposit paragraphs itself, and each of those becomes null when its data
 * is absent. The screen config supplies the nearest-place text for the map and the review-tags
 * feature flag. Times are rendered with a shared 24-hour HH:mm formatter.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.presentation.base.model.MapCameraPosition
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsAmenitiesItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsHeaderItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsMapItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsReviewTagsItem
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelAmenities
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get

internal class HotelInfoViewStateBuilder @Inject constructor(
    private val descriptionStateBuilder: HotelDescriptionStateBuilderNew,
    private val dataFormatter: HotelOfferRatingDataFormatter,
    private val hotelDetailsScreenConfig: HotelDetailsScreenConfig,
    private val hotelTypeFormatter: HotelTypeFormatter,
) {

    /**
     * The flag is read from the config on first access and that value is reused for every later
     * build on this instance.
     */
    private val isReviewTagsEnabled: Boolean by lazy {
        hotelDetailsScreenConfig.features.isHotelReviewTagsEnabled
    }

    fun build(details: HotelDetails): HotelDetailsViewState.HotelInfoState {
        return HotelDetailsViewState.HotelInfoState(
            aboutItem = descriptionStateBuilder.buildAboutHotelBlock(
                groups = details.description.aboutHotel,
                hotelType = details.hotelType,
            ),
            policiesItem = buildPoliciesItem(hotelDetails = details),
            amenitiesItem = buildAmenitiesItem(amenities = details.amenities),
            headerItem = HotelDetailsHeaderItem(
                title = PlainText(details.name),
                rating = dataFormatter.format(details.feedbackRating),
                starRating = details.starRating,
                typeLabel = hotelTypeFormatter.format(hotelType = details.hotelType),
            ),
            mapItem = HotelDetailsMapItem(
                address = PlainText(details.address),
                nearestPlace = hotelDetailsScreenConfig.nearestPlace?.let { PlainText(it) },
                mapCameraPosition = MapCameraPosition(
                    latitude = details.location.latitude,
                    longitude = details.location.longitude,
                    zoom = DEFAULT_ZOOM,
                    azimuth = DEFAULT_AZIMUTH,
                    tilt = DEFAULT_TILT,
                ),
            ),
            reviewTagsItem = HotelDetailsReviewTagsItem(
                showReviewTags = isReviewTagsEnabled,
                feedbackRating = details.feedbackRating,
            ),
        )
    }

    private fun buildPoliciesItem(hotelDetails: HotelDetails): HotelDescriptionItem {
        return descriptionStateBuilder.buildPoliciesBlock(
            groups = hotelDetails.description.policy,
            checkInCheckOutParagraphItem = buildCheckInCheckOutParagraph(details = hotelDetails),
            depositParagraphItem = buildDepositParagraph(details = hotelDetails),
        )
    }

    /**
     * Builds a text paragraph of up to two entries, check-in first and check-out second, and
     * returns null when neither time is set, so the policies block then gets no such paragraph.
     * For example, check-in 14:00 with no until time and check-out 12:00 gives the check-in text
     * joined to an empty text, followed by the check-out text.
     */
    private fun buildCheckInCheckOutParagraph(details: HotelDetails): HotelDescriptionParagraphItem? {
        val checkInText = details.checkInTime?.let { time ->
            val checkInFrom = TextResource(
                R.string.fddh_hotel_details_check_in_paragraph,
                formatter.format(time),
            )
            // The until time is only considered when a check-in time exists; an until time on its
            // own produces nothing.
            val checkInUntil = details.checkInUntilTime?.let { until ->
                TextResource(
                    R.string.fddh_hotel_details_check_in_until_paragraph,
                    formatter.format(until),
                )
            }
            // A missing until time is replaced by an empty PlainText, so the composite always has
            // exactly two parts.
            CompositeText(
                checkInFrom,
                checkInUntil ?: PlainText(""),
            )
        }

        val checkOutText = details.checkOutTime?.let { time ->
            TextResource(
                R.string.fddh_hotel_details_check_out_paragraph,
                formatter.format(time),
            )
        }

        val content = buildList<TextUiModel> {
            checkInText?.let(::add)
            checkOutText?.let(::add)
        }

        // Both times absent means nothing to show, so no paragraph is built.
        if (content.isEmpty()) return null

        return HotelDescriptionParagraphItem(
            paragraphModel = HotelDescriptionParagraphUiModel(
                title = HotelDescriptionParagraphUiModel.Title(
                    text = TextResource(R.string.fddh_hotel_details_check_in_check_out_title),
                ),
                content = HotelDescriptionParagraphUiModel.Content.Text(content.toImmutableList()),
            ),
        )
    }

    private fun buildDepositParagraph(details: HotelDetails): HotelDescriptionParagraphItem? {
        // Without deposits there is no deposit paragraph.
        if (details.deposits.isEmpty()) return null

        return HotelDescriptionParagraphItem(
            paragraphModel = HotelDescriptionParagraphUiModel(
                title = HotelDescriptionParagraphUiModel.Title(
                    text = TextResource(R.string.fddh_hotel_details_deposit_title),
                    hasInfo = true,
                ),
                content = HotelDescriptionParagraphUiModel.Content.Table(
                    header = TextResource(R.string.fddh_hotel_details_deposit_title_type) to
                        TextResource(R.string.fddh_hotel_details_deposit_title_sum),
                    body = details.deposits.map { (_, type, sum) ->
                        PlainText(type) to PlainText(sum)
                    }.toImmutableList(),
                ),
            ),
            info = HotelDescriptionParagraphItem.Info(
                title = TextResource(R.string.fddh_hotel_details_deposit_info_title),
                body = TextResource(R.string.fddh_hotel_details_deposit_info_body),
            ),
        )
    }

    /**
     * The preview list stays null when the domain preview is null, while the grouped list is
     * always present, possibly empty. An icon is looked up through Icons only when its key is
     * non-null; otherwise it is null.
     */
    private fun buildAmenitiesItem(amenities: HotelAmenities): HotelDetailsAmenitiesItem {
        return HotelDetailsAmenitiesItem(
            amenitiesPreview = amenities.amenitiesPreview?.map { amenity ->
                HotelDetailsAmenitiesItem.Amenity(
                    name = PlainText(amenity.name),
                    icon = amenity.icon?.let(Icons::get),
                )
            }?.toImmutableList(),
            amenityGroups = amenities.amenityGroups.map { group ->
                HotelDetailsAmenitiesItem.AmenityGroup(
                    name = PlainText(group.name),
                    icon = group.icon?.let(Icons::get),
                    amenities = group.amenities.map { amenity ->
                        HotelDetailsAmenitiesItem.Amenity(
                            name = PlainText(amenity.name),
                            icon = amenity.icon?.let(Icons::get),
                        )
                    }.toImmutableList(),
                )
            }.toImmutableList(),
        )
    }

    private companion object {
        const val DEFAULT_ZOOM = 15F
        const val DEFAULT_AZIMUTH = 0F
        const val DEFAULT_TILT = 0F

        /**
         * The pattern uses 24-hour time with leading zeros, so 9:05 becomes 09:05. One immutable
         * formatter is shared by every instance.
         */
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
