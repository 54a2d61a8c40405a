/*
 * Forwards each no-argument invocation to payTickets on the held view model.
 */
package ru.torbetra.train.preorder_details.details.ui

private class PayTicketsReference(
    private val viewModel: TrainPreorderDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.payTickets()
    }
}
