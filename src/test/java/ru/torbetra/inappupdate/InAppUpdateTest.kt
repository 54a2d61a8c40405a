/*
 * Wires Play's FakeAppUpdateManager through PlayInAppUpdateRequester, with recording analytics and
 * an InAppUpdateIO, into lifecycle callbacks registered on the application. Each test then starts
 * an activity and drives the fake through accepting and downloading the update, reading the result
 * from the IO's output flow. The second test moves the activity through pause, stop, restart and
 * resume before the download ends.
 */
package ru.torbetra.inappupdate

import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.inappupdate.analytics.InAppUpdateAnalytics

/**
 * An activity that takes in-app updates, once created, is offered a flexible update from Google Play when its
 * version is a week stale; a finished download is handed on so that the screen can offer the install.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    /**
     * Implements InAppUpdateActivity so that the registered callbacks treat it as an activity that
     * takes updates.
     */
    class UpdatingActivity : ComponentActivity(), InAppUpdateActivity

    /**
     * Names of the analytics events sent through either Analytics method.
     */
    private val events = mutableListOf<String>()

    @Test
    fun `a stale version is offered the update and its download is reported`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val play = FakeAppUpdateManager(app).apply {
            setUpdateAvailable(200)
            // Ten days is more than the week of staleness the update offer needs.
            setClientVersionStalenessDays(10)
        }
        val io = InAppUpdateIO()
        val analytics = InAppUpdateAnalytics(object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) {
                events += event
            }
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
                events += eventName
            }
        }, "1.0")
        // Registered before the activity is built, since lifecycle callbacks only see activities
        // created after registration.
        app.registerActivityLifecycleCallbacks(InAppUpdateLifecycleCallbacks(PlayInAppUpdateRequester(play, analytics, io)))

        Robolectric.buildActivity(UpdatingActivity::class.java).setup()
        // Runs what is queued on the main looper so the update check finishes before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isConfirmationDialogVisible)

        // Accept, start and complete follow the order in which the fake steps through a flexible
        // download.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        // first suspends until the flow emits; the timeout fails the test instead of letting it
        // hang when nothing comes.
        assertEquals(InAppOutput.UpdateDownloaded, withTimeout(5_000) { io.outputFlow.first() })
        // The request event must also have been sent.
        assertTrue(events.contains("application_update_request_sent"))
    }

    @Test
    fun `a download that ends after the user comes back from the store screen is reported`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val play = FakeAppUpdateManager(app).apply {
            setUpdateAvailable(200)
            setClientVersionStalenessDays(10)
        }
        val io = InAppUpdateIO()
        val analytics = InAppUpdateAnalytics(object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
        }, "1.0")
        app.registerActivityLifecycleCallbacks(InAppUpdateLifecycleCallbacks(PlayInAppUpdateRequester(play, analytics, io)))
        val activity = Robolectric.buildActivity(UpdatingActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        play.userAcceptsUpdate()
        play.downloadStarts()

        // Pausing through resuming mimics leaving for the store screen and coming back while the
        // download runs; the completion must still reach the IO after the activity resumes.
        activity.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        play.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(InAppOutput.UpdateDownloaded, withTimeout(2_000) { io.outputFlow.first() })
    }
}
