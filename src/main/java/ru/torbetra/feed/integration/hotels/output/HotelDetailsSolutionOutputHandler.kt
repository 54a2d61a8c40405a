/*
 * Turns each output of the hotel details flow into a navigation event on a single shared flow,
 * which a collector turns into screen changes. invoke() dispatches on the output type, and most
 * cases go through a small mapper that builds the event's config. Date and guest changes go to the
 * calendar and passenger-picker delegates. Those delegates receive dismissDialog as a callback, so
 * closing their dialogs also goes out as an event on the same flow. The PromosShown output only
 * reports promo analytics and navigates nowhere.
 */
package ru.torbetra.feed.integration.hotels.output

import dagger.Lazy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsSourceScreen
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.integration.hotels.converter.toPromocodeScreen
import ru.torbetra.feed.integration.hotels.navigation.HotelDetailsSolutionNavigationEvent
import ru.torbetra.foundation.models.Product
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenConfig
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies

internal class HotelDetailsSolutionOutputHandler (
    private val promoInfoScreenDependencies: Lazy<PromoInfoScreenDependencies>,
    private val calendarDelegate: HotelDetailsSolutionCalendarDelegate,
    private val passengerDelegate: HotelDetailsSolutionPassengerPickerDelegate,
    private val promoCodeAnalytics: PromoCodeAnalytics,
)  : (HotelDetailsFlowOutput) -> Unit{

    /**
     * No replay, one extra slot and DROP_OLDEST mean tryEmit never suspends or fails. A collector
     * that falls behind gets only the newest pending event, and events sent while nobody collects
     * are lost.
     */
    private val _navigationFlow = MutableSharedFlow<HotelDetailsSolutionNavigationEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Gives collectors a read-only view, so only this handler can emit.
     */
    val navigationFlow: Flow<HotelDetailsSolutionNavigationEvent>
        get() = _navigationFlow

    /**
     * The exhaustive when over the output type means a new output subtype will not compile until
     * it gets a branch here. Each branch emits at most one event.
     */
    override fun invoke(output: HotelDetailsFlowOutput) {
        when (output) {
            is HotelDetailsFlowOutput.ChangeSearchOption -> _navigationFlow.tryEmit(mapChangeSearchOption(output))
            is HotelDetailsFlowOutput.LoginRequest -> _navigationFlow.tryEmit(
                HotelDetailsSolutionNavigationEvent.LaunchLogin(output.sourcePage),
            )

            is HotelDetailsFlowOutput.OpenHotelRoomOfferBooking -> _navigationFlow.tryEmit(
                mapLaunchCheckout(output),
            )
            is HotelDetailsFlowOutput.OpenPromoInfo -> _navigationFlow.tryEmit(mapOpenPromoInfo(output))
            is HotelDetailsFlowOutput.OpenUrl -> _navigationFlow.tryEmit(
                HotelDetailsSolutionNavigationEvent.OpenUrl(url = output.url),
            )

            is HotelDetailsFlowOutput.PromosShown -> {
                // This branch reports that the promo widget was shown, with the source screen
                // converted to the promo-code screen type. No navigation event is emitted.
                promoCodeAnalytics.promoCodeWidgetShown(
                    page = output.sourceScreen.toPromocodeScreen(),
                    product = PromoCodeScreenConfig.Product.HOTEL,
                )
            }

            is HotelDetailsFlowOutput.OpenPromos -> _navigationFlow.tryEmit(mapOpenPromos(output))
            is HotelDetailsFlowOutput.CreateStory -> _navigationFlow.tryEmit(
                mapCreateStory(output)
            )

            // Closing the flow and picking another hotel both end in the same event, which leaves
            // the details flow.
            HotelDetailsFlowOutput.Close,
            HotelDetailsFlowOutput.ChangeHotel,
                -> _navigationFlow.tryEmit(HotelDetailsSolutionNavigationEvent.CloseDetailsFlow)

            is HotelDetailsFlowOutput.OpenFavourites -> {
                // OpenFavourites carries no data into the event, so the output's fields are not
                // read.
                _navigationFlow.tryEmit(HotelDetailsSolutionNavigationEvent.OpenFavourites)
            }
        }
    }

    /**
     * This is passed as a callback to the delegates, so a picker or calendar can close itself
     * later by emitting on this flow.
     */
    private fun dismissDialog(){
        _navigationFlow.tryEmit(HotelDetailsSolutionNavigationEvent.DismissCurrentDialog)
    }

    /**
     * The dependencies are taken from the Lazy only when a promo info screen is actually opened.
     * The output's text, image and ids are copied into the screen config unchanged.
     */
    private fun mapOpenPromoInfo(output: HotelDetailsFlowOutput.OpenPromoInfo) =
        HotelDetailsSolutionNavigationEvent.OpenPromoInfo(
            dependencies = promoInfoScreenDependencies.get(),
            config = PromoInfoScreenConfig(
                title = output.title,
                body = output.body,
                btnTitle = output.btnTitle,
                imageUrl = output.imageUrl,
                promoId = output.promoId,
                startPageId = output.startPageId,
            ),
        )

    /**
     * The checkout opens for the chosen offer pack within the current search, with no
     * multi-transport settings.
     */
    private fun mapLaunchCheckout(
        output: HotelDetailsFlowOutput.OpenHotelRoomOfferBooking,
    ) = HotelDetailsSolutionNavigationEvent.LaunchCheckout(
        config = CheckoutSolutionConfig(
            offerPackId = output.offerPackHash,
            offerPackProduct = Product.Hotels,
            userWaySearchId = output.searchId.value,
            mtpConfig = null,
        ),
    )

    /**
     * Each option picks a different delegate call. For example, CHECK_OUT_DATE uses a BACKWARD
     * calendar, while the combined check-in/out case uses the other calendar builder, which also
     * needs the geoId.
     */
    private fun mapChangeSearchOption(output: HotelDetailsFlowOutput.ChangeSearchOption): HotelDetailsSolutionNavigationEvent =
        when (output.optionToChange) {
            HotelDetailsFlowOutput.ChangeSearchOption.Option.CHECK_IN_DATE -> {
                calendarDelegate.getCalendarNavigationEvent(
                    direction = CalendarConfig.Direction.FORWARD,
                    searchOptions = output.searchOptions,
                    dismissDialog = ::dismissDialog,
                )
            }

            HotelDetailsFlowOutput.ChangeSearchOption.Option.CHECK_OUT_DATE -> {
                calendarDelegate.getCalendarNavigationEvent(
                    direction = CalendarConfig.Direction.BACKWARD,
                    searchOptions = output.searchOptions,
                    dismissDialog = ::dismissDialog,
                )
            }

            HotelDetailsFlowOutput.ChangeSearchOption.Option.CHECK_IN_OUT_DATE -> {
                calendarDelegate.getNewCalendarNavigationEvent(
                    searchOptions = output.searchOptions,
                    dismissDialog = ::dismissDialog,
                    geoId = output.geoId.value,
                )
            }

            HotelDetailsFlowOutput.ChangeSearchOption.Option.GUESTS -> {
                passengerDelegate.getPassengerPickerNavigationEvent(
                    searchOptions = output.searchOptions,
                    dismissDialog = ::dismissDialog,
                )
            }
        }

    /**
     * The source screen decides which promo-code screen to open. HOTEL_INFO maps to HOTELS_DETAILS
     * and ROOM_DETAILS maps to HOTELS_ROOM_DETAILS, both for the HOTEL product.
     */
    private fun mapOpenPromos(output: HotelDetailsFlowOutput.OpenPromos): HotelDetailsSolutionNavigationEvent =
        PromoCodeScreenConfig(
            when (output.sourceScreen) {
                HotelDetailsSourceScreen.HOTEL_INFO -> {
                    PromoCodeScreenLaunchMethod.Navigation(
                        screen = PromoCodeScreenConfig.Screen.HOTELS_DETAILS,
                        product = PromoCodeScreenConfig.Product.HOTEL,
                    )
                }

                HotelDetailsSourceScreen.ROOM_DETAILS -> {
                    PromoCodeScreenLaunchMethod.Navigation(
                        screen = PromoCodeScreenConfig.Screen.HOTELS_ROOM_DETAILS,
                        product = PromoCodeScreenConfig.Product.HOTEL,
                    )
                }
            },
        ).let(HotelDetailsSolutionNavigationEvent::OpenPromos)

    /**
     * The story creation is seeded with the hotel's geo id and the source page.
     */
    private fun mapCreateStory(output: HotelDetailsFlowOutput.CreateStory) =
        HotelDetailsSolutionNavigationEvent.CreateStory(
            config = StoryCreationFlowConfig(
                hotelGeoId = output.hotelGeoId.value,
                sourcePage = output.sourcePage,
            ),
        )
}
