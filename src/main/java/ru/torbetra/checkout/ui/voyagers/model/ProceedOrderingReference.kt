/*
 * Wraps VoyagersViewModel.proceedOrdering as a suspending no-argument function object.
 */
package ru.torbetra.checkout.ui.voyagers.model

private class ProceedOrderingReference(private val receiver: VoyagersViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.proceedOrdering()
    }
}
