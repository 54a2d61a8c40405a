package ru.torbetra.trainapp

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.trainapp.splash.TrainSplashActivity
import ru.torbetra.trainapp.ui.main.MainActivity
import java.time.Duration

/**
 * The start chain: the launcher (splash) waits for TrainApplication's initialization and then
 * opens MainActivity, which comes up with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class AppStartTest {

    @Test
    fun launcherOpensMainActivity() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(TrainSplashActivity::class.java, launcher).setup().get()

        // Initialization runs off the main thread; the splash forwards once it has ended.
        var next: Intent? = null
        repeat(100) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(splash).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
        }
        assertNotNull("splash started nothing", next)
        val mainIntent = next!!
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)
        assertNotNull(main.findViewById<View>(R.id.am_bottom_navigation))
    }
}
