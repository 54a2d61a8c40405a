/*
 * Turns a domain GeneralError into a snackbar effect that carries a string resource id wrapped in
 * TextResource rather than a ready string.
 */
package ru.torbetra.wallet.solution.ui.promo.model.effect.builder

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.solution.ui.promo.model.effect.PromoEffect

@ScreenScope
internal class PromoEffectBuilder @Inject constructor() {

    fun buildShowSnackbarError(generalError: GeneralError): PromoEffect {
        // This when has no else branch, so adding a GeneralError variant fails compilation here
        // until it is mapped.
        val errorTextId = when (generalError) {
            GeneralError.NoInternet -> R.string.screen_state_error_no_internet_description
            GeneralError.Unknown -> R.string.screen_state_error_unknown_description
        }

        return PromoEffect.ShowSnackbar(TextResource(errorTextId))
    }

}
