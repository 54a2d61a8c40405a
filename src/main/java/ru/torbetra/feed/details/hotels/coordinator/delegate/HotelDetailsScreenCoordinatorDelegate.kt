/*
 * Routes every output event of the hotel details screen either to a screen inside this flow or up
 * to the enclosing flow. Each event comes with a navigator and a flow-output callback. Navigation
 * cases build a screen config from the event and, for reviews, from the injected
 * HotelDetailsFlowConfig, then pass it to navigateSafe with a fixed action id. Close, promo, URL
 * and promo-list events are sent up as HotelDetailsFlowOutput through the callback. Search form
 * and hotel stories widget events go to their own delegates, which get the same callback. The
 * description screen needs its paragraph model converted first, which a private helper does before
 * navigating.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenConfig
import ru.torbetra.feed.details.hotels.presentation.description.ui.HotelDescriptionFragment
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenConfig
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.GalleryFragment
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.OfferLabelInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.info.paragraph.HotelDescriptionParagraphInfoScreenConfig
import ru.torbetra.feed.details.hotels.presentation.info.paragraph.ui.HotelDescriptionParagraphInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenConfig
import ru.torbetra.feed.details.hotels.presentation.map.ui.HotelDetailsMapFragment
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsSourceScreen
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsFooterConfig
import ru.torbetra.feed.hotel_reviews.presentation.ui.HotelReviewsFragment
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsConfig
import ru.torbetra.feed.review_tags.presentation.all_tags.ui.HotelReviewAllTagsBottomSheetFragment
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Bound to SolutionScope, so it lives as long as that scope does. The coroutine scope and the
 * named screen input/output go straight to the base class. The flow config supplies the search
 * parameters and feature flags that the reviews branch reads.
 */
