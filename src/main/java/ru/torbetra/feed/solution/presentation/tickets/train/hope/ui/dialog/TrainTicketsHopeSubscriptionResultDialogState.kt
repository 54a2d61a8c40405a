/*
 * Models the three phases the subscription result dialog can show: each has a title, and Success
 * and Error add a message. Being Serializable lets the fragment store it in argument and
 * saved-state bundles.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog

import java.io.Serializable

sealed class TrainTicketsHopeSubscriptionResultDialogState(
    open val title: String,
) : Serializable {

    internal data class Progress(
        override val title: String,
    ) : TrainTicketsHopeSubscriptionResultDialogState(title)

    internal data class Success(
        val message: String,
        override val title: String,
    ) : TrainTicketsHopeSubscriptionResultDialogState(title)

    internal data class Error(
        val message: String,
        override val title: String,
    ) : TrainTicketsHopeSubscriptionResultDialogState(title)

}
