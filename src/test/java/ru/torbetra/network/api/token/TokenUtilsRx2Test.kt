/*
 * Checks that handleTokenErrors refreshes the access token and resubscribes when a response
 * carries the invalidAuthToken code. fromCallable takes the next code from the queue on each
 * subscription, so the first run sees invalidAuthToken and the second sees ok. The install token
 * proxy throws on any call, so this path must not use it.
 */
package ru.torbetra.network.api.token

import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.BaseServerResponse
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

class TokenUtilsRx2Test {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun `a response with the invalid auth token code is requested again after the token refresh`() {
        val auth = fake<AuthService> { if (it == "refreshTutuIdAccessToken") TokenAuthResult.Success("new") else error(it) }
        val answers = ArrayDeque(listOf("invalidAuthToken", "ok"))
        val request = Observable.fromCallable {
            val code = answers.removeFirst()
            // Only getErrorCode is answered; every other member returns null.
            fake<BaseServerResponse<Any, Any>> { if (it == "getErrorCode") code else null }
        }

        val responses = handleTokenErrors(request, fake<InstallTokenService> { error(it) }, auth).toList().blockingGet()

        assertEquals(listOf("ok"), responses.map { it.errorCode })
    }
}
