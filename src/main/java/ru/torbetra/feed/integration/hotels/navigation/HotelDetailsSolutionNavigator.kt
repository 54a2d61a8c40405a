/*
 * Turns navigation events from the hotel details flow and outputs from BDUI screens into Android
 * actions. These actions are opening URLs, starting activities, launching the checkout result
 * launcher, calling host callbacks and showing bottom sheets through the FragmentManager. Most
 * dialogs go through showDialog, which shares the currentDialog field with dismissCurrentDialog,
 * so at most one tracked dialog is open and a dismiss event knows which one to close. The host
 * supplies the context, fragment manager, launchers and callbacks, and this class only dispatches
 * to them.
 */
package ru.torbetra.feed.integration.hotels.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerBottomSheetContainerDialogFragment
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory
import ru.torbetra.promo_code.PromoCodeBottomSheetFragment
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.search.solution.SearchFormSolutionFactory
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import ru.torbetra.user_communication.ui.popup.ui.PromoInfoBottomSheetFragment

internal class HotelDetailsSolutionNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val favouritesDependencies: FavouritesBottomSheetDependencies,
    private val checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig>,
    private val storyCreationLauncher: (StoryCreationFlowConfig) -> Unit,
    private val onCloseDetailsFlow: () -> Unit,
    private val passengersPickerFactory: VoyagersPickerSolutionFactory,
) {

    /**
     * Holds the last dialog shown through showDialog. It is null before the first dialog and after
     * a dismiss. The promo info sheet bypasses it and is never recorded here.
     */
    private var currentDialog: DialogFragment? = null

    /**
     * Sends each event to exactly one action. Calendars, the passenger picker, promo codes and
     * favourites replace any tracked dialog. Promo info, URLs, login, checkout and story creation
     * leave the tracked dialog as it is.
     */
    fun handleNavigation(event: HotelDetailsSolutionNavigationEvent) {
        when (event) {
            HotelDetailsSolutionNavigationEvent.DismissCurrentDialog -> {
                dismissCurrentDialog()
            }

            is HotelDetailsSolutionNavigationEvent.OpenUrl -> {
                context.unsafeOpenUrl(event.url)
            }

            is HotelDetailsSolutionNavigationEvent.LaunchCheckout -> {
                checkoutLauncher.launch(event.config)
            }

            is HotelDetailsSolutionNavigationEvent.OpenPromoInfo -> {
                openPromoInfo(event)
            }

            is HotelDetailsSolutionNavigationEvent.LaunchLogin -> {
                launchLogin(event.startScreenId)
            }

            is HotelDetailsSolutionNavigationEvent.OpenPassengerPicker -> {
                openPassengerPicker(event)
            }

            is HotelDetailsSolutionNavigationEvent.OpenCalendar -> {
                openCalendar(event)
            }

            // Closing the whole flow is left to the host callback, and the tracked dialog is not
            // dismissed here first.
            HotelDetailsSolutionNavigationEvent.CloseDetailsFlow -> {
                onCloseDetailsFlow()
            }

            HotelDetailsSolutionNavigationEvent.OpenFavourites -> {
                openFavourites()
            }

            is HotelDetailsSolutionNavigationEvent.OpenPromos -> {
                openPromoCodes(event.config)
            }

            is HotelDetailsSolutionNavigationEvent.CreateStory -> {
                openStoryCreation(event.config)
            }

            is HotelDetailsSolutionNavigationEvent.OpenNewCalendar -> {
                openNewCalendar(event)
            }
        }
    }

    /**
     * Handles BDUI link outputs. External links open in another app. Internal links become an
     * ACTION_VIEW intent for the parsed link, with the deep-link parameters attached as a
     * Serializable extra under a fixed key.
     */
    fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> {
                context.unsafeOpenUrlInExternalApp(
                    strUrl = output.link
                )
            }
            is BduiSolutionOutput.OpenInternalLink -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(output.link)).apply {
                    putExtra("ARG_BDUI_DEEP_LINK_PARAM", output.deepLinkParams as Serializable)
                }
                context.startActivity(intent)
            }
            // the other outputs (states, scrolling, areas) lead nowhere from hotel details
            else -> Unit
        }
    }

    private fun openPromoInfo(
        event: HotelDetailsSolutionNavigationEvent.OpenPromoInfo
    ) {
        val fragment = PromoInfoBottomSheetFragment(
            dependencies = event.dependencies,
        ).apply {
            arguments = PromoInfoBottomSheetFragment.createArgs(event.config)
        }

        // The sheet is shown with a null tag and is not stored in currentDialog, so neither
        // showDialog nor DismissCurrentDialog will close it.
        fragment.show(fragmentManager, null)
    }

    /**
     * The same source string is stored under two extra keys. The login activity is started
     * straight from the context, with no result returned here.
     */
    private fun launchLogin(eventFrom: String) {
        val tutuIdSolutionIntent = Intent(context, TutuIdSolutionActivity::class.java).apply {
            putExtra("extra_start_from", eventFrom)
            putExtra("started_from", eventFrom)
        }

        context.startActivity(tutuIdSolutionIntent)
    }

    /**
     * Dismisses the previously tracked dialog before recording and showing the new one. So opening
     * the calendar while the passenger picker is up replaces the picker instead of stacking on top
     * of it.
     */
    private fun showDialog(dialog: DialogFragment) {
        currentDialog?.dismiss()
        currentDialog = dialog
        dialog.show(fragmentManager, /* tag= */ null)
    }

    private fun openPassengerPicker(
        event: HotelDetailsSolutionNavigationEvent.OpenPassengerPicker
    ) {
        // The factory builds the picker already wired to the event's output handler. Its arguments
        // are set from the event config before the fragment is shown.
        val fragment: VoyagersPickerBottomSheetContainerDialogFragment =
            passengersPickerFactory.makeFlowWithHandler(event.outputHandler)

        fragment.arguments = VoyagersPickerBottomSheetContainerDialogFragment.createArgs(
            config = event.config
        )
        showDialog(dialog = fragment)
    }

    /**
     * The legacy and new calendars differ only in the factory method and the config types the
     * event carries. Both replace the tracked dialog.
     */
    private fun openCalendar(event: HotelDetailsSolutionNavigationEvent.OpenCalendar) {
        showDialog(
            SearchFormSolutionFactory.makeCalendar(
                config = event.config,
                dependencies = event.dependencies,
            )
        )
    }

    private fun openNewCalendar(event: HotelDetailsSolutionNavigationEvent.OpenNewCalendar) {
        showDialog(
            SearchFormSolutionFactory.makeNewCalendar(
                config = event.config,
                dependencies = event.dependencies,
            )
        )
    }

    private fun openPromoCodes(event: PromoCodeScreenConfig) {
        showDialog(
            PromoCodeBottomSheetFragment.newInstance(
                config = event,
            )
        )
    }

    /**
     * Favourites open without the hotel search action, using the dependencies injected into this
     * navigator rather than any from the event.
     */
    private fun openFavourites(){
        showDialog(
            FavouritesSolution.makeBottomSheet(
                config = FavouritesSolution.Config(
                    showHotelSearch = false,
                ),
                dependencies = favouritesDependencies,
            )
        )
    }

    /**
     * Story creation is handed to the host-provided launcher and is not shown as a dialog here, so
     * it does not touch currentDialog.
     */
    private fun openStoryCreation(eventValue: StoryCreationFlowConfig) {
        storyCreationLauncher(eventValue)
    }

    /**
     * Clearing the field after dismissing stops a later showDialog from dismissing the same dialog
     * a second time.
     */
    private fun dismissCurrentDialog() {
        currentDialog?.dismiss()
        currentDialog = null
    }

}
