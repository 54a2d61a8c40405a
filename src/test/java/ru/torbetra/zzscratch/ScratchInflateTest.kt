package ru.torbetra.zzscratch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchInflateTest {
    @Test
    fun scratch() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val parent = FrameLayout(activity)
        val names = File("/tmp/res-work/scratch_bindings.txt").readLines().filter { it.isNotBlank() }
        val out = StringBuilder()
        for (n in names) {
            val b = Class.forName(n)
            val r = runCatching {
                val m = b.methods.first { it.name == "inflate" && it.parameterTypes.size == 3 }
                m.invoke(null, LayoutInflater.from(activity), parent, false)
            }.exceptionOrNull()
            out.append(n).append(": ").append(r?.let { (it.cause ?: it).let { c -> c.cause ?: c }.toString() } ?: "ok").append('\n')
        }
        File("/tmp/res-work/scratch_out.txt").writeText(out.toString())
    }
}
