package ru.torbetra.train.wizard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C1-C16: every screen and row of the wizard inflates from its layout and binds each view its binding looks up. */
@RunWith(RobolectricTestRunner::class)
class WizardScreensInflateTest {

    // The upsales screen holds PaymentTypesViewImpl, which builds its DI from the running application (TrainApplication,
    // part 09, not yet in the build; tests run under the plain Application).
    private val needTheApp = setOf("WizardTrainFragmentUpsalesBinding")

    @Test
    fun everyWizardBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val parent = FrameLayout(activity)
        val bindings = File("src/main/java/ru/torbetra/train/wizard/databinding").list()!!
            .filter { it.endsWith("Binding.java") && it.removeSuffix(".java") !in needTheApp }
            .map { Class.forName("ru.torbetra.train.wizard.databinding." + it.removeSuffix(".java")) }
        val failed = bindings.mapNotNull { binding ->
            runCatching {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, LayoutInflater.from(activity), parent, false)
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it).let { c -> c.cause ?: c }}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
