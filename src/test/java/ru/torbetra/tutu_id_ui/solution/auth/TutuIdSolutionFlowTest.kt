/*
 * Builds the sign-in flow's Dagger component around an account core and drives each screen's view
 * model directly, as its fragment would, against a StubServer process started for each test. The
 * flow records navigations through a navigator that lists them, and it records final results
 * through its output callback. The tests wait on those lists, and on codes read from the server's
 * console, using a polling await that idles the main looper between tries. The register helper
 * chains a code request and a code entry. The other tests reuse it to create an account before
 * they sign in or raise the security level.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.stubserver.StubServer
import ru.torbetra.tutu_id_core.data.datasource.external.DefaultAuthServerProvider
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.DefaultSyncAccountStoragesTimeProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.di.TutuIdCoreDependencies
import ru.torbetra.tutu_id_core.di.TutuIdCoreSolution
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.OkAppData
import ru.torbetra.tutu_id_ui.di.DaggerTutuIdFlowComponent
import ru.torbetra.tutu_id_ui.di.TutuIdSolutionFlowDependencies
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeUiEffect
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordUiEffect
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationViewModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.LoginByCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import java.io.File
import java.util.Locale

/**
 * The account screens as the sign-in solution joins them (TutuIdSolutionFactory's flow component: each screen's view
 * model, the coordinator that routes their outputs, the account core), against the stand-in account server.
 */
@RunWith(RobolectricTestRunner::class)
class TutuIdSolutionFlowTest {

    /**
     * Property initializers run in declaration order, so the system properties from the server
     * process are set before core is built further down; the pair holds the process and those
     * properties.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    /**
     * JUnit creates a new instance for each test, so each test starts its own server process, and
     * this method ends it.
     */
    @After
    fun tearDown() {
        standIn.first.destroy()
        // Only the keys that were set are cleared, so the next test's process can set its own.
        standIn.second.keys.forEach(System::clearProperty)
    }

    private val context = RuntimeEnvironment.getApplication()
        .also { app ->
            // the device is online (the account core checks it before each call)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            // Robolectric's active network gets capabilities that include INTERNET.
            val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        }

    /**
     * These are real background dispatchers, so server calls run off the main thread and the tests
     * have to poll for their outcomes through await.
     */
    private val dispatchers = object : DispatchersProvider {
        override val io = Dispatchers.IO
        override val main = Dispatchers.Main
        override val default = Dispatchers.Default
        override val single = Dispatchers.IO
    }

