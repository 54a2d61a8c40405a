/*
 * Forwards each no-argument invocation to loadPreorderData on the held view model.
 */
package ru.torbetra.train.preorder_details.details.ui

private class LoadPreorderDataReference(
    private val viewModel: TrainPreorderDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadPreorderData()
    }
}
