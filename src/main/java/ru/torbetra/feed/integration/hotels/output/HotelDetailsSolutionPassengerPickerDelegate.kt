/*
 * Builds the event that opens the guest picker for the hotel details flow and carries the picked
 * guests back. The current GuestsRoom is turned into a voyager list for the picker's validation
 * rules. The onResult callback turns a selection back into a GuestsRoom and pushes it into the
 * details flow as a ChangeSearchOptions input. The dialog is closed through the caller's callback
 * whatever the result.
 */
package ru.torbetra.feed.integration.hotels.output

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.core.domain.passenger.rules.HotelsDefaultVoyagersValidationRules
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams.GuestsRoom
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams.SearchOptions
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.integration.hotels.navigation.HotelDetailsSolutionNavigationEvent
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticParams
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

internal class HotelDetailsSolutionPassengerPickerDelegate @Inject constructor(
    private val input: MutableSharedFlow<HotelDetailsFlowInput>,
) {

    /**
     * The returned event holds a closure over searchOptions. A selection therefore replaces only
     * guestsRoom in the options that were current when the picker opened.
     */
    fun getPassengerPickerNavigationEvent(
        searchOptions: SearchOptions,
        dismissDialog: () -> Unit,
    ): HotelDetailsSolutionNavigationEvent.OpenPassengerPicker{
        return HotelDetailsSolutionNavigationEvent.OpenPassengerPicker(
            config = VoyagersPickerSolutionConfig.Hotels(
                rules = HotelsDefaultVoyagersValidationRules(
                    voyagers = searchOptions.guestsRoom.toVoyagersList(),
                ),
                additionalAnalyticParams = VoyagersPickerAnalyticParams(HOTEL_DETAILS),
            ),
            outputHandler = { output ->
                handlerPassengerPickerOutput(output, searchOptions, dismissDialog)
            },
        )
    }


    private fun handlerPassengerPickerOutput(
        output: VoyagersPickerSolutionOutput,
        searchOptions: SearchOptions,
        dismissDialog: () -> Unit,
    ){
        // Any output other than Select leaves the search options unchanged and only closes the
        // dialog.
        if (output is VoyagersPickerSolutionOutput.Select) {
            val newGuestsRoom = output.toGuestsRoom()
            input.tryEmit(
                HotelDetailsFlowInput.ChangeSearchOptions(
                    searchOptions = searchOptions.copy(guestsRoom = newGuestsRoom),
                ),
            )
        }

        // This runs for every picker output, including a selection, so the picker never stays open
        // after it returns a result.
        dismissDialog()
    }

    /**
     * GuestsRoom stores only a count of adults, so every adult gets the same fixed age of 21.
     * Children keep their real ages. For example, 2 adults and children [5] become [ADULT 21,
     * ADULT 21, CHILD 5].
     */
    @Suppress("MagicNumber")
    private fun GuestsRoom.toVoyagersList(): NonEmptyList<Voyager> {
        return buildList {
            repeat(adultCount) {
                add(Voyager(PassengerType.ADULT, age = 21))
            }
            children?.let { childrenAges ->
                addAll(
                    childrenAges.map {
                        Voyager(PassengerType.CHILD, age = it)
                    },
                )
            }
        }.toNonEmptyList()
    }

    /**
     * Infants are folded into the children ages, because GuestsRoom has no separate infant field.
     * For example, [ADULT, INFANT 1, CHILD 7] becomes adultCount 1 and children [1, 7]. With no
     * children, the result is an empty list, not null.
     */
    private fun VoyagersPickerSolutionOutput.Select.toGuestsRoom(): GuestsRoom {
        val adultCount = voyagers.count { voyager -> voyager.type == PassengerType.ADULT }
        val childrenAge = voyagers
            .filter { voyager ->
                voyager.type == PassengerType.CHILD || voyager.type == PassengerType.INFANT
            }
            .map(Voyager::age)

        return GuestsRoom(adultCount = adultCount, children = childrenAge)
    }

    companion object {
        /**
         * This is the analytics tag sent with the picker, marking that it was opened from hotel
         * details.
         */
        private const val HOTEL_DETAILS = "hotels_details"
    }
}
