/*
 * Inflates every generated view binding class of the wizard module through reflection. Each
 * failure is collected as "Name: root cause", so a single assertion lists every broken layout. The
 * binding classes are found by listing their source directory, relative to the test's working
 * directory. The upsales binding is left out of that loop and inflated in its own test under
 * TrainApplication.
 */
package ru.torbetra.train.wizard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.train.wizard.databinding.WizardTrainFragmentUpsalesBinding
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/** Every screen and row of the wizard inflates from its layout and binds each view its binding looks up. */
@RunWith(RobolectricTestRunner::class)
class WizardScreensInflateTest {

    /**
     * Starts the back end once before this class's tests and stops it after all of them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    // The upsales screen holds PaymentTypesViewImpl, which builds its DI from the running application: it is inflated
    // under TrainApplication (below); the other tests run under the plain Application.
    private val needTheApp = setOf("WizardTrainFragmentUpsalesBinding")

    /**
     * The activity is only created, not set up. The Material Components theme lets material
     * widgets in the layouts inflate.
     */
    private fun themedActivity() = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    @Test
    @Config(application = TrainApplication::class)
    fun upsalesScreenInflatesUnderTheProgram() {
        val activity = themedActivity()
        // Passing false with a parent lets layout params be created without attaching the view.
        WizardTrainFragmentUpsalesBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
    }

    @Test
    fun everyWizardBindingInflatesItsLayout() {
        val activity = themedActivity()
        val parent = FrameLayout(activity)
        // list() returns null when the directory is missing; the !! then fails the test.
        val bindings = File("src/main/java/ru/torbetra/train/wizard/databinding").list()!!
            .filter { it.endsWith("Binding.java") && it.removeSuffix(".java") !in needTheApp }
            .map { Class.forName("ru.torbetra.train.wizard.databinding." + it.removeSuffix(".java")) }
        // mapNotNull keeps only the bindings that threw. Reflection wraps the error in
        // InvocationTargetException, so its cause is taken and then that cause's own cause, when
        // present, to reach the inflation's root error.
        val failed = bindings.mapNotNull { binding ->
            runCatching {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, LayoutInflater.from(activity), parent, false)
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it).let { c -> c.cause ?: c }}" }
        }
        // Compared against an empty list, so a failure message names every failing binding at
        // once.
        assertEquals(emptyList<String>(), failed)
    }
}
