/*
 * Routes every output of the rooms screen either to navigation inside the flow or up to the
 * hotel-details flow. Back and the info outputs stay inside the flow: back pops the screen, and
 * the gallery, amenities, taxes and booking-param outputs call navigateSafe with a destination
 * action. Their arguments come from the fragment's createArgs, built from a screen config that
 * wraps the output's payload. Promo, hotel-change and checkout outputs are sent through
 * solutionOutputHandler for the parent flow to handle. Search-form outputs go to the injected
 * SearchFormWidgetDelegate, which builds its own flow output.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenConfig
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.GalleryFragment
import ru.torbetra.feed.details.hotels.presentation.info.booking_param.BookingParamInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.info.booking_param.BookingParamInfoScreenConfig
import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesScreenConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenConfig
import ru.torbetra.feed.details.hotels.presentation.tax.ui.TaxesBottomSheetFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsSourceScreen
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class RoomsScreenCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
    @Named("RoomsScreenIO") inputOutput: SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>,
    private val searchFormWidgetDelegate: SearchFormWidgetDelegate,
    private val searchIdProvider: SearchIdProvider
) : SolutionScreenCoordinatorDelegate<RoomsScreenInput, RoomsScreenOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {
    override fun handleScreenOutput(
        output: RoomsScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit
    ) {
        when (output) {
            RoomsScreenOutput.Back -> {
                navigator.back()
            }
            RoomsScreenOutput.OpenPromos -> {
                // Promo outputs carry ROOM_DETAILS as their source screen, marking them as coming
                // from the rooms screen.
                solutionOutputHandler(HotelDetailsFlowOutput.OpenPromos(HotelDetailsSourceScreen.ROOM_DETAILS))
            }
            RoomsScreenOutput.PromosShown -> {
                solutionOutputHandler(HotelDetailsFlowOutput.PromosShown(HotelDetailsSourceScreen.ROOM_DETAILS))
            }

            is RoomsScreenOutput.SearchForm -> {
                // The handler is passed through so the search-form delegate can emit its
                // ChangeSearchOption output directly.
                searchFormWidgetDelegate(output.value, solutionOutputHandler)
            }

            RoomsScreenOutput.ChangeHotel -> {
                solutionOutputHandler(HotelDetailsFlowOutput.ChangeHotel)
            }

            is RoomsScreenOutput.OnCheckout -> {
                onCheckout(output.value, solutionOutputHandler)
            }

            is RoomsScreenOutput.OpenGallery -> {
                openGallery(output, navigator)
            }

            is RoomsScreenOutput.OpenRoomAmenities -> {
                openRoomAmenities(output.value, navigator)
            }

            is RoomsScreenOutput.ShowAdditionalTaxesInfo -> {
                showAdditionalTaxesInfo(output.value, navigator)
            }

            is RoomsScreenOutput.ShowBookingParamInfo -> {
                showBookingParamInfo(output.value, navigator)
            }
        }
    }

    /**
     * The checkout string is forwarded unchanged, paired with the search id read from
     * searchIdProvider at the moment of checkout. The id is fetched on each call, not stored, so
     * every booking output carries the value current at that time.
     */
    private fun onCheckout(output: String, solutionOutput: (HotelDetailsFlowOutput) -> Unit) {
        solutionOutput(
            HotelDetailsFlowOutput.OpenHotelRoomOfferBooking(
                output,
                searchIdProvider.get()
            )
        )
    }

    /**
     * The taxes come as a NonEmptyList, so the taxes sheet is only opened with at least one tax to
     * show.
     */
    private fun showAdditionalTaxesInfo(
        output: NonEmptyList<ReservationOffer.Tax>,
        navigator: Solution.Navigator,
    ) {
        navigator.navigateSafe(
            actionId = R.id.action_to_taxes_dialog,
            args = TaxesBottomSheetFragment.createArgs(TaxesScreenConfig(output))
        )
    }

    /**
     * Each raw image from the output is wrapped in a HotelImage, while initialImage is passed as
     * it is. The type ROOMS marks the gallery as opened from the rooms screen.
     */
    private fun openGallery(
        output: RoomsScreenOutput.OpenGallery,
        navigator: Solution.Navigator
    ) {
        navigator.navigateSafe(
            actionId = R.id.action_to_gallery_fragment,
            args = GalleryFragment.createArgs(
                GalleryScreenConfig(
                    currentImageNumber = output.initialImage,
                    images = output.images.map { HotelImage(it) },
                    sourceScreenType = HotelDetailsScreenType.ROOMS,
                )
            )
        )
    }

    /**
     * Opens the booking-param info sheet with the info from the output, wrapped in its screen
     * config.
     */
    private fun showBookingParamInfo(
        output: BookingParam.Info,
        navigator: Solution.Navigator,
    ) {
        navigator.navigateSafe(
            actionId = R.id.action_to_booking_param_info_dialog,
            args = BookingParamInfoBottomSheetFragment.createArgs(
                BookingParamInfoScreenConfig(output)
            )
        )
    }

    /**
     * Opens the amenities sheet for the whole RoomOffer from the output, not just its amenities.
     */
    private fun openRoomAmenities(
        output: RoomOffer,
        navigator: Solution.Navigator,
    ) {
        navigator.navigateSafe(
            actionId = R.id.action_to_room_amenities_fragment,
            args = RoomAmenitiesBottomSheetFragment.createArgs(
                RoomAmenitiesScreenConfig(output)
            )
        )
    }
}
