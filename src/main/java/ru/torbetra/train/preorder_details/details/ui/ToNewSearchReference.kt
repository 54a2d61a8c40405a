/*
 * Forwards each no-argument invocation to toNewSearch on the held view model.
 */
package ru.torbetra.train.preorder_details.details.ui

private class ToNewSearchReference(
    private val viewModel: TrainPreorderDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toNewSearch()
    }
}
