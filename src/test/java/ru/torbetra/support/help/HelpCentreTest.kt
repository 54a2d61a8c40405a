/*
 * Two Robolectric tests of the help centre. The first builds the Dagger graph for `HelpFragment`
 * with the real network part, which reaches a StubServer process through system properties. It
 * then attaches the presenter, waits until the contact blocks are shown, and clicks each button,
 * collecting outputs from both the screen IO and the solution IO. The fake view records in `shown`
 * which blocks were shown and with what data. The second test checks that the messengers sheet
 * does not survive a recreated activity.
 */
package ru.torbetra.support.help

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.impl.NetworkApiDependencies
import ru.torbetra.network.impl.NetworkApiFactory
import ru.torbetra.stubserver.StubServer
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.core.SupportProductType
import ru.torbetra.support.messengers.MessengersBottomSheet
import ru.torbetra.support.solution.SupportSolutionIO
import ru.torbetra.support.solution.SupportSolutionOutput
import java.io.File
import java.util.Locale

/** The help centre shows the product's phones, e-mail, chat and FAQ from the server; its buttons lead to the FAQ, the letter form, the orders and a call. */
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {

    /**
     * Starts the server process and copies its settings into system properties before `network`
     * below is built, since initialisers run in order.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        // Stops the process and clears exactly the properties that were set.
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }

    /** The program's network part, as the app's CommonAppModule builds it. */
    private val network = NetworkApiFactory.build(
        NetworkApiDependencies(
            context = context,
            analytics = analytics,
            dispatchersProvider = DispatchersProviderImpl(),
            appCoroutineScope = CoroutineScope(SupervisorJob()),
            localeProvider = object : LocaleProvider { override val locale: Locale = Locale("ru") },
            currencyProvider = { null },
            userUuidProvider = { "help-test-user" },
            applicationInfoProvider = object : ApplicationInfoProvider {
                override val applicationId = "ru.torbetra.train"
                override val applicationVersion = "1.0"
                override val application = ApplicationInfoProvider.Application.TRAIN
            },
            abCampaignsStatusProvider = { false },
        ),
    )

    /** What the screen shows, by the view calls that the presenter makes. */
    private val shown = mutableMapOf<String, HelpData>()
    /**
     * Only the phone, chooser, chat, e-mail and FAQ calls record anything. Every other view call
     * is a no-op.
     */
    private val view = object : HelpView {
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showPhoneSupportChooser(content: HelpData) { shown["phone chooser"] = content }
        override fun showChat(content: HelpData) { shown["chat"] = content }
        override fun hideError() = Unit
        override fun showNetworkError() = Unit
        override fun showUnknownError() = Unit
        override fun hideAll() = Unit
        override fun showContactsTitle() = Unit
        override fun initEmail(content: HelpData) { shown["email"] = content }
        override fun initMessengers(content: HelpData) = Unit
        override fun initExtendedMessengers(content: HelpData) = Unit
        override fun initMessengersDialog(content: HelpData) = Unit
        override fun initPhone(content: HelpData) { shown["phone"] = content }
        override fun initFaq(content: HelpData) { shown["faq"] = content }
        override fun initGoToOrdersBlock(content: HelpData) = Unit
        override fun showUnreadNotifications(isShow: Boolean) = Unit
    }

    @Test
    fun `the help centre shows the server's contacts and leads on from its buttons`() {
        // Screen navigation (FAQ, letter form, call) arrives on `screenIO`, and going to the
        // orders arrives on `solutionIO`. Both are collected below.
        val screenIO = HelpScreenIO()
        val solutionIO = SupportSolutionIO()
        val dependencies = HelpFragmentDependencies(
            context = context,
            okHttpClient = OkHttpClient(),
            helpScreenIO = screenIO,
            supportSolutionIO = solutionIO,
            dispatchersProvider = DispatchersProviderImpl(),
            installationTokenProxy = network.installationTokenProxyFactory.create(OkHttpClient()),
            serverTypeProvider = network.serverTypeProvider,
            serverConfig = network.serverConfig,
            analytics = analytics,
            chatNotificationsInteractor = object : ChatNotificationsInteractor {},
            configStorage = ConfigStorageImpl(context.getSharedPreferences("help_test_config", Context.MODE_PRIVATE)),
        )
        val fragment = HelpFragment(dependencies)
        // The component injects the presenter into a fragment that is never attached to an
        // activity; only `fragment.presenter` is used.
        DaggerHelpComponent.factory().create(dependencies, view, HelpScreenConfig(SupportProductType.TRAIN)).inject(fragment)
        val presenter = fragment.presenter

        presenter.onViewAttached()
        // Polls for at most about 10 s until the phone block appears. The key set is checked right
        // after that, so the FAQ, chat and e-mail blocks must already have been shown by then.
        repeat(400) { if ("phone" !in shown) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        val data = shown.getValue("phone")
        assertEquals(setOf("faq", "chat", "email", "phone"), shown.keys)
        assertEquals("+7 495 000-00-00" to "8 800 000-00-00", data.moscowPhone to data.anotherPhone)
        assertEquals("help@travel.example", data.emailAddress)

        val outputs = mutableListOf<Any>()
        // With `Unconfined`, each launched collector starts on this thread at once and subscribes
        // before the clicks below emit anything.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { screenIO.outputFlow.collect { outputs += it } }
        listener.launch { solutionIO.outputFlow.collect { outputs += it } }
        // Four clicks lead to four outputs in click order. `PHONE` adds no output; it opens the
        // phone chooser with the same data, and `onPhoneClick` with the second number then gives
        // `CallToPhone`.
        presenter.onClick(data, Click.FAQ_TRAIN)
        presenter.onClick(data, Click.EMAIL)
        presenter.onClick(data, Click.GO_TO_ORDERS)
        presenter.onClick(data, Click.PHONE)
        presenter.onPhoneClick(data.anotherPhone)
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the scope stops both collectors, so `outputs` no longer changes.
        listener.cancel()

        assertEquals(
            listOf(
                HelpScreenOutput.NavigateToFaq(SupportProductType.TRAIN),
                HelpScreenOutput.NavigateToEmail(SupportProductType.TRAIN),
                SupportSolutionOutput.NavigateToOrders,
                HelpScreenOutput.CallToPhone("8 800 000-00-00"),
            ),
            outputs,
        )
        assertEquals(data, shown["phone chooser"])
    }

    /** The messengers sheet open while the screen turns closes, as its data and actions are not kept. */
    @Test
    fun `the messengers sheet open while the screen turns closes`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is given debug data and no-op callbacks, and is shown on the activity's
        // fragment manager.
        MessengersBottomSheet(HelpData.debug(), {}, {}, {}).show(activity.get().supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.get().supportFragmentManager.fragments.count { it is MessengersBottomSheet })
        // After `recreate`, `activity.get()` returns the new activity, whose fragment manager must
        // hold no `MessengersBottomSheet`.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.get().supportFragmentManager.fragments.count { it is MessengersBottomSheet })
    }
}
