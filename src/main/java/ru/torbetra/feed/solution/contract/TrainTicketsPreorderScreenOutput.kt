/*
 * Sealed outputs of the train preorder screen; CloseScreen is a stateless singleton event.
 */
package ru.torbetra.feed.solution.contract

@ExperimentalFeedApi
public sealed interface TrainTicketsPreorderScreenOutput {
    public object CloseScreen : TrainTicketsPreorderScreenOutput
}
