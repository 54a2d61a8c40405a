/*
 * Lists what the anonymous top-up screen reports outward: waiting for the top-up started, the
 * top-up completed with a TopUpResult, or it was cancelled.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.intent

import ru.torbetra.wallet.solution.domain.base.model.TopUpResult

sealed interface AnonymousTopUpScreenOutput {

    data object OnTopUpWaitingStarted : AnonymousTopUpScreenOutput

    @JvmInline
    value class OnTopUpCompleted(val value: TopUpResult) : AnonymousTopUpScreenOutput

    data object OnTopUpCancelled : AnonymousTopUpScreenOutput
}
