/*
 * Sealed set of outcomes that a social-network login flow can end in, so callers can branch
 * exhaustively with `when`. Every case except Unavailable records which network it came from.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

sealed interface SocialNetworkFlowResult {

    data class Success(
        val socialNetwork: SocialNetwork,
        val accountId: String,
    ) : SocialNetworkFlowResult

    /**
     * Carries a session id and an optional phone instead of a network, unlike every other case.
     */
    data class Unavailable(
        val sessionId: String,
        val phone: String?,
    ) : SocialNetworkFlowResult

    data class Cancel(
        val socialNetwork: SocialNetwork,
    ) : SocialNetworkFlowResult

    data class SocialNetworkError(
        @StringRes val socialNetworkStringResId: Int,
        val socialNetwork: SocialNetwork,
    ) : SocialNetworkFlowResult

    /**
     * Unlike SocialNetworkError, holds a title resource plus a separate message model rather than
     * one string resource.
     */
    data class AuthServiceError(
        @StringRes val titleStringResId: Int,
        val message: TextUiModel,
        val socialNetwork: SocialNetwork,
    ) : SocialNetworkFlowResult
}