@SolutionScope
class HotelDetailsScreenCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
    @Named("HotelDetailsScreenIONew") inputOutput: SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>,
    private val config: HotelDetailsFlowConfig,
    private val searchFormWidgetDelegate: SearchFormWidgetDelegate,
) : SolutionScreenCoordinatorDelegate<HotelDetailsScreenInput, HotelDetailsScreenOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {

    /**
     * Created here rather than injected, and bound to the "hotels_details" page id. The promo
     * popup output carries the same value, so both paths report under one page id.
     */
    private val hotelStoriesWidgetCoordinatorDelegate =
        HotelStoriesWidgetCoordinatorDelegate(HOTEL_DETAILS_ANALYTICS_PAGE_ID)

    /**
     * Each branch does exactly one thing: navigate, hand off to a delegate, or call
     * solutionOutputHandler. The branches that emit flow outputs never touch the navigator.
     * Branches that do nothing, such as deep links and ShowReviews, are written out explicitly
     * rather than left to fall through.
     */
    override fun handleScreenOutput(
        output: HotelDetailsScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit
    ) {
        // Navigation branches pair an action id from R with arguments from the target fragment's
        // createArgs. The reviews branch is the one that mixes sources. It takes hotel ids, name,
        // rating and minimum room price from the event. It takes the check-in and check-out dates,
        // guests, query params and nearest place from the flow config. Its two feature flags come
        // from config.features. A null children list becomes an empty one, and offerId is always
        // null from this screen.
        when (output) {
            is HotelDetailsScreenOutput.OpenHotelRoomsScreen -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_rooms,
                args = RoomsFragment.createArgs(
                    RoomsConfig(
                        hotelName = output.hotelName,
                        favouriteWidgetConfig = output.favouriteWidgetConfig,
                    )
                )
            )

            is HotelDetailsScreenOutput.OpenHotelDescriptionScreen -> handle(output, navigator)

            is HotelDetailsScreenOutput.OpenHotelGalleryScreen -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_gallery,
                args = GalleryFragment.createArgs(
                    config = GalleryScreenConfig(
                        currentImageNumber = output.currentImageNumber,
                        images = output.images,
                        sourceScreenType = HotelDetailsScreenType.HOTEL,
                        hotelType = output.hotelType,
                    )
                )
            )

            is HotelDetailsScreenOutput.OpenHotelReviewsScreen -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_hotel_reviews,
                args = HotelReviewsFragment.createArgs(
                    config = HotelReviewsConfig(
                        fromScreen = HotelReviewsConfig.Screen.HOTEL_DETAILS,
                        searchGeoId = output.hotelLocationId,
                        hotelId = output.hotelId,
                        hotelName = output.hotelName,
                        hotelDetailedRating = output.hotelDetailedRating,
                        features = HotelReviewsConfig.Features(
                            isHotelStoriesEnabled = config.features.isHotelStoriesEnabledOnRatingScreen,
                            isTopicsEnabled = config.features.isReviewTopicsEnabled,
                        ),
                        footerConfig = HotelReviewsFooterConfig.ShowMinPrice(minPriceRoomOffer = output.minPriceRoomOffer),
                        checkInDate = config.searchParams.searchOptions.checkInDate,
                        checkOutDate = config.searchParams.searchOptions.checkOutDate,
                        adultCount = config.searchParams.searchOptions.guestsRoom.adultCount,
                        childrenAges = config.searchParams.searchOptions.guestsRoom.children.orEmpty(),
                        detailsQueryParams = HotelDetailsQueryParams(config.detailsQueryParams),
                        nearestPlace = config.nearestPlace,
                    )
                )
            )

            // An object case matched by equality. It ends the whole flow with Close instead of
            // calling navigator.back.
            HotelDetailsScreenOutput.CloseScreen -> solutionOutputHandler(HotelDetailsFlowOutput.Close)

            is HotelDetailsScreenOutput.OpenLabelInfoScreen -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_offer_label_info,
                args = OfferLabelInfoBottomSheetFragment.createArgs(
                    OfferLabelInfoScreenArg.Info(
                        labelId = output.labelId,
                        screen = OfferLabelInfoScreenArg.Screen.HOTEL_DETAILS,
                        title = output.info.title,
                        paragraphs = output.info.paragraphs,
                    )
                ),
            )

            is HotelDetailsScreenOutput.HandlePromoBannerAction -> {
                // Dispatch is on the banner button's action type. Popup and Url go up to the flow,
                // and the other type does nothing here.
                when (val action = output.action) {
                    is HotelsPromoBanner.Button.Action.DeepLink -> {
                        // диплинки здесь не обрабатываются
                    }

                    is HotelsPromoBanner.Button.Action.Popup -> {
                        // The popup takes its fields from the action but its promoId from the
                        // enclosing output. For example, a Popup with buttonTitle "OK" under promoId
                        // 5 yields OpenPromoInfo(buttonTitle = "OK", promoId = 5,
                        // pageAnalyticValue = "hotels_details").
                        solutionOutputHandler(
                            HotelDetailsFlowOutput.OpenPromoInfo(
                                title = action.title,
                                body = action.text,
                                btnTitle = action.buttonTitle,
                                imageUrl = action.imageUrl,
                                promoId = output.promoId,
                                startPageId = HOTEL_DETAILS_ANALYTICS_PAGE_ID,
                            )
                        )
                    }

                    is HotelsPromoBanner.Button.Action.Url -> {
                        // The URL is passed to the flow unchanged; this screen opens nothing
                        // itself.
                        solutionOutputHandler(HotelDetailsFlowOutput.OpenUrl(action.url))
                    }
                }
            }

            is HotelDetailsScreenOutput.SearchFormWidgetAction ->
                searchFormWidgetDelegate.invoke(
                    output = output.value,
                    solutionOutput = solutionOutputHandler,
                )

            is HotelDetailsScreenOutput.OpenMapScreen -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_details_map,
                args = HotelDetailsMapFragment.createArgs(
                    config = HotelDetailsMapScreenConfig(
                        hotelGeoId = output.hotelGeoId,
                        hotelLocation = output.hotelLocation,
                        source = PageAnalyticValue.hotelDetails,
                    )
                ),
            )

            is HotelDetailsScreenOutput.HotelStoriesWidgetAction ->
                hotelStoriesWidgetCoordinatorDelegate.handleScreenOutput(
                    output = output.output,
                    solutionOutputHandler = solutionOutputHandler,
                )

            is HotelDetailsScreenOutput.HotelReviewTagsWidgetAction -> {
                // Only ShowAllTags leads anywhere, opening the all-tags bottom sheet. Its
                // TagsConfig takes hotel id, search geo id and rating from the widget event. It is
                // fixed to the HOTEL_DETAILS screen with a null offerId. ShowReviews is ignored.
                when (val widgetOutput = output.output) {
                    is HotelReviewTagsWidgetOutput.ShowAllTags -> {
                        navigator.navigateSafe(
                            actionId = R.id.action_hotel_details_to_all_review_tags,
                            args = HotelReviewAllTagsBottomSheetFragment.createArgs(
                                config = HotelReviewAllTagsConfig(
                                    tagsConfig = TagsConfig(
                                        hotelId = widgetOutput.hotelId,
                                        searchGeoId = widgetOutput.searchGeoId,
                                        fromScreen = HotelReviewsConfig.Screen.HOTEL_DETAILS,
                                        rating = widgetOutput.rating,
                                    )
                                ),
                            ),
                        )
                    }

                    is HotelReviewTagsWidgetOutput.ShowReviews -> Unit
                }
            }

            is HotelDetailsScreenOutput.OpenParagraphInfo -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_paragraph_info,
                args = HotelDescriptionParagraphInfoBottomSheetFragment.createArgs(
                    config = HotelDescriptionParagraphInfoScreenConfig(
                        title = output.title,
                        body = output.body,
                    )
                )
            )

            // Both promo events are objects. Both are tagged with HOTEL_INFO as the source screen
            // when forwarded, so the flow receives the origin along with the event.
            HotelDetailsScreenOutput.OpenPromos ->
                solutionOutputHandler(HotelDetailsFlowOutput.OpenPromos(HotelDetailsSourceScreen.HOTEL_INFO))

            // This only reports to the flow that the promos were displayed. There is no navigation
            // here.
            HotelDetailsScreenOutput.PromosShown ->
                solutionOutputHandler(HotelDetailsFlowOutput.PromosShown(HotelDetailsSourceScreen.HOTEL_INFO))
        }
    }

    /**
     * Converts the description event's paragraph model into HotelDescriptionScreenConfig, then
     * navigates to the description screen.
     */
    private fun handle(
        output: HotelDetailsScreenOutput.OpenHotelDescriptionScreen,
        navigator: Solution.Navigator,
    ) {
        // This local config shadows the class property, so inside this method config means the
        // description config, not the flow config. Three lists are copied into new ArrayList
        // instances: the mapped paragraphs, each table body and each text value. Table headers and
        // titles are passed as they are. Example: a paragraph with a title and Text content and no
        // info becomes Paragraph(title, Text(copy of value), info = null).
        val config = HotelDescriptionScreenConfig(
            title = output.title,
            paragraphs = ArrayList(
                output.paragraphs
                    .map { paragraph ->
                        HotelDescriptionScreenConfig.Paragraph(
                            title = paragraph.title,
                            content = when (val content = paragraph.content) {
                                is HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph.Content.Table ->
                                    HotelDescriptionScreenConfig.Paragraph.Content.Table(
                                        header = content.header,
                                        body = ArrayList(content.body),
                                    )

                                is HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph.Content.Text ->
                                    HotelDescriptionScreenConfig.Paragraph.Content.Text(
                                        value = ArrayList(content.value),
                                    )
                            },
                            info = paragraph.info?.let {
                                // Built only when the source paragraph has info; a null info stays
                                // null.
                                HotelDescriptionScreenConfig.Paragraph.Info(
                                    title = it.title,
                                    body = it.body,
                                )
                            }
                        )
                    }
            )
        )

        // Navigation runs only after the whole config is built, so a failing conversion never
        // opens the screen.
        navigator.navigateSafe(
            actionId = R.id.action_hotel_details_to_hotel_description,
            args = HotelDescriptionFragment.createArgs(config = config),
        )
    }
}

/**
 * File-private constant, shared by the stories delegate and the promo popup output in this file.
 */
private const val HOTEL_DETAILS_ANALYTICS_PAGE_ID = "hotels_details"
