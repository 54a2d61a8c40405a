/*
 * Lists one-shot effects for the anonymous top-up screen: a snackbar with given text, and showing
 * or hiding the cancel-payment confirmation modal.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model.effect

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface AnonymousTopUpEffect {

    @JvmInline value class ShowSnackbar(val value: TextUiModel) : AnonymousTopUpEffect
    data object ShowCancelPaymentConfirmationModal : AnonymousTopUpEffect
    data object HideCancelPaymentConfirmationModal : AnonymousTopUpEffect
}
