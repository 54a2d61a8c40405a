package ru.torbetra.train.wizard

import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundablePresenter
import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalytics
import ru.torbetra.train.wizard.navigator.Router

/** C9: the non-refundable fare is written into the order, and leaving the step restores the refundable one. */
@RunWith(RobolectricTestRunner::class)
class TariffChoiceTest {

    private val events = mutableListOf<String>()

    private fun <T> recorder(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            events += (listOf(method.name) + args.orEmpty().map { it?.javaClass?.simpleName }).joinToString(" ")
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        })

    @Test
    fun nonRefundableChoiceIsWrittenIntoTheOrderAndUndoneOnLeaving() {
        val gson = Gson()
        val order = NewOrderParams(BookingResult()).apply {
            setSelectedTrain(InvokeResult(null, gson.fromJson("""{"upsales":{}}""", DetailsResponse::class.java), null))
            setSelectedPackage(gson.fromJson("""{"carList":[]}""", PackageItemData::class.java))
            setNewSelectedSeatsParams(gson.fromJson("{}", BookOrderUserChoice::class.java))
        }
        val presenter = RefundablePresenter(
            recorder(RefundableContract.View::class.java),
            order,
            resourceTexts(),
            TransferPair(SelectedSeatsContainer(), null),
            TextUtils(RuntimeEnvironment.getApplication()),
            recorder(TariffAnalytics::class.java),
            PromoCodeAnalytics(recorder(Analytics::class.java)),
            recorder(PromoCodeFeatureFlagProvider::class.java),
        )
        presenter.setRouter(recorder(Router::class.java))

        presenter.onSelectNonRefundableTicket()
        assertFalse(order.isRefundable)
        assertTrue(order.currentTrainPackage().selectedSeatsParams.nonRefundableInclude)

        presenter.onBackPressed()
        assertTrue(order.isRefundable)
        assertFalse(order.currentTrainPackage().selectedSeatsParams.nonRefundableInclude)
        assertEquals(listOf("selectCard NonRefundableTicket", "exit"), events)
    }
}
