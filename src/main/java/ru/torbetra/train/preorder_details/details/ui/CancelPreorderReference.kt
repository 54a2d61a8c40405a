/*
 * Forwards each no-argument invocation to cancelPreorder on the held view model.
 */
package ru.torbetra.train.preorder_details.details.ui

private class CancelPreorderReference(
    private val viewModel: TrainPreorderDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.cancelPreorder()
    }
}
