/*
 * Maps a GeneralError to the ErrorViewState that the payment screen shows. No-internet errors get
 * a state with a retry action, and errors with a message get a state built from that message.
 * Unknown and already-paid-cart errors share one generic state whose action is BACK.
 */
package ru.torbetra.checkout.payment.ui.base.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.payment.ui.base.model.ErrorViewState
import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class ErrorViewStateBuilder @Inject constructor() {

    /**
     * Each fixed state is built once, on first use, and the same instance is returned by every
     * later build call on this builder.
     */
    private val noInternetErrorState: ErrorViewState by lazy {
        ErrorViewState(
            icon = Icons.wifi_slash,
            title = TextResource(R.string.screen_state_error_no_internet_title),
            description = TextResource(R.string.screen_state_error_no_internet_description),
            action = ErrorViewState.Action.TRY_AGAIN,
        )
    }

    private val unknownErrorState: ErrorViewState by lazy {
        ErrorViewState(
            icon = Icons.exclamation_mark_triangle,
            title = TextResource(R.string.screen_state_error_unknown_title),
            description = TextResource(ru.torbetra.checkout.payment.R.string.cpsn_screen_state_error_unknown_description),
            action = ErrorViewState.Action.BACK,
        )
    }

    /**
     * This when has no else branch, so it compiles only while it covers every GeneralError case; a
     * new case needs its own branch here.
     */
    fun build(error: GeneralError): ErrorViewState {
        return when (error) {
            GeneralError.NoInternet -> noInternetErrorState
            is GeneralError.WithMessage -> buildWithMessage(error.errorMessage)
            is GeneralError.Unknown, is GeneralError.CartAlreadyPaid -> unknownErrorState
        }
    }

    /**
     * Server text replaces a default only when it is non-empty. For example, an empty title with
     * description X gives the unknown-error title and X as plain text. The action is always BACK.
     */
    private fun buildWithMessage(errorMessage: Error.Message): ErrorViewState {
        return ErrorViewState(
            icon = Icons.exclamation_mark_triangle,
            title = errorMessage.title.takeIf { it.isNotEmpty() }?.let { PlainText(it) }
                ?: TextResource(R.string.screen_state_error_unknown_title),
            description = errorMessage.description.takeIf { it.isNotEmpty() }?.let { PlainText(it) }
                ?: TextResource(ru.torbetra.checkout.payment.R.string.cpsn_screen_state_error_unknown_description),
            action = ErrorViewState.Action.BACK,
        )
    }
}
