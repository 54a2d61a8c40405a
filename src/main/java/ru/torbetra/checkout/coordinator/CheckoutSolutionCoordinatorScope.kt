package ru.torbetra.checkout.coordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Runs the screen delegates' output loops; each loop is cancelled by its own delegate. */
internal object CheckoutSolutionCoordinatorScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()
}
