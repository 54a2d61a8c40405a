package ru.torbetra.debugmenu

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.debugmenu.endpoints.EndpointSettingsActivity
import ru.torbetra.trainapp.MORE_TAB
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.forgetStartedActivities
import ru.torbetra.trainapp.settle
import ru.torbetra.trainapp.shown
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import ru.torbetra.trainapp.tapTab
import ru.torbetra.trainapp.ui.main.about.AboutFragment

/**
 * The debug menu's endpoint settings in a started program on the stand-in back end. Applying a server restarts the
 * app 300 ms later by ending the process, so these tests never move the main looper's clock after an apply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class EndpointSettingsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private val serverConfig get() = RuntimeEnvironment.getApplication().getTutuCoreComponent().serverConfig

    private fun EndpointSettingsActivity.apply(stand: Int, customName: String = "") {
        findViewById<RadioButton>(stand).performClick()
        findViewById<EditText>(R.id.et_custom).setText(customName)
        findViewById<View>(R.id.btn_apply_config).performClick()
    }

    /** The about screen's server row opens the endpoint settings; the RC server chosen there is stored
     * and the train server's address is RC's. */
    @Test
    fun rcServerChosenFromTheAboutScreenIsStored() {
        val main = startProgram(tapIntent(null))
        main.tapTab(MORE_TAB)
        forgetStartedActivities()
        main.shown<AboutFragment>().requireView().findViewById<View>(ru.torbetra.trainapp.R.id.contConfig).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EndpointSettingsActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(EndpointSettingsActivity::class.java, opened).setup().get()

        screen.apply(R.id.rb_rc)
        settle { serverConfig.currentServerType == "RC" }

        assertEquals("RC" to "", serverConfig.currentServerType to serverConfig.currentStandName)
        assertEquals("https://www.travel.rc.stands.example/", serverConfig.currentTrainServerUrl)
    }

    /** A custom stand keeps its typed name and the servers' addresses point at it; with nothing chosen, apply only closes. */
    @Test
    fun customStandIsStoredByNameAndNothingChosenOnlyCloses() {
        val before = serverConfig.currentServerType
        val untouched = Robolectric.buildActivity(EndpointSettingsActivity::class.java).setup().get()
        untouched.findViewById<View>(R.id.btn_apply_config).performClick()
        assertTrue(untouched.isFinishing)
        assertEquals(before, serverConfig.currentServerType)

        Robolectric.buildActivity(EndpointSettingsActivity::class.java).setup().get().apply(R.id.rb_custom, "stage7")
        settle { serverConfig.currentServerType == "CUSTOM" }

        assertEquals("CUSTOM" to "stage7", serverConfig.currentServerType to serverConfig.currentStandName)
        assertEquals("https://www.travel.stage7.stands.example/", serverConfig.currentTrainServerUrl)
    }
}
