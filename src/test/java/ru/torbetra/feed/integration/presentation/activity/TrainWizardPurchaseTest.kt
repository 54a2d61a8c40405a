package ru.torbetra.feed.integration.presentation.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.forgetStartedActivities
import ru.torbetra.trainapp.shown
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import ru.torbetra.trainapp.tapTab
import ru.torbetra.trainapp.ui.main.orderlist.list.TrainOrdersFragment
import java.time.format.DateTimeFormatter

/**
 * The legacy wizard's purchase steps, each from a feed link (the program's start) against the stand-in back end, on a
 * day of its own so that the seats taken by one do not change another: an infant without a seat (booked signed
 * out, it is listed on the Orders tab signed out), the best-seats offer, linen by preferences, the
 * smartbook of a seat taken meanwhile, and a car without a drawn scheme confirmed and on to the insurance and
 * money-back step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class TrainWizardPurchaseTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The wizard that a tap on [train]'s card opens, in a feed from [fromName] to St Petersburg on [day] days after the feed's day. */
    private fun wizard(train: String, day: Long, fromCode: String = "2000000", fromName: String = "Москва"): View {
        val feed = openFeedFromLink(feedDate.plusDays(day), fromCode, fromName)
        opened += {
            val instrumentation = ShadowInstrumentation.getInstrumentation()
            instrumentation.callActivityOnPause(feed); instrumentation.callActivityOnStop(feed); instrumentation.callActivityOnDestroy(feed)
        }
        // after other test classes in this JVM the feed was seen to send its search late, or only once the test ended
        for (wait in 1..3) if (awaitOnMain({ resumeComposeDispatcher(); feed.shownOffers() }, { it.isNotEmpty() }).isNotEmpty()) break
        val offer = requireNotNull(feed.scrollToOffer { it.offer.id.startsWith("offer-$train") }) { "no $train in the feed" }
        forgetStartedActivities()
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(offer)
        val intent = awaitOnMain({ shadowOf(feed).nextStartedActivity }, { it != null })!!
        return Robolectric.buildActivity(TrainWizardActivity::class.java, intent).setup().also { opened += { it.pause().stop().destroy() } }.get().window.decorView
    }

    private val opened = mutableListOf<() -> Unit>()

    /** The user leaves the wizard and the feed: a feed opened later in this JVM showed no offers while they lived on. */
    private fun close() {
        opened.asReversed().forEach { it() }
        opened.clear()
    }

    /**
     * One start of the JVM's Robolectric for the steps: a feed opened in a later test of this class often showed no
     * offers (Robolectric empties the main looper between tests, while the program's statics live on).
     */
    @Test
    fun purchaseSteps() {
        for (step in listOf(::infantRidesFreeWithoutASeat, ::bestSeatsOfferBooksItsSeats, ::linenSwitchAddsItsPrice,
            ::seatTakenMeanwhileShowsTheSmartbook, ::carWithoutSchemeIsConfirmedAndUpsalesOffered)) {
            step()
            close()
        }
    }

    /**
     * For an adult and a child the car list offers the best free seats of the drawn car, priced by each one's fare
     * (4 500 ₽ an adult, half of it a child); its sheet's cross closes it, and its "Продолжить" books them.
     */
    private fun bestSeatsOfferBooksItsSeats() {
        val root = wizard("020У", 7)
        root.tapWhenShown("1 взрослый")
        awaitOnMain({ root.shownViews().firstOrNull { it.id == idNamed(root, "ftta_child_increase_imageview") } }, { it != null })!!.performClick()
        root.shownViews().first { it.id == idNamed(root, "ftta_save_button") }.performClick()
        val offered = awaitShown(root, "1 и 3 нижних, Вагон 5")
        assertTrue(offered.toString(), listOf("Купе, 2 места", "В одном купе • Нижние места").all { it in offered } && "6750₽" in plain(offered))
        // the trip's departure line above its arrival line; the offer's dots, one a card, in a thin row under its pager
        val (departure, arrival, pager, dots) = listOf("tvDeparture", "tvArrival", "vpBestSeats", "dotsIndicator").map { rows(root, it) }
        assertTrue("departure $departure, arrival $arrival, pager $pager, dots $dots", departure.last < arrival.first &&
            dots.first > pager.last && dots.count() in 1 until pager.count() / 4)
        root.tapWhenShown("Показать на схеме")
        val dialog = awaitOnMain({ ShadowDialog.getLatestDialog() }, { it?.isShowing == true })!!
        val sheet = dialog.window!!.decorView
        assertTrue(shownTexts(sheet).toString(), "2 билета, Купе" in shownTexts(sheet) && sheet.shownViews().any { it is CarSchemeView })
        // its cross shows and closes it; opened again, its "Продолжить" goes on
        val cross = sheet.shownViews().first { it.id == idNamed(sheet, "ivClose") }
        assertTrue("${cross.width} x ${cross.height}", cross.width > 0 && cross.height > 0)
        cross.performClick()
        assertFalse(awaitOnMain({ dialog.isShowing }, { !it }))
        root.tapWhenShown("Показать на схеме")
        awaitOnMain({ ShadowDialog.getLatestDialog() }, { it !== dialog && it?.isShowing == true })!!.window!!.decorView.tapWhenShown("Продолжить")
        bookAdultAndChild(root)
        val confirmed = confirmation(root)
        assertTrue(confirmed.toString(), listOf("05", "1 и 3", "2 нижних").all { it in confirmed } && "6750₽" in plain(confirmed))
    }

    /**
     * The Red Arrow takes an infant without a seat: the user adds one to the adult on the fare types, and the booking
     * takes the adult's seat alone, the infant free (2 300 ₽ for both tickets in the reserved-seat car); the infant's
     * price breakdown names no seat. Booked signed out, the booking is listed on the Orders tab signed out.
     */
    private fun infantRidesFreeWithoutASeat() {
        val root = wizard("020У", 11)
        root.tapWhenShown("1 взрослый")
        val fares = awaitShown(root, "Ребёнок без отдельного места едет бесплатно")
        assertTrue(fares.toString(), "До 5 года без места" in fares && "Недоступно" !in fares)
        root.shownViews().first { it.id == idNamed(root, "ftta_baby_increase_imageview") }.performClick()
        root.shownViews().first { it.id == idNamed(root, "ftta_save_button") }.performClick()
        awaitShown(root, "1 младенец")
        root.tapWhenShown("Вагон 7")
        assertTrue("2300₽" in plain(awaitShown(root, "2 билета Плацкарт без белья")))
        root.tapWhenShown("Далее")
        bookAdultAndChild(root, "01.02.2025")
        val confirmed = confirmation(root)
        // the infant's card reads "Без места" and its birth date
        assertTrue(confirmed.toString(), listOf("1нижнее", "Безместа,01.02.2025", "за2билета", "2300₽").all { it in plain(confirmed) })
        root.shownViews().filter { it.id == idNamed(root, "ipts_price_info") }[1].performClick()
        val breakdown = awaitOnMain({ ShadowDialog.getLatestDialog()?.window?.decorView?.let(::shownTexts).orEmpty() }, { texts -> texts.any { it.startsWith("Пассажир 2") } })
        assertTrue(breakdown.toString(), "Пассажир 2, без места" in breakdown)
        ShadowDialog.getLatestDialog().window!!.decorView.tapWhenShown("ОК")

        val main = startProgram(tapIntent(null))
        opened += {
            val instrumentation = ShadowInstrumentation.getInstrumentation()
            instrumentation.callActivityOnPause(main); instrumentation.callActivityOnStop(main); instrumentation.callActivityOnDestroy(main)
        }
        main.tapTab(1)
        // its day as the device's language writes it
        val day = plain(listOf(feedDate.plusDays(11).format(DateTimeFormatter.ofPattern("d MMMM", main.resources.configuration.locales[0])))).single()
        val orders = awaitOnMain({ plain(shownTexts(main.shown<TrainOrdersFragment>().requireView())) }, { texts -> texts.any { day in it } })
        assertTrue(orders.toString(), "Москва—Санкт-Петербург" in orders && "$day·Ожидаетоплаты" in orders)
    }

    /**
     * The reserved-seat car's linen is an option with its own price: switched on, it is in the total and in the
     * order, and in the ticket's price breakdown that the confirmation opens.
     */
    private fun linenSwitchAddsItsPrice() {
        val root = wizard("020У", 8)
        root.tapWhenShown("Вагон 7")
        val without = awaitShown(root, "Постельное бельё")
        assertTrue(without.toString(), listOf("1билетПлацкартбезбелья", "2300₽", "Бельё:190₽×1=190₽").all { it in plain(without) })
        root.shownViews().first { it.id == idNamed(root, "pss_laundry_button") }.performClick()
        val with = awaitShown(root, "1 билет Плацкарт бельё включено")
        assertTrue(with.toString(), "2490₽" in plain(with))
        root.tapWhenShown("Далее")
        bookAsOneAdult(root)
        val confirmed = confirmation(root)
        assertTrue(confirmed.toString(), confirmed.any { "С бельём" in it } && "2490₽" in plain(confirmed))
        tapShownText(root, "Из чего складывается цена")
        val breakdown = awaitOnMain({ ShadowDialog.getLatestDialog()?.window?.decorView?.let(::shownTexts).orEmpty() }, { texts -> texts.any { "Итого" in it } })
        assertTrue(breakdown.toString(), plain(breakdown).any { "Билеты:2490₽" in it && "Итого:2490₽" in it })
    }

    /** The seat picked on the scheme is booked by someone else meanwhile: the booking takes the nearest free one and says so. */
    private fun seatTakenMeanwhileShowsTheSmartbook() {
        val day = 9L
        val root = wizard("020У", day)
        root.tapWhenShown("Вагон 5")
        val scheme = awaitOnMain({ root.shownViews().firstOrNull { it is CarSchemeView } }, { it != null })!!
        val now = SystemClock.uptimeMillis()
        scheme.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        scheme.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
        root.tapWhenShown("Выбрать тариф")
        fareMarkFollowsTheTap(root)
        root.tapWhenShown("Далее")
        bookElsewhere("020У", day, "05", "1")
        bookAsOneAdult(root)
        val changed = awaitShown(root, "Продолжить с новым местом")
        assertTrue(changed.toString(), "Место изменилось" in changed && "2 место вместо 1" in changed)
        root.tapWhenShown("Продолжить с новым местом")
        val confirmed = confirmation(root)
        assertTrue(confirmed.toString(), "2" in confirmed && "1 верхнее" in confirmed)
    }

    /**
     * A car that the stand-in draws no scheme for (060Ч car 8) is confirmed with its seat on the booked car's
     * scheme, and the data file's insurance and money-back of this train make the payment go through the upsales step,
     * each option's price for the passengers read in order ("за 1 пассажиров"); each option's details open its page under
     * its name: the insurance's terms, the money-back's price and the sum returned (the ticket's 3 900 ₽).
     */
    private fun carWithoutSchemeIsConfirmedAndUpsalesOffered() {
        val root = wizard("060Ч", 10, "2010000", "Тверь")
        root.tapWhenShown("Вагон 8")
        root.tapWhenShown("Далее")
        bookAsOneAdult(root)
        val confirmed = confirmation(root)
        assertTrue(confirmed.toString(), "08" in confirmed && "3900₽" in plain(confirmed) && root.shownViews().any { it is CarSchemeView && it.height > 0 })
        tapShownText(root, "Перейти к оплате")
        val upsales = awaitShown(root, "Страховка в поездке")
        assertEquals(listOf(true, true), listOf("150руб.", "490руб.").map { it in plain(upsales) })
        assertTrue(upsales.toString(), "3900₽" in plain(upsales) && upsales.count { it == "за 1 пассажиров" } == 2)
        for ((details, name, text) in listOf(Triple("Компенсация по страховке", "Страхование в поездке", "150₽запассажира"),
            Triple("Сумма возврата 3900", "Гарантия возврата", "вернём3900₽"))) {
            awaitShown(root, details)
            tapShownText(root, details)
            val page = awaitOnMain({ root.shownViews().filterIsInstance<TextView>().lastOrNull { it.id == idNamed(root, "content") } }, { it != null })!!
            val pageRoot = page.parent.parent as View
            assertTrue(shownTexts(pageRoot).toString(), name in shownTexts(pageRoot) && text in plain(listOf(page.text.toString())).single())
            pageRoot.findViewById<View>(idNamed(root, "v_main_action")).performClick()
            assertFalse(awaitOnMain({ pageRoot.isShown }, { !it }))
        }
    }

    /** The rows of the screen that the shown view [name] under [root] takes. */
    private fun rows(root: View, name: String) = root.shownViews().first { it.id == idNamed(root, name) }
        .let { view -> IntArray(2).also(view::getLocationOnScreen)[1].let { top -> top until top + view.height } }

    /**
     * The fare choice shows its toolbar on top, the order's header, the two fares' cards and, above "Далее" at the
     * screen's bottom, the ticket and its price; a tap on a card puts the radio mark on it (the mark's fill), and on the
     * other card again after a tap there.
     */
    private fun fareMarkFollowsTheTap(root: View) {
        awaitShown(root, "Невозвратный")
        val places = listOf("fss_toolbar", "fss_new_order_params_view", "ttv_non_refundable_card", "ttv_refundable_card", "lofb_message", "lofb_button")
            .map { rows(root, it) }
        assertTrue(places.toString(), places.all { it.count() > 0 } && places.zipWithNext().all { (above, below) -> above.last < below.first } &&
            places.last().last < root.height && "1 билет Купе" in shownTexts(root) && "4500₽" in plain(shownTexts(root)))
        val cards = root.shownViews().filter { it.id == idNamed(root, "card_constraint_container") }
        fun marks() = cards.map { card ->
            val mark = card.findViewById<RadioButton>(idNamed(root, "rb_select_tariff"))
            (mark.buttonDrawable?.current as? GradientDrawable)?.color?.defaultColor.takeIf { mark.width > 0 && mark.height > 0 }
        }
        val refundable = marks()
        cards.first().performClick()
        val nonRefundable = awaitOnMain(::marks) { it != refundable }
        assertTrue("$refundable, $nonRefundable", nonRefundable.none { it == null } && nonRefundable.distinct().size == 2 &&
            nonRefundable == refundable.reversed() && "3900₽" in plain(awaitShown(root, "1 билет Купе, невозвратный тариф")))
        cards.last().performClick()
        assertEquals(refundable, awaitOnMain(::marks) { it == refundable })
    }

    /** Another buyer's booking of [seat] in [car] of [train] from Moscow on [day] days after the feed's day, sent to the back end. */
    private fun bookElsewhere(train: String, day: Long, car: String, seat: String) {
        val body = """{"trainNumber":"$train","date":"${feedDate.plusDays(day)}","departureNumber":"2000000","arrivalNumber":"2004000",
            "passengers":[{"lastName":"Петров","firstName":"Пётр","birthDate":"1980-05-05","documentType":"inner","documentNumber":"4500765432"}],
            "userChoice":{"carNumber":"$car","seatNumbers":["$seat"]}}"""
        val connection = java.net.URL("https://www.travel.example/poezda/api/v1.4/book/").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertTrue(connection.inputStream.reader().readText().contains("\"seatsData\":[{\"number\":\"$seat\"}]"))
    }
}
