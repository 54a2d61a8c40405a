/*
 * Builds the sign-in flow's Dagger component from a real TutuIdCore API with simple providers. It
 * takes the password login screen's view model out of that component and presses its VK and Google
 * buttons on a Robolectric FragmentActivity. Activity results come back through the input shared
 * flow, as a host would emit them. Outcomes are read from results, which the solution's output
 * lambda fills, or from the view model's effectsFlow. The last test calls the per-network managers
 * directly. JUnit makes a new instance for each test, so every test gets a fresh component and
 * view model.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.vk.api.sdk.VK
import dagger.internal.Provider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ok.android.sdk.Odnoklassniki
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_core.data.datasource.external.DefaultAuthServerProvider
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.DefaultSyncAccountStoragesTimeProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreDependencies
import ru.torbetra.tutu_id_core.di.TutuIdCoreSolution
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.OkAppData
import ru.torbetra.tutu_id_ui.di.DaggerTutuIdFlowComponent
import ru.torbetra.tutu_id_ui.di.TutuIdSolutionFlowDependencies
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordUiEffect
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthResponse
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

/**
 * The social buttons of the password login screen as the sign-in solution joins them: the screen's view model, the
 * social flow, the per-network managers, and the activity results that the host hands the solution back.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * setup takes the activity through its start-up lifecycle, so the login calls get an activity
     * that is already resumed.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * single shares the IO dispatcher. Work sent to Main is run when the main looper is idled,
     * which await and handBack do on every try.
     */
    private val dispatchers = object : DispatchersProvider {
        override val io = Dispatchers.IO
        override val main = Dispatchers.Main
        override val default = Dispatchers.Default
        override val single = Dispatchers.IO
    }

    /**
     * Analytics events are discarded.
     */
    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }

    /**
     * Filled in order by the output lambda, so lastOrNull is the latest outcome.
     */
    private val results = mutableListOf<TutuIdSolutionOutput>()
    /**
     * With no replay, a value emitted before anything collects is lost. The spare buffer slot lets
     * tryEmit succeed without suspending, and handBack emits again on each try.
     */
    private val input = MutableSharedFlow<TutuIdSolutionInput>(extraBufferCapacity = 1)

    /** The host is on the password login screen. */
    private val navigator = object : Solution.Navigator {
        override fun navigateUp() = Unit
        @Deprecated("") override fun navigate(actionId: Int) = Unit
        @Deprecated("") override fun navigate(actionId: Int, args: Bundle?) = Unit
        // Navigation reports success without moving anywhere.
        override fun navigateSafe(actionId: Int) = true
        override fun navigateSafe(actionId: Int, args: Bundle?) = true
        @Deprecated("") override fun back() = Unit
        @Deprecated("") override fun back(destination: Int, inclusive: Boolean) = Unit
        override fun backWithResult() = true
        override fun backWithResult(destination: Int, inclusive: Boolean) = true
        // The navigator always answers with the password login screen's destination.
        override fun currentDestinationId(): Int = R.id.login_by_password
    }

    /**
     * Field initializers run in order: the component exists, and its flow has had onCreate with
     * the navigator, before the view model below is taken from it.
     */
    private val component = DaggerTutuIdFlowComponent.factory().build(
        context,
        TutuIdCoreSolution.buildTutuIdCoreApi(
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
        ),
        TutuIdSolutionFlowDependencies(
            googleClientIdProvider = { "google-client" },
            vkAppIdProvider = { "1" },
            okAppDataProvider = { OkAppData("1", "key") },
            themeProvider = object : ThemeProvider { override fun isDarkTheme() = false },
            analytics = analytics,
            localeProvider = object : LocaleProvider { override val locale: Locale = Locale("ru") },
            input = input,
            startedPageProvider = { "test" },
            output = { results += it },
            solutionScreenFlow = SolutionScreenFlow.COMMON,
            dispatchersProvider = dispatchers,
        ),
    ).also { it.flow.onCreate(navigator) }

    /**
     * Reflection reads the generated component's private provider field; if the field is renamed,
     * getDeclaredField throws NoSuchFieldException. A fresh ViewModelStore gives each test its own
     * view model.
     */
    @Suppress("UNCHECKED_CAST")
    private val screen: LoginByPasswordViewModel = component.javaClass.getDeclaredField("loginByPasswordVmFactoryProvider")
        .apply { isAccessible = true }
        .let { (it.get(component) as Provider<ViewModelProvider.Factory>).get() }
        .let { ViewModelProvider(ViewModelStore(), it)[LoginByPasswordViewModel::class.java] }

    /**
     * Up to 400 tries, each idling the main looper, checking get and sleeping 25 ms, so roughly 10
     * s plus idling time. The first non-null value returns at once; otherwise error throws
     * IllegalStateException naming what.
     */
    private fun <T : Any> await(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        error("no $what")
    }

    /** Hands the solution the activity result, as the host activity does, until [done] answers (the login may still be starting). */
    private fun <T : Any> handBack(requestCode: Int, resultCode: Int, data: Intent?, done: () -> T?): T =
        await("answer to the activity result $requestCode") {
            // Each try emits the result, sleeps so collectors on other threads can take it, idles
            // the main looper, then asks done. A null answer means another try with another
            // emission.
            input.tryEmit(TutuIdSolutionInput.ActivityResult(requestCode, resultCode, data))
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
            done()
        }

    /** The VK button starts VK's sign-in; the user backs out of it, and the sign-in ends as cancelled. */
    @Test
    fun `a VK login that the user backs out of ends the sign-in as cancelled`() {
        screen.loginWithVk(activity)
        // Cancelled with no data; the answer is whatever output the solution produced last.
        val result = handBack(VK.AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null) { results.lastOrNull() }
        assertEquals(TutuIdSolutionOutput.AuthResult.Cancel, result)
    }

    /** A Google sign-in screen that gives back no account shows the Google error on the screen, and no one is signed in. */
    @Test
    fun `a Google sign-in that returns no account shows the Google error`() {
        screen.loginWithGoogle(activity)
        // The Google screen is started for a result. Polling for it gives its real request code,
        // so the hand-back needs no fixed number.
        val started = await("the sign-in screen") { shadowOf(activity).nextStartedActivityForResult }
        val effect = handBack(started.requestCode, Activity.RESULT_OK, Intent()) {
            // Each try waits at most 50 ms for an effect; a timeout gives null, and handBack tries
            // again.
            runBlocking { withTimeoutOrNull(50) { screen.effectsFlow.firstOrNull() } }
        }
        assertEquals(LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError(R.string.tutuid_google), effect)
        // The error stays on the screen: no AuthResult of any kind reaches the host.
        assertTrue(results.none { it is TutuIdSolutionOutput.AuthResult })
    }

    /** A Google sign-in screen that closes without a result intent ends the sign-in as cancelled, not waiting forever. */
    @Test
    fun `a Google sign-in closed without a result ends the sign-in as cancelled`() {
        screen.loginWithGoogle(activity)
        val started = await("the sign-in screen") { shadowOf(activity).nextStartedActivityForResult }
        // The same request code with RESULT_CANCELED and null data must end as Cancel.
        val result = handBack(started.requestCode, Activity.RESULT_CANCELED, null) { results.lastOrNull() }
        assertEquals(TutuIdSolutionOutput.AuthResult.Cancel, result)
    }

    /** A manager takes only the results of a login it started, and an OK login that the user backs out of is a cancel. */
    @Test
    fun `a manager takes only the results of its own login`() = runBlocking {
        val ok = OkAuthManagerImpl { OkAppData("1", "key") }
        // Before any login is started, each manager refuses a response, even one with its own
        // request code.
        assertFalse(ok.handleLoginResponse(Odnoklassniki.OK_AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null))
        assertFalse(VkAuthManagerImpl { "1" }.handleLoginResponse(VK.AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null))
        assertFalse(GoogleAuthManagerImpl { "google-client" }.handleLoginResponse(1, Intent()))

        // login suspends until a response arrives, so it runs on IO in async while this coroutine
        // sends the responses.
        val login = async(Dispatchers.IO) { ok.login(activity) }
        // The cancel is re-sent every 20 ms until login finishes, because one sent before the
        // login waits is refused, as above. After 10 s, withTimeout fails the test.
        withTimeout(10_000) {
            while (!login.isCompleted) {
                ok.handleLoginResponse(Odnoklassniki.OK_AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null)
                delay(20)
            }
        }
        assertEquals(OkAuthResponse.Cancel, login.await())
        // A different request code is refused even right after a login.
        assertFalse(ok.handleLoginResponse(Odnoklassniki.OK_AUTH_REQUEST_CODE + 1, Activity.RESULT_CANCELED, null))
    }
}
