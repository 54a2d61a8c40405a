/*
 * The four states of the web wizard's content: initial, loading, loaded data or error.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model

sealed class PreorderWebWizardStatus {
    object Initial : PreorderWebWizardStatus()
    object Loading : PreorderWebWizardStatus()
    object Data : PreorderWebWizardStatus()
    object Error : PreorderWebWizardStatus()
}
