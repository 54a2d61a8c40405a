/*
 * Models what the anonymous top-up screen renders: a loading state, one of two error kinds, or a
 * loaded payload with texts, an optional info block and phone details. Callers either branch on
 * the sealed type or read loaded to get the payload directly.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.wallet.solution.ui.base.model.state.InfoBlockState

sealed interface AnonymousTopUpViewState {

    /**
     * The as? cast yields null for Loading and for both Error values.
     */
    val loaded: Loaded?
        get() = this as? Loaded

    data object Loading : AnonymousTopUpViewState

    enum class Error : AnonymousTopUpViewState {
        NO_INTERNET,
        UNKNOWN;
    }

    data class Loaded(
        val waitingHeader: WaitingHeader,
        val title: TextUiModel,
        val paragraphs: ImmutableList<TextUiModel>,
        val infoBlockState: InfoBlockState?,
        val phoneInfo: PhoneInfo,
        val cancelPaymentButtonTitle: TextUiModel
    ) : AnonymousTopUpViewState {

        data class WaitingHeader(
            val title: TextUiModel,
            val description: TextUiModel
        )

        data class PhoneInfo(
            val title: TextUiModel,
            val formattedPhone: TextUiModel,
            val phone: NonEmptyString
        )
    }
}
