/*
 * The support solution's example (README): hosts the support part in this program as a host app does. It builds
 * SupportDependencies from the program's own components, shows SupportSolutionContainerFragment (help centre: FAQ,
 * phone, e-mail, chat, orders) over the started program's main screen and the FAQ dialog flow, against the
 * stand-in back end, and prints the texts on screen. Not a test: surefire runs it only when it is named,
 *   mvn -B -o test -Dtest=SupportExample -Dsurefire.failIfNoSpecifiedTests=false
 */
package ru.torbetra.trainapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.core.SupportProductType
import ru.torbetra.support.faq.presentation.FaqConfig
import ru.torbetra.support.faq.presentation.FaqContainerDialogFragment
import ru.torbetra.support.help.HelpScreenConfig
import ru.torbetra.support.solution.SupportDependencies
import ru.torbetra.support.solution.SupportSolutionContainerFragment
import ru.torbetra.support.solution.SupportSolutionFactory
import ru.torbetra.support.solution.SupportSolutionIO
import ru.torbetra.support.solution.SupportSolutionOutput
import ru.torbetra.trainapp.ui.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SupportExample {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @Test
    fun start() {
        val host = SupportHost(startProgram(tapIntent(null)))
        println("Help centre:\n  " + host.texts(host.showHelpCentre()).joinToString("\n  "))
        println("FAQ:\n  " + host.texts(host.showFaq()).joinToString("\n  "))
    }
}

/** The host's part: the support solution built from the program's components, shown over its main screen. */
class SupportHost(val main: MainActivity) {
    private val core = TrainAppComponentsInitializer.tutuCoreComponent
    val solutionIO = SupportSolutionIO()

    val factory = SupportSolutionFactory(
        SupportDependencies(
            analytics = core.analytics,
            context = core.appContext,
            proxyFactory = core.installationTokenProxyFactory,
            httpClient = core.okHttpClientFactory.defaultClient(),
            // the train app keeps no unread support messages
            chatNotificationsInteractor = object : ChatNotificationsInteractor {
                override fun observeUnreadChatNotifications() = flowOf(false)
            },
            authDataProvider = core.authDataProvider,
            resourceManager = core.resourceManager,
            serverConfig = core.serverConfig,
            fileManager = core.fileManager,
            localeProvider = core.localeProvider,
            dispatchersProvider = core.dispatchersProvider,
            authService = core.authService,
            abCampaignsManager = core.abCampaignsManager,
            applicationInfoProvider = core.applicationInfoProvider,
            solutionIO = solutionIO,
            okHttpClientFactory = core.okHttpClientFactory,
            systemSettingsManager = core.systemSettingsManager,
            foundationServerTypeProvider = core.serverTypeProvider,
            configStorage = core.configStorage,
        )
    )

    init {
        // what the support part hands back: the orders tab of the main screen, or a link for another app
        main.lifecycleScope.launch {
            solutionIO.outputFlow.collect { output ->
                when (output) {
                    SupportSolutionOutput.NavigateToOrders -> {
                        main.supportFragmentManager.fragments.filterIsInstance<SupportSolutionContainerFragment>()
                            .forEach { main.supportFragmentManager.beginTransaction().remove(it).commit() }
                        main.selectBottomNavigationMenu(ORDERS_TAB)
                    }
                    is SupportSolutionOutput.OpenUriInExternalApp ->
                        main.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(output.uri)))
                    SupportSolutionOutput.OpenMessenger -> Unit // the train app's config keeps the messenger off
                }
            }
        }
    }

    fun showHelpCentre() = show(
        factory.makeHelpFlow().apply {
            arguments = SupportSolutionContainerFragment.createInitialArgs(HelpScreenConfig(SupportProductType.TRAIN))
        },
    )

    fun showFaq() = show(
        factory.makeFaqDialogFlow().apply { arguments = FaqContainerDialogFragment.createArgs(FaqConfig(SupportProductType.TRAIN)) },
    )

    private fun <T : Fragment> show(fragment: T): T {
        if (fragment is DialogFragment) {
            fragment.show(main.supportFragmentManager, fragment.javaClass.simpleName)
        } else {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
        idle()
        return fragment
    }

    /** The texts that [fragment] shows (its dialog's, for a dialog), top to bottom. */
    fun texts(fragment: Fragment): List<String> =
        texts((fragment as? DialogFragment)?.dialog?.window?.decorView ?: fragment.requireView())

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() } ?: (view.hint?.let { "[$it]" }))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper and the stand-in's answers run for about a second. */
    fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    private companion object {
        const val ORDERS_TAB = 1
    }
}