    /**
     * Analytics that drops every event.
     */
    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }

    /**
     * Built once per test instance and passed to every SignIn, so an account registered through
     * one SignIn exists for another SignIn in the same test.
     */
    private val core: TutuIdCoreApi = TutuIdCoreSolution.buildTutuIdCoreApi(
        TutuIdCoreDependencies(
            standProvider = object : StandProvider { override fun stand() = Stand.PROD },
            serverProvider = DefaultAuthServerProvider(),
            syncAccountStoragesTimeProvider = DefaultSyncAccountStoragesTimeProvider(AppType.TRAIN),
            dispatchersProvider = dispatchers,
            config = TutuIdCoreConfig(),
            appType = AppType.TRAIN,
            context = context,
            analytics = analytics,
        ),
    )

    /** What the solution hands its host, and where it sends the screens. */
    private val results = mutableListOf<TutuIdSolutionOutput>()
    /**
     * Each navigateSafe call appends its action id and arguments; navigatedWith and the action-id
     * waits read only the last entry.
     */
    private val navigations = mutableListOf<Pair<Int, Bundle?>>()

    /**
     * Only navigateSafe is recorded. The other calls are ignored, and the back-with-result calls
     * report success.
     */
    private val navigator = object : Solution.Navigator {
        override fun navigateUp() = Unit
        @Deprecated("") override fun navigate(actionId: Int) = Unit
        @Deprecated("") override fun navigate(actionId: Int, args: Bundle?) = Unit
        // Delegates so that both overloads end up in the list, the one without arguments with
        // null.
        override fun navigateSafe(actionId: Int) = navigateSafe(actionId, null)
        // Returns the result of add, which is true for a list, so the flow sees every navigation
        // as done.
        override fun navigateSafe(actionId: Int, args: Bundle?): Boolean = navigations.add(actionId to args)
        @Deprecated("") override fun back() = Unit
        @Deprecated("") override fun back(destination: Int, inclusive: Boolean) = Unit
        override fun backWithResult() = true
        override fun backWithResult(destination: Int, inclusive: Boolean) = true
        override fun currentDestinationId(): Int? = null
    }

    /**
     * The component is built and its flow attached to the navigator on construction, so a SignIn
     * already routes screen outputs when its first view model is requested.
     */
    private inner class SignIn(screenFlow: SolutionScreenFlow) {
        /**
         * input is a shared flow that nothing emits to, and each output the flow hands its host is
         * appended to results.
         */
        private val component = DaggerTutuIdFlowComponent.factory().build(
            context,
            core,
            TutuIdSolutionFlowDependencies(
                googleClientIdProvider = { "google-client" },
                vkAppIdProvider = { "1" },
                okAppDataProvider = { OkAppData("1", "key") },
                themeProvider = object : ThemeProvider { override fun isDarkTheme() = false },
                analytics = analytics,
                localeProvider = object : LocaleProvider { override val locale: Locale = Locale("ru") },
                input = MutableSharedFlow(),
                startedPageProvider = { "test" },
                output = { results += it },
                solutionScreenFlow = screenFlow,
                dispatchersProvider = dispatchers,
            ),
        ).also { it.flow.onCreate(navigator) }

        /**
         * One store per SignIn, so asking twice for the same class returns the same view model
         * instance, with the state it already holds.
         */
        private val store = ViewModelStore()

        /** A screen's view model, from the factory that the solution's fragment factory hands that screen. */
        @Suppress("UNCHECKED_CAST")
        fun <VM : ViewModel> screen(factoryName: String, type: Class<VM>): VM {
            // Reads a private provider field of the generated component by its name, so a renamed
            // provider breaks the lookup at run time rather than at compile time.
            val field = component.javaClass.getDeclaredField(factoryName).apply { isAccessible = true }
            val factory = (field.get(component) as Provider<ViewModelProvider.Factory>).get()
            return ViewModelProvider(store, factory)[type]
        }

        val registration get() = screen("registrationByCodeVmFactoryProvider", RegistrationByCodeViewModel::class.java)
        val loginByCode get() = screen("loginByCodeVmFactoryProvider", LoginByCodeViewModel::class.java)
        val loginByPassword get() = screen("loginByPasswordVmFactoryProvider", LoginByPasswordViewModel::class.java)
        val enterCode get() = screen("enterCodeVmFactoryProvider", EnterCodeViewModel::class.java)
        val resetPassword get() = screen("resetPasswordVmFactoryProvider", ResetPasswordViewModel::class.java)
        val walletConfirmation get() = screen("walletConfirmationVmFactoryProvider", WalletConfirmationViewModel::class.java)
    }

    /**
     * Polls up to 600 times, 25 ms apart, which is about 15 seconds plus idling time. Before each
     * try it idles the main looper so posted work runs, and it returns the first non-null value.
     * On timeout it fails with the server's last 12 console lines.
     */
    private fun <T : Any> await(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        error("no $what; the stand-in's last lines: ${StubServer.console.takeLast(12)}")
    }

    /** The one-time code that the stand-in "sent" to the contact after the given console line. */
    private fun codeSentTo(contact: String, after: Int): String = await("code for $contact") {
        // Only lines after index after are searched, so an older code for the same contact is
        // never reused; the last matching line wins, and its last space-separated word is the
        // code.
        StubServer.console.drop(after).lastOrNull { "one-time code for $contact is" in it }?.substringAfterLast(' ')
    }

    /** The screen data that the coordinator navigated with; fails with the screen's effect if the screen refused. */
    private inline fun <reified T> navigatedWith(key: String, screenEffects: Flow<Any?>? = null): T = await("navigation with $key") {
        // Checked on every try, so the first effect the screen sends fails the wait at once
        // instead of letting it time out.
        screenEffects?.let(::firstSent)?.let { error("the screen refused: $it") }
        // Only the latest navigation counts, and only when its arguments contain the key.
        navigations.lastOrNull()?.second?.takeIf { it.containsKey(key) }?.let {
            @Suppress("DEPRECATION")
            it.get(key) as T
        }
    }

    /** Registers the contact by a code, as a new account's registration does; returns the screen data of the code entry. */
    private fun register(signIn: SignIn, contact: String): EnterCodeScreenData {
        // The console size before the request, so codeSentTo only looks at lines that this request
        // produced.
        val sent = StubServer.console.size
        val screen = signIn.registration
        screen.getCode(contact)
        val data = navigatedWith<EnterCodeScreenData>("arg_enter_code_screen_data", screen.effectsFlow)
        // The code entry screen gets the code together with the screen flow that registration
        // navigated with.
        signIn.enterCode.enterCode(codeSentTo(contact, sent), data.screenFlow)
        return data
    }

    /** A new account is made with the code sent to the e-mail given, and the user is signed in. */
    @Test
    fun `registration by a code signs the new account in`() {
        val data = register(SignIn(SolutionScreenFlow.COMMON), "new.user@example.ru")

        assertEquals(ContactType.Email("new.user@example.ru"), data.contactType)
        assertEquals(ContactCodeScreenFlow.Registration(SolutionScreenFlow.COMMON), data.screenFlow)
        // results can hold other outputs before the auth result, so the wait looks for the last
        // AuthResult.
        assertEquals(TutuIdSolutionOutput.AuthResult.Success, await("result") { results.lastOrNull { it is TutuIdSolutionOutput.AuthResult } })
        assertTrue(core.tutuIdCoreFacade.isLogined())
    }

    /** An e-mail and password sign in an account that exists; an unknown account is refused on the screen. */
    @Test
    fun `password login signs an existing account in and refuses an unknown one`() {
        val signIn = SignIn(SolutionScreenFlow.COMMON)
        val screen = signIn.loginByPassword
        // No account exists for this contact yet, so the screen is expected to send an error
        // effect.
        screen.loginWithPassword("nobody@example.ru", "secret-1")
        val refusal = await("refusal") { firstSent(screen.effectsFlow) }
        assertTrue(refusal is LoginByPasswordUiEffect.LoginResult.Error)
        assertTrue(results.none { it is TutuIdSolutionOutput.AuthResult })

        // Registers the account through a second SignIn on the shared core. results is then
        // cleared because that registration already reported its own success.
        register(SignIn(SolutionScreenFlow.COMMON), "known@example.ru")
        results.clear()
        // The first SignIn's screen now signs in the account that the other flow created.
        screen.loginWithPassword("known@example.ru", "secret-1")

        assertEquals(TutuIdSolutionOutput.AuthResult.Success, await("result") { results.firstOrNull() })
    }

    /** A tap on "forgot password" asks a code for the e-mail, the code opens the new password screen, and the new password signs in. */
    @Test
    fun `a forgotten password is reset with the code sent to the e-mail`() {
        val signIn = SignIn(SolutionScreenFlow.COMMON)
        // The forgotten-password click has to route to the code login screen with the contact and
        // a ForgottenPassword flow.
        signIn.loginByPassword.onPasswordForgotClick("lost@example.ru")
        val start = navigatedWith<LoginByCodeScreenData>("arg_login_by_code_screen_data")
        assertEquals(LoginByCodeScreenData(ContactCodeScreenFlow.ForgottenPassword(SolutionScreenFlow.COMMON), "lost@example.ru"), start)

        val sent = StubServer.console.size
        // Cleared so that the next navigatedWith cannot return the navigation asserted above.
        navigations.clear()
        val loginByCode = signIn.loginByCode
        // The contact is nullable in the screen data; it was checked by the assertion above.
        loginByCode.getCode(start.contact!!, start.screenFlow)
        navigatedWith<EnterCodeScreenData>("arg_enter_code_screen_data", loginByCode.effectsFlow)
        val enterCode = signIn.enterCode
        enterCode.confirmResetPassword(codeSentTo("lost@example.ru", sent))
        // The confirmation result arrives as the first effect of the enter-code screen.
        assertEquals(EnterCodeUiEffect.ResetPasswordConfirmationResult.Success, await("confirmation") { firstSent(enterCode.effectsFlow) })
        // Only after this call is the new password screen expected; the next wait checks for it by
        // action id.
        enterCode.onConfirmResetPasswordSuccess()
        await("new password screen") { navigations.lastOrNull()?.takeIf { it.first == R.id.action_enter_code_to_reset_password } }
        signIn.resetPassword.resetPassword("NewPassword1")

        assertEquals(TutuIdSolutionOutput.AuthResult.Success, await("result") { results.lastOrNull { it is TutuIdSolutionOutput.AuthResult } })
        assertTrue(core.tutuIdCoreFacade.isLogined())
    }

    /** For the wallet, a phone account confirms its phone with a code to raise the session's security level. */
    @Test
    fun `the wallet raises the security level with a code sent to the phone`() {
        // With the WALLET flow, registration is expected to end in a clear-all navigation to
        // wallet confirmation, not in a result.
        val signIn = SignIn(SolutionScreenFlow.WALLET)
        register(signIn, "+79990003344")
        await("wallet confirmation") { navigations.lastOrNull()?.takeIf { it.first == R.id.action_clear_all_and_to_wallet_confirmation } }

        // Console size and navigations are reset so that the code and screen data read next come
        // from startFlow alone.
        val sent = StubServer.console.size
        navigations.clear()
        // The phone used here is the one registered above; the code entry data this navigates with
        // must carry it and an UpgradeSecurityLevel flow.
        signIn.walletConfirmation.startFlow()
        val upgrade = navigatedWith<EnterCodeScreenData>("arg_enter_code_screen_data")
        assertEquals(ContactType.Phone.Russian("+79990003344"), upgrade.contactType)
        assertEquals(ContactCodeScreenFlow.UpgradeSecurityLevel(), upgrade.screenFlow)
        signIn.enterCode.enterCode(codeSentTo("+79990003344", sent), upgrade.screenFlow)

        assertEquals(TutuIdSolutionOutput.AuthResult.Success, await("result") { results.lastOrNull { it is TutuIdSolutionOutput.AuthResult } })
    }

    /** The first effect a screen has sent, or null while it has sent none. */
    private fun <T> firstSent(flow: Flow<T>): T? = runBlocking { withTimeoutOrNull(50) { flow.firstOrNull() } }
}
