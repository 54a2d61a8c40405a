/*
 * Models what submitting a verification code can produce, in two sealed branches: results that end
 * the code-entry flow and results of confirming a password reset. Because every level is sealed, a
 * `when` over either branch is exhaustive without an else.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

sealed interface EnterCodeResult {
    sealed interface FlowCompletingResult : EnterCodeResult {
        /**
         * Only accountId is required; the contact, names and security-upgrade flag fall back to
         * defaults, with the flag off.
         */
        data class Success(
            val accountId: String,
            val contactType: ContactType = ContactType.Email(""),
            val firstName: String = "",
            val lastName: String = "",
            val needUpgradeSecurityLevel: Boolean = false,
        ) : FlowCompletingResult

        /**
         * phone is nullable, so consumers must handle its absence.
         */
        data class Unavailable(
            val sessionId: String,
            val phone: String?,
        ) : FlowCompletingResult

        /**
         * Only the message resource and errorCode are mandatory.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val messageStringResId: Int,
            val retryMessage: TextUiModel? = null,
            val errorAttribute: CommonErrorAttribute = CommonErrorAttribute.EMPTY,
            val errorCode: String,
        ) : FlowCompletingResult
    }

    sealed interface PasswordResetConfirmationResult : EnterCodeResult {
        data object Success : PasswordResetConfirmationResult

        /**
         * Unlike the flow error, the message is a TextUiModel rather than a resource id.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false,
            val errorCode: String,
        ) : PasswordResetConfirmationResult
    }
}
