/*
 * Reacts to documents-dialog output: when a file is chosen, it closes the dialog and forwards the
 * file and its document type to the hotel order screen as an input event.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class DocumentsDialogCoordinatorDelegate @Inject constructor(
    io: ReportingDocumentsDialogIO,
    private val hotelOrderScreenIO: HotelOrderScreenIO
) : UserSpaceSolutionCoordinatorDelegate<Unit, DocumentsDialogOutput>(io) {

    override fun handleOutput(
        event: DocumentsDialogOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        when (event) {
            is DocumentsDialogOutput.OnFileSelected -> {
                // The dialog is closed first; with no navigator this step is skipped, but the
                // selection is still delivered.
                navigator?.back()
                // Delivery runs in a coroutine on the inherited IO scope, so handleOutput does not
                // wait for the order screen to take the input.
                ioHandlerScope.launch {
                    hotelOrderScreenIO.input(
                        HotelOrderScreenInput.OnDocumentSelected(
                            event.model,
                            event.documentType
                        )
                    )
                }
            }
        }
    }
}
