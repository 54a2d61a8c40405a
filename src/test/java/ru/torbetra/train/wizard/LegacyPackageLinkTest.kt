package ru.torbetra.train.wizard

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.trainapp.composedTexts
import ru.torbetra.trainapp.shown
import ru.torbetra.trainapp.ui.main.search.main.SearchFormFragment
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.findFragment
import ru.torbetra.trainapp.settle
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The legacy link to a train's car choice finds its stations in the stations database and opens the wizard for
 * that train; offline, the wizard's details screen says so, and its retry loads the cars once the device is online.
 * The legacy link to the main screen shows its date in the search form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class LegacyPackageLinkTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Online gives the active network the internet capability; offline leaves it with none.
     */
    private fun setOnline(online: Boolean) = shadowOf(connectivity).setNetworkCapabilities(
        connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
    )

    /**
     * Gathers the text of every shown TextView, depth first, skipping any subtree that is not
     * shown.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the package link opens the wizard for its train, which offline offers a retry that loads the cars`() {
        val main = startProgram(tapIntent("tutupoezdaapp://command/servicePackageScreen?from=2000000&to=2004000&date=tomorrow&train=020У"))
        var started: Intent? = null
        // Each round pulls every activity started so far and keeps the first wizard one. The
        // sequence ends when no started activity is left, and settle stops once the wizard is
        // found.
        settle {
            started = started ?: generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == TrainWizardActivity::class.java.name }
            started != null
        }
        // The wizard's arguments travel as a JSON string extra.
        val arguments = Gson().fromJson(started!!.getStringExtra("wizard_train_intent_data_bundle"), TrainWizardScreenArguments::class.java)
        assertEquals("Москва" to "Санкт-Петербург", arguments.departureName to arguments.arrivalName)

        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The main activity is paused and stopped, as it would be once the wizard takes the
        // foreground.
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnStop(main) }
        // Going offline before the wizard is built makes its first load fail.
        setOnline(false)
        val wizard = Robolectric.buildActivity(TrainWizardActivity::class.java, started).setup().get()
        val screen = wizard.window.decorView
        // Waits for the no-connection message. The assert then prints every shown text if that
        // message or the retry text is missing.
        settle { "Нет подключения к интернету" in texts(screen) }
        assertTrue(texts(screen).toString(), "Нет подключения к интернету" in texts(screen) && "Искать снова" in texts(screen))
        assertTrue(texts(screen).toString(), "Отмена" in texts(screen)) // the progress screen's cancel, in the app's language

        setOnline(true)
        // Back online, the retry button is tapped.
        screen.findViewById<View>(R.id.btn_search_again).performClick()
        var waited = 0
        // Settles up to 60 more times until the car selection fragment shows up.
        while (findFragment(wizard.supportFragmentManager.fragments, CarSelectionFragment::class.java) == null && waited++ < 60) settle()
        assertNotNull(findFragment(wizard.supportFragmentManager.fragments, CarSelectionFragment::class.java))
    }

    @Test
    fun `the main screen link shows its date in the search form`() {
        // Fifteen days ahead, written into the link as an ISO date.
        val date = LocalDate.now().plusDays(15)
        val main = startProgram(tapIntent("tutupoezdaapp://command/mainScreen?from=2000000&to=2004000&date=$date"))
        val form = main.shown<SearchFormFragment>().requireView()
        // Day, full month name and short weekday in Russian, as the form is expected to show them.
        val day = DateTimeFormatter.ofPattern("d MMMM, EE", Locale("ru")).format(date)

        // The date may be in a view's text or in the form's composed texts, so both are searched.
        settle { day in texts(form) + form.composedTexts() }
        assertTrue((texts(form) + form.composedTexts()).toString(), day in texts(form) + form.composedTexts())
    }
}
