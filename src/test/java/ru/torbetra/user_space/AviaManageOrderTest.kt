/*
 * Connects the manage-order and order coordinator delegates through a shared order IO and a
 * navigator that records calls, built as a reflective proxy. It then plays a refund click from the
 * manage view model and an OpenUrl output from the order side. The order screen's inputs are
 * collected on MainScope, which runs on the Robolectric main looper, so every step is followed by
 * idle() before the lists are checked.
 */
package ru.torbetra.user_space

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.user_space.presentation.order.avia.AviaOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenInput
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenOutput
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenIO
import ru.torbetra.user_space.presentation.order.avia.manage_order.model.AviaManageOrderViewModel
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

/** The avia order's manage sheet hands its refund button to the order screen, and the order's link leaves the app's flow as a page to open. */
@RunWith(RobolectricTestRunner::class)
class AviaManageOrderTest {

    private val navigation = mutableListOf<String>()
    /**
     * Each navigator call is recorded by its method name; methods returning a primitive boolean
     * answer true and every other method gets null.
     */
    private val navigator = Proxy.newProxyInstance(Solution.Navigator::class.java.classLoader, arrayOf(Solution.Navigator::class.java)) { _, method, _ ->
        navigation += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) true else null
    } as Solution.Navigator

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun refundButtonReachesTheOrderScreenAndItsLinkIsOpened() {
        val manageIO = AviaManageOrderScreenIO()
        val orderIO = AviaOrderScreenIO()
        val orderInputs = mutableListOf<AviaOrderScreenInput>()
        val orderScreen = MainScope()
        // launch only queues the collector on the main looper; collection begins at the idle()
        // below, before any click is sent.
        orderScreen.launch { orderIO.inputFlow.collect { orderInputs += it } }
        val appOutputs = mutableListOf<UserSpaceSolutionOutput>()
        // The manage delegate receives both IOs, which is how a refund click on the manage sheet
        // can become an input of the order screen.
        val manageDelegate = AviaManageOrderCoordinatorDelegate(manageIO, orderIO).apply { onCreate(navigator, null) }
        // The lambda collects what the order delegate hands the app.
        val orderDelegate = AviaOrderCoordinatorDelegate(orderIO).apply { onCreate(navigator) { appOutputs += it } }
        idle()

        AviaManageOrderViewModel(manageIO).onRefundButtonClick("https://avia.test/order/42/refund")
        idle()
        // The manage sheet must close itself with exactly one back call and no other navigation.
        assertEquals(listOf("back"), navigation)
        assertEquals(listOf(AviaOrderScreenInput.OnManageOrderScreenRefundClick("https://avia.test/order/42/refund".nonEmpty)), orderInputs)

        // the order screen answers the refund click with the link to open (AviaOrderViewModel)
        orderScreen.launch { orderIO.output(AviaOrderScreenOutput.OpenUrl("https://avia.test/order/42/refund".nonEmpty)) }
        idle()
        // The link has to leave the flow unchanged, as the app's OpenUrl output.
        assertEquals(listOf(UserSpaceSolutionOutput.OpenUrl("https://avia.test/order/42/refund".nonEmpty)), appOutputs)

        // Stops both delegates, then cancels the scope so that the collector launched above ends
        // with the test.
        manageDelegate.onDestroy()
        orderDelegate.onDestroy()
        orderScreen.cancel()
    }
}
