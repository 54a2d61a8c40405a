/*
 * Checks both directions of the checkout activity-result contract under Robolectric. createIntent
 * must target CheckoutSolutionActivity and put the config into the intent as a parcelable extra
 * under EXTRA_CONFIG. parseResult must turn the result code and intent that the router sets on the
 * activity back into a typed CheckoutSolutionResult. The second test calls
 * CheckoutSolutionRouterImpl directly against a plain FragmentActivity, so attach has to run
 * before any open call, and the result is read back through the activity's shadow.
 */
package ru.torbetra.checkout.integration

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.checkout.integration.domain.mappers.CheckoutProductMapper
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionActivity
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouterImpl
import ru.torbetra.foundation.models.Product

/**
 * The Robolectric runner supplies the Android framework, and the plain Application class is used
 * for the test's application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutHostContractTest {

    // A host (train seats, bus, feed) starts checkout through the contract: the intent opens
    // CheckoutSolutionActivity with the offer pack, and the config comes back out of the parcel.
    @Test
    fun `the start intent opens checkout with the offer pack`() {
        // Only the pack id and the product are asserted; the last two constructor arguments just
        // fill the remaining parameters.
        val config = CheckoutSolutionConfig("pack-1", Product.Transport.Train, "search-1", null)
        val intent = CheckoutSolutionActivityResultContract.createIntent(RuntimeEnvironment.getApplication(), config)

        assertEquals(CheckoutSolutionActivity::class.java.name, intent.component?.className)
        // The !! fails the test with a NullPointerException if the extra is missing or cannot be
        // read as a CheckoutSolutionConfig.
        val read = intent.getParcelableExtra<CheckoutSolutionConfig>(CheckoutSolutionActivityResultContract.EXTRA_CONFIG)!!
        assertEquals("pack-1", read.offerPackId)
        assertEquals(Product.Transport.Train, read.offerPackProduct)
    }

    // Opening a train order from the success screen closes checkout and hands the host the
    // order's number, hash and product.
    @Test
    fun `opening the order closes checkout with the order details`() {
        // setup() moves the activity through create, start and resume, so the router's finish can
        // be seen through isFinishing.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val router = CheckoutSolutionRouterImpl(CheckoutProductMapper(), PromoCodeScreenConfigMapper())
        // attach needs a launcher for the voyagers screen. This one ignores launches and throws if
        // its contract is read, so the test fails if opening an order touches it.
        router.attach(activity, object : ActivityResultLauncher<CheckoutVoyagersConfig>() {
            override fun launch(input: CheckoutVoyagersConfig, options: ActivityOptionsCompat?) = Unit
            override fun unregister() = Unit
            override val contract: ActivityResultContract<CheckoutVoyagersConfig, *> get() = error("unused")
        })

        // A train order with hash "hash-7" and number "7001"; the third argument stays null and is
        // not checked.
        router.openTransportOrder(Order.Transport.Train(Order.Hash("hash-7"), "7001", null))

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        // parseResult receives the code and intent the router set. The cast throws if the router
        // chose any other result type, which fails the test.
        val result = CheckoutSolutionActivityResultContract.parseResult(shadow.resultCode, shadow.resultIntent)
            as CheckoutSolutionResult.ShowTransportOrderDetails
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("7001", result.orderNumber)
        assertEquals("hash-7", result.orderHash)
        assertEquals(Product.Transport.Train, result.product)
    }
}
