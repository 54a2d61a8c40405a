/*
 * Turns the three outcomes of loading the wallet limits screen (in progress, content received,
 * failure) into LimitsErrorViewState values, one method per outcome, keeping no state between
 * calls.
 */
package ru.torbetra.wallet.solution.ui.limits_error.model.state.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletLimitsScreenContent
import ru.torbetra.wallet.solution.ui.limits_error.model.state.LimitsErrorViewState

@ScreenScope
class LimitsErrorViewStateBuilder @Inject constructor() {
    fun buildLoading(): LimitsErrorViewState {
        return LimitsErrorViewState.Loading
    }

    /**
     * Each content text is wrapped as PlainText one to one, with buttonTitle becoming buttonText.
     */
    fun buildData(content: WalletLimitsScreenContent): LimitsErrorViewState {
        return LimitsErrorViewState.Loaded(
            title = PlainText(content.title),
            description = PlainText(content.description),
            buttonTitle = PlainText(content.buttonTitle)
        )
    }

    fun buildError(generalError: GeneralError): LimitsErrorViewState {
        // This when has no else branch, so every GeneralError case must map to an Error value, and
        // any new case needs a branch here.
        return when (generalError) {
            GeneralError.NoInternet -> LimitsErrorViewState.Error.NO_INTERNET
            GeneralError.Unknown -> LimitsErrorViewState.Error.UNKNOWN
        }
    }
}
