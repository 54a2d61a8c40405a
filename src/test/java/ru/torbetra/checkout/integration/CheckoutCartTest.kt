package ru.torbetra.checkout.integration

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment
import ru.torbetra.foundation.models.Product
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.findFragment
import ru.torbetra.trainapp.settle
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import java.time.LocalDate

/** D2: checkout, started for a railway offer as the seat choice starts it, creates a cart with the offer and goes on to its passengers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class CheckoutCartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @Test
    fun `checkout creates a cart with the offer and asks for its passengers`() {
        val main = startProgram(tapIntent(null))
        val offer = "720Г|${LocalDate.now().plusDays(3)}|02|2000000|2060001"
        val intent = CheckoutSolutionActivityResultContract.createIntent(
            RuntimeEnvironment.getApplication(), CheckoutSolutionConfig(offer, Product.Transport.Train, "search-1", null),
        )
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnStop(main) }

        @Suppress("UNCHECKED_CAST")
        val checkout = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            .setup().get() as FragmentActivity
        var waited = 0
        while (findFragment(checkout.supportFragmentManager.fragments, VoyagersFragment::class.java) == null && waited++ < 60) settle()

        assertNotNull(findFragment(checkout.supportFragmentManager.fragments, VoyagersFragment::class.java))
    }
}
