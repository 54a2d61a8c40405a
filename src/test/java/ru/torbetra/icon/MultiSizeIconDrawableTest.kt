/*
 * Checks that MultiSizeIconDrawable, drawing into a 10×10 bitmap at density 1, picks the first
 * drawable of its container and draws it exactly once.
 */
package ru.torbetra.icon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.unit.Density
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiSizeIconDrawableTest {

    /**
     * Counts draw calls and paints nothing, so the test sees which size was chosen.
     */
    private class CountingDrawable : ColorDrawable() {
        var draws = 0
        override fun draw(canvas: Canvas) { draws++ }
    }

    @Test
    fun `a single draw into a bitmap paints the icon of the canvas size`() {
        val small = CountingDrawable()
        val medium = CountingDrawable()
        val drawable = MultiSizeIconDrawable(IconSizeContainer(small, medium), Density(1f))
        drawable.setBounds(0, 0, 10, 10)

        drawable.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))

        // Counts are listed small first, then medium.
        assertEquals(listOf(1, 0), listOf(small.draws, medium.draws))
    }
}
