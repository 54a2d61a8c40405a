/*
 * Builds and updates the e-mail notifications part of the view state, returning a new state from
 * each call. Agreement and address changes apply only while notifications are checked, and
 * unchecking drops both. Every address change is validated into null, a valid Email or an error
 * text.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState.NotificationsViewState
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class TicketsSubscriptionNotificationsStateBuilder @Inject constructor() {

	fun buildInitial(): NotificationsViewState = NotificationsViewState.Unchecked

	/** Checking the notifications starts with the agreement not accepted and the entered address checked. */
	fun toggleNotifications(state: NotificationsViewState, email: String): NotificationsViewState =
		when (state) {
			// The field's current text is validated at once, so an address typed earlier shows
			// straight away as valid or wrong.
			NotificationsViewState.Unchecked -> NotificationsViewState.Checked(
				isAgreementAccepted = false,
				emailOrError = validate(email),
			)
			is NotificationsViewState.Checked -> NotificationsViewState.Unchecked
		}

	fun toggleAgreement(state: NotificationsViewState): NotificationsViewState =
		when (state) {
			NotificationsViewState.Unchecked -> state
			is NotificationsViewState.Checked -> state.copy(isAgreementAccepted = !state.isAgreementAccepted)
		}

	fun updateEmail(state: NotificationsViewState, email: String): NotificationsViewState =
		when (state) {
			NotificationsViewState.Unchecked -> state
			is NotificationsViewState.Checked -> state.copy(emailOrError = validate(email))
		}

	private fun validate(email: String): Either<Email, TextUiModel>? {
		val trimmed = email.trim()
		return when {
			trimmed.isEmpty() -> null
			EMAIL_REGEX.matches(trimmed) -> Either.Left(Email.create(trimmed))
			else -> Either.Right(TextResource(R.string.fdsn_tickets_subscription_invalid_email_error))
		}
	}

	private companion object {
		val EMAIL_REGEX = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
	}
}
