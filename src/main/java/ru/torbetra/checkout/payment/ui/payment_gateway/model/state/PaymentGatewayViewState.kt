/*
 * The screen state is either embedded content loaded from a URL or an error view. Both variants
 * carry a toolbar title, so the title can be read without checking which variant is held.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model.state

import ru.torbetra.checkout.payment.ui.base.model.ErrorViewState
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface PaymentGatewayViewState {

    val toolbarTitle: TextUiModel

    data class Content(
        override val toolbarTitle: TextUiModel,
        val contentUrl: String,
        val contentStatus: Status,
        val isFullscreen: Boolean,
        val isZoomEnabled: Boolean,
    ) : PaymentGatewayViewState {

        /**
         * Content starts LOADING and the reducer moves it to LOADED. No step leads back.
         */
        enum class Status {
            LOADING,
            LOADED
        }
    }

    data class Error(
        override val toolbarTitle: TextUiModel,
        val errorViewState: ErrorViewState,
    ) : PaymentGatewayViewState
}
