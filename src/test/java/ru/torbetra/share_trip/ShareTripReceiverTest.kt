/*
 * Runs shareTrip on a bare Robolectric activity and checks the event the receiver sends once the
 * chooser reports a pick. An analytics plugin puts every event into a blocking queue, and a fake
 * installed package supplies the app's label. The test takes the chooser intent the activity
 * started and looks up the broadcast PendingIntent that shareTrip registered. It adds the chosen
 * component to that intent as the system would, then delivers it by calling onReceive directly.
 */
package ru.torbetra.share_trip

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.MapPlugin
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** After a trip is shared, the app the user picked in the chooser is recorded with the product. */
@RunWith(RobolectricTestRunner::class)
class ShareTripReceiverTest {

    /**
     * Thread-safe, so events can be put from any thread and waited for with poll.
     */
    private val events = LinkedBlockingQueue<Triple<String, AnalyticProduct?, Map<String, Any>>>()

    @Test
    fun `the chooser's pick reaches the receiver and is tracked with the app's label`() {
        Analytics.addPlugin(object : MapPlugin() {
            override fun send(event: String, product: AnalyticProduct?, params: Map<String, Any>) {
                events.put(Triple(event, product, params))
            }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Lets the package manager resolve the chosen package's label to Chat.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.chat"; nonLocalizedLabel = "Chat" }
        })

        activity.shareTrip(AnalyticProduct.TRAIN, "Москва — Казань, 15 января", withBookingUpsale = true)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser's callback: the broadcast that shareTrip registered, filled in with the picked app.
        val onPicked = PendingIntent.getBroadcast(
            activity, 32_020, Intent(activity, ShareTripReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE,
        )!!
        // The shadow keeps the intent the PendingIntent was made with, including the extras
        // shareTrip put in it.
        val delivered = Intent(shadowOf(onPicked).savedIntent)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.chat", "Main"))
        ShareTripReceiver().onReceive(activity, delivered)

        // Each poll waits up to 5 seconds and other events are skipped. A timeout returns null and
        // ends the sequence, so first throws.
        val received = generateSequence { events.poll(5, TimeUnit.SECONDS) }.first { it.first == "Success.ShareCompleted" }
        assertEquals(AnalyticProduct.TRAIN, received.second)
        assertEquals("Chat", received.third["socialNetwork"])
        // The booking value matches withBookingUpsale = true in the call above.
        assertTrue(received.third["purchase_type"] == "booking")
    }
}
