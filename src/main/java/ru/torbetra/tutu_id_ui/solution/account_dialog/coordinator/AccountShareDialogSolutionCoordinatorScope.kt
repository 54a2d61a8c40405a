package ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Runs the coordinator's screen-output loop; each loop is cancelled by the coordinator itself. */
internal object AccountShareDialogSolutionCoordinatorScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()
}
