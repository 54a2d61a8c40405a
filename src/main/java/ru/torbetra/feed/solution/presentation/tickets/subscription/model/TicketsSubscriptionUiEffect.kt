package ru.torbetra.feed.solution.presentation.tickets.subscription.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/** One-off effects of the tickets subscription screen. */
sealed interface TicketsSubscriptionUiEffect {

	data object CloseScreen : TicketsSubscriptionUiEffect

	data class ShowSnackbar(val message: TextUiModel, val color: ColorUiModel) : TicketsSubscriptionUiEffect

	/** Fills the e-mail field with the user's address. */
	data class ShowUserEmail(val email: String) : TicketsSubscriptionUiEffect
}
