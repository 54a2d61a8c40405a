/*
 * Solution-scoped IO channel for the dialog: it takes no input and carries DocumentsDialogOutput
 * events.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ReportingDocumentsDialogIO @Inject constructor()
    : Solution.IO<Unit, DocumentsDialogOutput>()
