/*
 * Provides inert, which makes do-nothing interface proxies or objects built without a constructor,
 * and paymentResultPresenter, which builds the train payment result presenter from them with a
 * caller-given view. The first test reads the view's recorded call names to see when the presenter
 * asks for a rating. The second runs MarketRatingRequestHelper on a plain activity and follows its
 * delay and the Play Core log lines under Robolectric.
 */
package ru.torbetra.market_rating

import android.app.Activity
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import ru.torbetra.analytics.api.hotel_banner.HotelBannerAnalytics
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.domain.main.SearchIdProvider
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultPresenter

/** An interface that records its calls by name and answers empty values; a class made without running its constructor. */
@Suppress("UNCHECKED_CAST")
internal fun <T> inert(type: Class<T>, calls: MutableList<String> = mutableListOf()): T =
    if (type.isInterface) {
        // A dynamic proxy answers the calls; equals, hashCode and toString use identity and the
        // type name, so the object can be compared and printed.
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> {
                    // Every other call's name is appended to calls, which the caller may pass in
                    // to watch the order of calls.
                    calls += method.name
                    // Proxy results are unboxed for primitive return types, so boolean, int and
                    // long get false or zero; every other return type gets null.
                    when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Long.TYPE -> 0L
                        else -> null
                    }
                }
            }
        } as T
    } else {
        // For classes, allocateInstance makes an object without running any constructor, so each
        // field keeps its default value.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

/** The train payment result's presenter as its screen builds it, with [view] for the screen. */
@Suppress("UNCHECKED_CAST")
internal fun paymentResultPresenter(view: PaymentResultContract.View, isPtt: Boolean, purchaseType: PurchaseType) =
    PaymentResultPresenter(
        view, BookingResult().apply { this.purchaseType = purchaseType }, NewOrderParams(null), inert(RxSchedulers::class.java),
        inert(TrainService::class.java), inert(ConfigStorage::class.java), inert(Prefs::class.java),
        inert(ResourceManager::class.java), isPtt, inert(HotelBannerAnalytics::class.java),
        inert(BduiProvider::class.java) as BduiProvider<TrainSuccessBduiAreaPosition>, BduiSolutionIO(), inert(MtpConfigHolder::class.java),
        inert(SearchIdProvider::class.java),
    )

@RunWith(RobolectricTestRunner::class)
class MarketRatingRequestTest {

    private val gson = Gson()

    /** The result screen of a paid order asks the user to rate the app; a failed payment status does not ask. */
    @Test
    fun `a paid order's result asks for a rating and a failed one does not`() {
        // Names of the view methods the presenter calls, in order.
        val screen = mutableListOf<String>()
        val presenter = paymentResultPresenter(inert(PaymentResultContract.View::class.java, screen), false, PurchaseType.FULL)
        // Gson fills the order from JSON with only hash and orderNumber set, so no constructor
        // arguments are needed.
        val order = gson.fromJson("""{"hash":"H1","orderNumber":"77"}""", OrderHistoryItem::class.java)
        // The status result carries the order and empty station references, and the pair's second
        // item is null.
        presenter.handleSuccessScreenData(
            TransferPair(InvokeResult(null, OrderStatusResponse(order), gson.fromJson("{}", StationsReferencesData::class.java)), null)
        )
        assertTrue("showData" in screen)
        // Asking for a rating must be the view's last call, after the data is shown.
        assertEquals("requestRatingFlow", screen.last())

        // Cleared so the next checks see only the calls made for the error.
        screen.clear()
        presenter.handleErrorScreenData(IllegalStateException("no connection"))
        assertTrue("showReloadView" in screen)
        assertFalse("requestRatingFlow" in screen)
    }

    /** The helper waits two seconds, then asks the store's review service; with no Play Store nothing is shown. */
    @Test
    fun `the review is asked of the store two seconds later and nothing shows without Play Store`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(MarketRatingRequestHelper) { activity.requestRatingFlow() }

        // At 1999 ms no Play Core line has been logged, so the request is not made before two
        // seconds.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty())

        // One more millisecond reaches two seconds; the extra idle then runs the work the request
        // posted back to the main looper.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        shadowOf(activity.mainLooper).idle()
        val logs = ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        // The request is logged with the activity's package name, and a second line reports that
        // the Play Store is missing.
        assertTrue(logs.toString(), logs.any { "requestInAppReview (${activity.packageName})" in it })
        assertTrue(logs.toString(), logs.any { "Play Store app is either not installed" in it })
        // No activity was started, so nothing was shown to the user.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
