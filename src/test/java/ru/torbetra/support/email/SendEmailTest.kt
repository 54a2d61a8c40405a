/*
 * Sends a support letter through the real presenter and repository, built by `SendModule` and
 * `EmailModule`. The network part is built by `NetworkApiFactory` after the StubServer settings
 * have been copied into system properties. The mail and consent APIs are in-memory fakes that
 * record what they are given. The fake view records whether the e-mail is marked wrong and every
 * warning or error string id. The test calls `onSendClick` three times and then polls the main
 * looper until the router's `navigateToSuccess` sets a flag.
 */
package ru.torbetra.support.email

import android.os.Looper
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.impl.NetworkApiDependencies
import ru.torbetra.network.impl.NetworkApiFactory
import ru.torbetra.stubserver.StubServer
import ru.torbetra.support.R
import ru.torbetra.support.core.Email
import ru.torbetra.support.core.EmailApi
import ru.torbetra.support.core.Opd
import ru.torbetra.support.core.OpdApi
import ru.torbetra.support.core.SupportProductType
import ru.torbetra.support.email.send.SendModule
import ru.torbetra.support.email.send.SendView
import java.io.File
import java.util.Locale

/**
 * A letter to support goes out only with a valid e-mail, a text and the personal-data consent; the consent is
 * recorded for that e-mail, the letter carries the product's theme, and the success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class SendEmailTest {

    /**
     * Property initialisers run in declaration order, so the server process starts and its
     * settings become system properties before `network` is built.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    /**
     * Stops the server process and clears exactly the properties that were set, so later test
     * classes do not inherit them.
     */
    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }

    /** The program's network part (installation token, auth), as the app's CommonAppModule builds it. */
    private val network = NetworkApiFactory.build(
        NetworkApiDependencies(
            context = RuntimeEnvironment.getApplication(),
            analytics = analytics,
            dispatchersProvider = DispatchersProviderImpl(),
            appCoroutineScope = CoroutineScope(SupervisorJob()),
            localeProvider = object : LocaleProvider { override val locale: Locale = Locale("ru") },
            currencyProvider = { null },
            userUuidProvider = { "support-test-user" },
            applicationInfoProvider = object : ApplicationInfoProvider {
                override val applicationId = "ru.torbetra.train"
                override val applicationVersion = "1.0"
                override val application = ApplicationInfoProvider.Application.TRAIN
            },
            abCampaignsStatusProvider = { false },
        ),
    )

    /** The support mail and consent services (no stand-in serves them). */
    private val letters = mutableListOf<Email>()
    private val consents = mutableListOf<Opd>()
    /**
     * `fromAction` runs only on subscribe, so `letters` and `consents` hold only what the
     * repository actually subscribed to.
     */
    private val emailApi = object : EmailApi {
        override fun sendEmail(email: Email): Completable = Completable.fromAction { letters += email }
    }
    private val opdApi = object : OpdApi {
        override fun agree(opd: Opd): Completable = Completable.fromAction { consents += opd }
    }

    /**
     * `showWarning` and `showError` both append to this one list, so the assertion sees warnings
     * and errors in the order they were shown.
     */
    private val warnings = mutableListOf<Int>()
    private var emailMarkedWrong = false
    private val view = object : SendView {
        override fun initUI() = Unit
        override fun setUserEmail(email: String) = Unit
        override fun showEmailError(isShow: Boolean) { emailMarkedWrong = isShow }
        override fun setButtonEnabled(enabled: Boolean) = Unit
        override fun setButtonLoad(isLoading: Boolean) = Unit
        override fun showWarning(text: Int) { warnings += text }
        override fun showError(text: Int) { warnings += text }
    }

    @Test
    fun `the letter is sent with the consent and opens the success screen`() {
        var succeeded = false
        // `repo` is a pair: the repository is `first` and the router is `second`. The router's
        // success callback sets `succeeded`.
        val repo = EmailModule(object : EmailRouter { override fun navigateToSuccess() { succeeded = true } }).let { module ->
            module.provideRepository(
                emailApi, opdApi, module.provideInstallationTokenProxy(network.installationTokenProxyFactory, OkHttpClient()),
                EmailActivityConfig(SupportProductType.TRAIN), network.authService,
            ) to module.provideRouter()
        }
        val presenter = SendModule(view).providePresenter(repo.first, repo.second, analytics)

        // The first address has no dot after the @, and the second call lacks consent. After both
        // calls the address is still marked wrong, and the only message is the consent error: the
        // bad address adds no warning.
        presenter.onSendClick("user@example", "Не пришёл билет", isAgreed = true)
        presenter.onSendClick("user@example.ru", "Не пришёл билет", isAgreed = false)
        assertTrue(emailMarkedWrong)
        assertEquals(listOf(R.string.error_opd), warnings)

        presenter.onSendClick("user@example.ru", "Не пришёл билет", isAgreed = true)
        // The send is asynchronous. This polls at most 400 times, idling the main looper and
        // sleeping 25 ms each round, which is about 10 s. Once `succeeded` is true, it stops
        // idling.
        repeat(400) { if (!succeeded) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        assertTrue(succeeded)
        // The consent is recorded for the address, and the letter carries the theme and topic of
        // the TRAIN product passed in `EmailActivityConfig`.
        assertEquals(listOf(Opd("user@example.ru")), consents)
        assertEquals(
            listOf(Email("user@example.ru", "Не пришёл билет", SupportProductType.TRAIN.theme, SupportProductType.TRAIN.topic)),
            letters,
        )
    }
}
