/*
 * Models the promo screen as one of three kinds of state: loading, loaded content, or an error
 * kind.
 */
package ru.torbetra.wallet.solution.ui.promo.model.state

import androidx.compose.runtime.Stable

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.wallet.solution.ui.base.model.state.ActionButtonState
import ru.torbetra.wallet.solution.ui.base.model.state.InfoBlockState

@Stable
sealed interface PromoViewState {

    data object Loading : PromoViewState

    /**
     * A null infoBlockState or agreementText means the source content had none.
     */
    data class Loaded(
        val title: TextUiModel,
        val details: ImmutableList<PromoDetailedInfo>,
        val infoBlockState: InfoBlockState?,
        val actionButton: ActionButtonState,
        val agreementText: TextUiModel?
    ) : PromoViewState

    /**
     * Each error is an enum constant with no payload, chosen from GeneralError by the builder.
     */
    enum class Error : PromoViewState {
        NO_INTERNET, UNKNOWN
    }

}
