/*
 * Forwards each no-argument invocation to requestAuthorization on the held view model.
 */
package ru.torbetra.train.preorder_details.details.ui

private class RequestAuthorizationReference(
    private val viewModel: TrainPreorderDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.requestAuthorization()
    }
}
