/*
 * Handles outputs of the hotel description screen. Close pops the screen with the navigator, and
 * OpenInfo opens a paragraph-info bottom sheet carrying the title and body from the output. Both
 * cases stay inside navigation, so nothing is sent up as a flow output. The scope and screen
 * channel come by named injection and go to the coordinator base class.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenOutput
import ru.torbetra.feed.details.hotels.presentation.info.paragraph.HotelDescriptionParagraphInfoScreenConfig
import ru.torbetra.feed.details.hotels.presentation.info.paragraph.ui.HotelDescriptionParagraphInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelDescriptionScreenCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope")
    coroutineScope: CoroutineScope,
    @Named("HotelDescriptionScreenIO")
    inputOutput: SolutionScreenInputOutput<Any, HotelDescriptionScreenOutput>
) : SolutionScreenCoordinatorDelegate<Any, HotelDescriptionScreenOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {

    /**
     * solutionOutputHandler is never called here, so the flow's owner does not see these outputs.
     */
    override fun handleScreenOutput(
        output: HotelDescriptionScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit
    ) {
        when (output) {
            HotelDescriptionScreenOutput.Close -> {
                navigator.back()
            }
            is HotelDescriptionScreenOutput.OpenInfo -> {
                // The destination is an action id from the details_hotel module's R class. The
                // arguments are built by the bottom sheet fragment's own createArgs, so the sheet
                // receives title and body as its config.
                navigator.navigateSafe(
                    actionId = ru.torbetra.feed.details_hotel.R.id.action_hotel_description_to_paragraph_info,
                    args = HotelDescriptionParagraphInfoBottomSheetFragment.createArgs(
                        HotelDescriptionParagraphInfoScreenConfig(
                            title = output.title,
                            body = output.body
                        )
                    )
                )
            }
        }
    }
}
