/*
 * Solution-scoped holder that gives the dialog screen graph its IO channel and link helper.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.base.util.LinkUtil

@SolutionScope
class ReportingDocumentsDialogDependencies @Inject constructor(
    val reportingDocumentsDialogIO: ReportingDocumentsDialogIO,
    val linkUtil: LinkUtil
)
