/*
 * Runs the change-of-trains confirmation presenter built by its Dagger module, with reflective
 * proxies for the view, the router and the server-driven area's collaborators. Every call on a
 * recorder proxy becomes one line in the shared events list: the method name followed by its
 * arguments. The tests assert on that list. The first test checks what the view is shown and where
 * accepting leads; the second checks that an area link opens once after the view attaches twice.
 * All dispatchers are unconfined and the main looper is drained, so the work has run by the time
 * of the checks.
 */
package ru.torbetra.train.wizard

import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Application
import android.os.Looper
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferRouteModule
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRouteContract
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider

/** A route with a change of trains shows each leg's price and their sum; accepting goes on to the passengers. */
@RunWith(RobolectricTestRunner::class)
class CheckTransferRouteTest {

    private val gson = Gson()
    /**
     * Shared by every recorder, so the list holds view and router calls in the order they
     * happened.
     */
    private val events = mutableListOf<String>()

    /**
     * Each call is logged as its method name and arguments joined by spaces, with a TransferPair
     * written as first|second and any other argument by its string form. The proxy returns answer
     * applied to the method name, null by default.
     */
    private fun <T> recorder(type: Class<T>, answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            events += (listOf(method.name) + args.orEmpty().map { (it as? TransferPair<*>)?.let { p -> "${p.first}|${p.second}" } ?: it })
                .joinToString(" ")
            answer(method.name)
        })

    /**
     * A proxy that answers null to every call, for dependencies these tests do not exercise.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * One car with one full-fare price that covers a single seat at the given amount in roubles.
     */
    private fun carPackage(car: String, seat: String, amount: Int) = gson.fromJson(
        """{"carList":[{"number":"$car","prices":[{"passengerType":"full","options":{},"seats":["$seat"],
           "price":{"amount":$amount,"currency":"RUB"}}]}]}""",
        PackageItemData::class.java,
    )

    private fun seats(car: String, seat: String) = SelectedSeatsContainer().apply { carNumber = car; seats.add(seat) }

    /**
     * Every dispatcher is Unconfined, so a coroutine starts on the calling thread without a queued
     * hop.
     */
    private val unconfined = object : DispatchersProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val single = Dispatchers.Unconfined
    }

    private fun bduiProvider(app: Application): CheckTransferBduiProvider {
        // The area's repository answers every call with a top position.
        val areaPositions = BduiRepo::class.java.let { type ->
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> BduiAreaPosition(BduiAreaPositionType.Top) } as BduiRepo
        }
        return CheckTransferBduiProvider(
            BduiSolutionConfig(AreaName("transfer")),
            BduiSolutionDependencies(
                app, unused(), unused(), BduiSolutionIO(), OkHttpClient(), unused(), unused(), unused(), unconfined, unused(),
            ),
            areaPositions,
        )
    }

    @Test
    fun bothLegsArePricedAndSummedAndAcceptingOpensPassengers() {
        val app = RuntimeEnvironment.getApplication()
        // Leg one is car 05, seat 12, at 1250; leg two is car 07, seat 3, at 3400.
        val order = NewOrderParams(BookingResult()).apply {
            setSelectedTrain(InvokeResult(null, gson.fromJson("""{"upsales":{}}""", DetailsResponse::class.java), null))
            trainPackageSeatOne.setSelectedPackage(carPackage("05", "12", 1250))
            trainPackageSeatTwo.setSelectedPackage(carPackage("07", "3", 3400))
            setTransfer(true)
        }
        val view = recorder(CheckTransferRouteContract.View::class.java)
        val module = CheckTransferRouteModule(view)
        val textUtils = TextUtils(app)
        val presenter = module.providesPresenter(
            order, textUtils, TransferPair(seats("05", "12"), seats("07", "3")),
            module.provideCheckTransferBduiHandler(BduiSolutionIO(), bduiProvider(app), unconfined, app),
        )
        presenter.setRouter(recorder(Router::class.java))

        presenter.onViewAttach()
        // Runs the work that attaching posted to the main looper before the transfer is accepted.
        shadowOf(Looper.getMainLooper()).idle()
        presenter.acceptTransfer()
        presenter.onDestroy()

        // Prices are formatted by the same TextUtils the presenter uses, so the strings match;
        // 1250 plus 3400 gives the 4650 sum.
        val one = textUtils.getHumanPrice(Price(1250.0, "RUB"))
        val two = textUtils.getHumanPrice(Price(3400.0, "RUB"))
        val sum = textUtils.getHumanPrice(Price(4650.0, "RUB"))
        // The view gets the order, both leg prices as a pair, and the sum in one call.
        assertEquals("setNewOrderParamsInfo $order $one|$two $sum", events.first { it.startsWith("setNewOrderParamsInfo") })
        // The area's parameters are set exactly once, with the top position from the repository.
        assertEquals(1, events.count { it.startsWith("setBduiParams") && it.contains(" TOP ") })
        // Navigation to the passengers screen is the last recorded call, so nothing the presenter
        // does on destroy reaches the view or the router.
        assertEquals("navigateTo passengers_data_screen", events.last())
    }

    /** The user leaves the screen and comes back before it closes: a link of the area then opens once, not once a visit. */
    @Test
    fun aLinkOpensOnceAfterTheUserComesBack() {
        val app = RuntimeEnvironment.getApplication()
        val io = BduiSolutionIO()
        val module = CheckTransferRouteModule(recorder(CheckTransferRouteContract.View::class.java))
        val presenter = module.providesPresenter(
            NewOrderParams(BookingResult()), TextUtils(app), TransferPair(SelectedSeatsContainer(), SelectedSeatsContainer()),
            module.provideCheckTransferBduiHandler(io, bduiProvider(app), unconfined, app),
        )
        presenter.onViewAttach()
        // The second attach must not add a second handler for the area's links.
        presenter.onViewAttach()
        // Emits the link on the shared IO from a main-thread coroutine; the idle below runs it.
        MainScope().launch { io.output(BduiSolutionOutput.OpenExternalLink("https://www.travel.example/rules")) }
        shadowOf(Looper.getMainLooper()).idle()
        presenter.onDestroy()

        // Exactly one open call is recorded, carrying the emitted link.
        assertEquals(listOf("openExternalLink https://www.travel.example/rules"), events.filter { it.startsWith("open") })
    }
}
