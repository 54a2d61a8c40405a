package ru.torbetra.tutu_id_core

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.stubserver.StubServer
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.CompleteLoginByCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.datasource.external.DefaultAuthServerProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreModule
import java.io.File

/** H1: sign-in with a code sent to a phone; the stand-in prints the code on its console and accepts only that code. */
@RunWith(RobolectricTestRunner::class)
class TutuIdStandInTest {

    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `the one-time code printed by the stand-in signs the user in, another code is refused`() = runBlocking {
        val base = DefaultAuthServerProvider().getCurrentBaseUrl(Stand.PROD)
        val api = TutuIdCoreModule.provideAuthApi(OkHttpClient(), object : BaseUrlProvider { override val baseUrl = base })
        val phone = "+79990001122"
        val session = api.startLoginByCode("login", ContactCodeSessionStartRequest(phone), base + "account/login/start")
            .body()!!.sessionId
        api.getLoginCode(null, ContactGetCodeRequest(session, phone), base + "account/login/send_code")
        val code = (1..100).firstNotNullOf {
            StubServer.console.firstOrNull { line -> "one-time code for $phone is" in line } ?: run { Thread.sleep(50); null }
        }.substringAfterLast(' ')

        val wrong = api.completeLoginByCode(null, CompleteLoginByCodeRequest(phone, session, "0000", "client"), base + "account/login/confirm")
        val login = api.completeLoginByCode(null, CompleteLoginByCodeRequest(phone, session, code, "client"), base + "account/login/confirm")

        assertEquals(400, wrong.code())
        assertTrue(login.body()!!.accessToken.isNotEmpty())
    }
}
