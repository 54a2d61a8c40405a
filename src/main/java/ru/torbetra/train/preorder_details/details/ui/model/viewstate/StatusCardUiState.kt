/*
 * Models the status card on a preorder details screen as a closed set of states, each pairing a
 * background color, a status stripe and a text. The cancelled and search states default both color
 * and stripe. The two tickets-found states require a matching stripe subtype, so a found card
 * cannot be built with a cancelled or search stripe. Only the unpaid-cancellation state carries a
 * button label, defaulting to a new-search string resource.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.preorder_details.R

/**
 * Sealed, so an exhaustive `when` over a card state must handle all five variants.
 */
sealed interface StatusCardUiState {
    /**
     * Every default is a palette color at 10% alpha; the color is overridable per instance.
     */
    val backgroundColor: Color
    /**
     * The tickets-found variants narrow this to their own stripe subtype and give no default.
     */
    val statusStripe: StatusStripeUiState
    /**
     * No variant defaults the text, so every construction must supply one.
     */
    val text: TextUiModel

    /**
     * Отмена по другим причинам
     */
    data class CancelledOtherReasons(
        override val backgroundColor: Color = TutuPalette.raspberryLight.copy(alpha = 0.10f),
        override val statusStripe: StatusStripeUiState = StatusStripeUiState.Cancelled(),
        override val text: TextUiModel,
    ) : StatusCardUiState

    /**
     * Отмена, неоплаченные билеты
     */
    data class CancelledTicketsNotPaid(
        override val backgroundColor: Color = TutuPalette.raspberryLight.copy(alpha = 0.10f),
        override val statusStripe: StatusStripeUiState = StatusStripeUiState.Cancelled(),
        override val text: TextUiModel,
        val buttonText: TextUiModel = TextResource(R.string.pr_button_new_search),
    ) : StatusCardUiState

    /**
     * Билеты найдены, достаточное время для оплаты
     */
    data class TicketsFoundEnoughTime(
        override val backgroundColor: Color = TutuPalette.kiwiLight.copy(alpha = 0.10f),
        override val statusStripe: StatusStripeUiState.TicketsFoundEnoughTime,
        override val text: TextUiModel,
    ) : StatusCardUiState

    /**
     * Билеты найдены, оплатить нужно срочно
     */
    data class TicketsFoundUrgent(
        override val backgroundColor: Color = TutuPalette.kiwiLight.copy(alpha = 0.10f),
        override val statusStripe: StatusStripeUiState.TicketsFoundUrgent,
        override val text: TextUiModel,
    ) : StatusCardUiState

    /**
     * Поиск билетов
     */
    data class Search(
        override val backgroundColor: Color = TutuPalette.curacaoLight.copy(alpha = 0.10f),
        override val statusStripe: StatusStripeUiState = StatusStripeUiState.Search(),
        override val text: TextUiModel,
    ) : StatusCardUiState
}
