/*
 * Forces SDK_INT to P and draws a 10 dp box with a zero-size red shadow. It records the colour of
 * each rectangle drawn and expects red among them, then restores SDK_INT.
 */
package ru.torbetra.kite

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.shadow.shadow

@RunWith(RobolectricTestRunner::class)
class ShadowTest {

    @Test
    fun `below API 29 a shadow without blur is painted in its color`() {
        // Saved so the finally block can put the real level back; otherwise the static field would
        // stay changed for later tests in the same process.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            resumeComposeDispatcher()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            // Both colour arguments of Shadow are this red.
            val red = Color(0xFFFF0000)
            activity.setContent { Box(Modifier.size(10.dp).shadow(Shadow(0.dp, 0.dp, 0.dp, 0.dp, red, red))) }
            shadowOf(Looper.getMainLooper()).idle()

            val colors = mutableListOf<Int>()
            // Only drawRect is overridden, to record its paint colour; other drawing calls keep
            // Canvas's own behaviour.
            activity.findViewById<View>(android.R.id.content).draw(object : Canvas() {
                override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                    colors += paint.color
                }
            })
            // On failure the message lists the recorded colours in hex.
            assertTrue(colors.map(Integer::toHexString).toString(), red.toArgb() in colors)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
