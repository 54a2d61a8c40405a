package ru.torbetra.feed.solution.presentation.tickets.subscription.model

import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.utils.Either

/**
 * The tickets subscription screen: the route and dates, the transports to subscribe to, the
 * next-month offers option, the e-mail notifications with their agreement, and a request in progress.
 */
data class TicketsSubscriptionViewState(
	val headerText: TextUiModel,
	val transportItems: List<TicketsSubscriptionTransportItem>,
	val nextMonthOffersCheckBoxState: NextMonthOffersCheckBoxViewState,
	val notificationsState: NotificationsViewState,
	val isInProgress: Boolean,
) {

	/** A transport must be checked, and e-mail notifications need the agreement and a valid address. */
	val isSubscriptionButtonEnabled: Boolean
		get() = transportItems.any { item -> item.isChecked } && when (notificationsState) {
			NotificationsViewState.Unchecked -> true
			is NotificationsViewState.Checked ->
				notificationsState.isAgreementAccepted && notificationsState.emailOrError is Either.Left
		}

	sealed interface NextMonthOffersCheckBoxViewState {

		data object Invisible : NextMonthOffersCheckBoxViewState

		data class Visible(val isChecked: Boolean) : NextMonthOffersCheckBoxViewState
	}

	sealed interface NotificationsViewState {

		data object Unchecked : NotificationsViewState

		/** The entered address, or the error that it has; null while nothing is entered. */
		data class Checked(
			val isAgreementAccepted: Boolean,
			val emailOrError: Either<Email, TextUiModel>?,
		) : NotificationsViewState
	}
}
