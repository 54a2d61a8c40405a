/*
 * Lists every navigation request the hotel details flow can raise, each as one case of a sealed
 * interface, so a `when` over it can be exhaustive. Cases without data are singleton objects,
 * single-value cases are inline value classes, and two-value cases are plain classes. Plain
 * classes compare by identity, not by their fields.
 */
package ru.torbetra.feed.integration.hotels.navigation

import kotlin.Unit
import kotlin.jvm.JvmInline

import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenConfig
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies

sealed interface HotelDetailsSolutionNavigationEvent {
    data object CloseDetailsFlow : HotelDetailsSolutionNavigationEvent

    data object DismissCurrentDialog : HotelDetailsSolutionNavigationEvent

    data object OpenFavourites : HotelDetailsSolutionNavigationEvent

    @JvmInline
    value class OpenPromos(
        val config: PromoCodeScreenConfig,
    ) : HotelDetailsSolutionNavigationEvent

    /**
     * The fully qualified ru.torbetra.newcalendar types are needed because the imported CalendarConfig
     * and CalendarDependencies names already refer to the ru.torbetra.calendar versions used by
     * OpenCalendar.
     */
    class OpenNewCalendar(
        val config: ru.torbetra.newcalendar.CalendarConfig,
        val dependencies: ru.torbetra.newcalendar.CalendarDependencies,
    ) : HotelDetailsSolutionNavigationEvent

    class OpenCalendar(
        val config: CalendarConfig,
        val dependencies: CalendarDependencies,
    ) : HotelDetailsSolutionNavigationEvent

    /**
     * The picker's result comes back through outputHandler, not through a separate navigation
     * event.
     */
    class OpenPassengerPicker(
        val config: VoyagersPickerSolutionConfig,
        val outputHandler: (VoyagersPickerSolutionOutput) -> Unit,
    ) : HotelDetailsSolutionNavigationEvent

    class OpenPromoInfo(
        val config: PromoInfoScreenConfig,
        val dependencies: PromoInfoScreenDependencies,
    ) : HotelDetailsSolutionNavigationEvent

    @JvmInline
    value class LaunchCheckout(
        val config: CheckoutSolutionConfig,
    ) : HotelDetailsSolutionNavigationEvent

    /**
     * The url is carried as a raw string with no parsing or validation in this type.
     */
    @JvmInline
    value class OpenUrl(
        val url: String,
    ) : HotelDetailsSolutionNavigationEvent

    @JvmInline
    value class LaunchLogin(
        val startScreenId: String,
    ) : HotelDetailsSolutionNavigationEvent

    @JvmInline
    value class CreateStory(
        val config: StoryCreationFlowConfig,
    ) : HotelDetailsSolutionNavigationEvent
}
