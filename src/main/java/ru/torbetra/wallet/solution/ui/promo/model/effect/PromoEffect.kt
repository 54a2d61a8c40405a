/*
 * Promo screen effects; the only variant shows a snackbar with given text.
 */
package ru.torbetra.wallet.solution.ui.promo.model.effect

import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface PromoEffect {

    @JvmInline
    value class ShowSnackbar(val text: TextUiModel) : PromoEffect

}
