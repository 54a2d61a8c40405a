/*
 * Checks TokenFlowUtils.withTokenFeatureFlow with two token lambdas. A success runs block and
 * returns its value, while a TokenAuthResultError skips block and is passed to errorBuilder.
 */
package ru.torbetra.tutu_id_core.helpers

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

class TokenFlowUtilsTest {

    @Test
    fun `feature runs only with a token, else the token error is mapped`() = runBlocking {
        // Both calls share this list, so a single entry proves block ran only for the successful
        // token.
        val calls = mutableListOf<String>()
        val withToken = TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = { TokenAuthResult.Success("token") },
            block = { calls += "block"; "done" },
            errorBuilder = { "error: $it" },
        )
        val tokenError = TokenAuthResultError.Common(ErrorData.DEFAULT_UNKNOWN)
        val withoutToken = TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = { tokenError },
            block = { calls += "block"; "done" },
            errorBuilder = { "error: $it" },
        )

        assertEquals("done", withToken)
        // The error result is errorBuilder's string, built from the error's own toString.
        assertEquals("error: $tokenError", withoutToken)
        assertEquals(listOf("block"), calls)
    }
}
