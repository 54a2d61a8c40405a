/*
 * Runs a feature request only once a valid access token is at hand.
 */
package ru.torbetra.tutu_id_core.helpers

import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

object TokenFlowUtils {

    /**
     * Gets the token with [getTokenLambda]; on success runs [block], on failure maps the token
     * error with [errorBuilder].
     */
    suspend fun <T> withTokenFeatureFlow(
        getTokenLambda: suspend () -> TokenAuthResult,
        block: suspend () -> T,
        errorBuilder: (TokenAuthResultError) -> T,
    ): T {
        return when (val tokenResult = getTokenLambda()) {
            is TokenAuthResult.Success -> block()
            is TokenAuthResultError -> errorBuilder(tokenResult)
        }
    }
}
