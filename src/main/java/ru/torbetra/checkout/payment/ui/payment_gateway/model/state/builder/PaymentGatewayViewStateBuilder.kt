/*
 * Builds the screen's states from the injected config and the error builder. buildInitial gives
 * content that is still loading, and buildNoInternetError gives an error view. Both share one
 * toolbar title, which is created lazily once per builder instance.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model.state.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentGatewayViewStateBuilder @Inject constructor(
    private val errorViewStateBuilder: ErrorViewStateBuilder,
    private val config: PaymentGatewayScreenConfig,
) {

    private val toolbarTitle: TextUiModel by lazy {
        TextResource(R.string.cpsn_payment_gateway_screen_title)
    }

    fun buildInitial(): PaymentGatewayViewState {
        // The URL comes unchanged from config.url. Fullscreen and zoom are both the
        // negation of config.isNative, so a native config gets neither and any other config gets
        // both.
        return PaymentGatewayViewState.Content(
            toolbarTitle = toolbarTitle,
            contentUrl = config.url.value,
            contentStatus = PaymentGatewayViewState.Content.Status.LOADING,
            isFullscreen = !config.isNative,
            isZoomEnabled = !config.isNative,
        )
    }

    fun buildNoInternetError(): PaymentGatewayViewState {
        return PaymentGatewayViewState.Error(
            toolbarTitle = toolbarTitle,
            errorViewState = errorViewStateBuilder.build(
                GeneralError.NoInternet
            ),
        )
    }
}
