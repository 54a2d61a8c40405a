package ru.torbetra.checkout.integration

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerBottomSheetDialogFragment
import ru.torbetra.checkout.ui.confirm.ConfirmFragment
import ru.torbetra.checkout.ui.selection.SelectionBottomSheetDialogFragment
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.foundation.models.Product
import ru.torbetra.stubserver.StubServer
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.composedTexts
import ru.torbetra.trainapp.findFragment
import ru.torbetra.trainapp.settle
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import ru.torbetra.trainapp.tapShown
import java.time.LocalDate

/**
 * Checkout, started for an offer pack as the seat choice, the avia wizard or a hotel room's "Купить" starts it,
 * creates a cart with the pack and asks for its passengers in forms (one a voyager slot of the pack, with its
 * documents); the passengers and the buyer typed there go on to the confirm screen, which shows them with the pack's
 * price. Two seats chosen for an adult and a child give two forms, a passport and a birth certificate, and are booked.
 * The confirm screen lists the cart's agreements; "Оплатить" pays only once the one to accept is ticked.
 * A flight's and a hotel room's packs show their passengers' or guests' forms as a train's does; a room's, its check-in time to pick.
 */
@RunWith(RobolectricTestRunner::class)
// The booking first: a checkout's passengers typed here are offered again by the next one.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
// A tall screen: the passengers' list lays out the buyer's form and the footer's button under the passengers' forms.
@Config(application = TrainApplication::class, qualifiers = "w360dp-h2400dp-mdpi")
// The confirm screen is drawn with vector icons, whose cached bitmaps only the native graphics can make.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutCartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = shown(view).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }
        .map { text -> text.map { if (Character.isSpaceChar(it)) ' ' else it }.joinToString("") }

    /** Types [text] into the [index]th shown field [field] under [form]. */
    private fun type(form: View, field: Int, text: String, index: Int = 0) {
        shown(form).filter { it.id == field }[index].findViewById<EditText>(R.id.tiEditText).setText(text)
        settle()
    }

    /** Taps the composed button that shows [text] under [root]. */
    private fun tapComposed(root: View, text: String) {
        fun under(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { under(it) }
        var node: SemanticsNode? = shown(root).filterIsInstance<ViewRootForTest>().flatMap { under(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        requireNotNull(node) { "nothing taps \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Starts the program and opens checkout for [pack] as its product's screen does; [then] is what the user does there. */
    private fun <T> checkout(pack: String, product: Product, then: (FragmentActivity) -> T): T {
        val main = startProgram(tapIntent(null))
        val intent = CheckoutSolutionActivityResultContract.createIntent(
            RuntimeEnvironment.getApplication(), CheckoutSolutionConfig(pack, product, "search-1", null),
        )
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnStop(main) }

        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
        // the user leaves checkout at the end, as a next purchase starts a checkout of its own
        try { return then(screen.get() as FragmentActivity) } finally { screen.pause().stop().destroy() }
    }

    /** The passengers' step of [checkout] once its forms show [formTexts]: not an error, each slot's document with its fields. */
    private fun form(checkout: FragmentActivity, formTexts: List<String>): View {
        val fragments = { checkout.supportFragmentManager.fragments }
        awaitOnMain({ findFragment(fragments(), VoyagersFragment::class.java)?.view?.let { texts(it).containsAll(formTexts) } }, { it == true })

        val form = findFragment(fragments(), VoyagersFragment::class.java)!!.requireView()
        assertTrue(texts(form).toString(), texts(form).containsAll(formTexts + listOf("Документ", "Покупатель")))
        return form
    }

    /** The footer under [page] shows no empty part: the agreements or the button next to the price; no empty wallet suggestion, hint or box. */
    private fun assertFooterShowsNoBlank(page: View) {
        val views = shown(page)
        val price = views.single { it.id == R.id.vPriceDetails }
        val next = views.filter { it.parent == price.parent && it.height > 0 && it.top >= price.bottom }.minBy { it.top }
        assertTrue("${next.javaClass.simpleName} at ${next.top}, the price ends at ${price.bottom}",
            next.top == price.bottom && next.id in listOf(R.id.rvAgreements, R.id.cvProceedButtons))
        val blank = listOf(R.id.ivTutuWalletSuggestRubleIcon, R.id.tvTutuWalletSuggestTitle, R.id.btnTutuWalletSuggest, R.id.vAgreementPopupHint, R.id.cbSubmitToPartner)
        // a hotel's "send to the hotel" box shows with its words
        val empty = views.filter { it.id in blank && (it.id != R.id.cbSubmitToPartner || (it as TextView).text.isBlank()) }
        assertTrue(empty.toString(), empty.isEmpty())
        // a single payment method's name ("Картой") stands beside its icon
        views.firstOrNull { it.id == R.id.tvPaymentMethod }?.let { assertTrue(it.left >= views.single { v -> v.id == R.id.ivPaymentIcon }.right) }
    }

    /**
     * Types a passenger into each form of [checkout] (each form's document number: a birth certificate's is a
     * child's) and the buyer, then goes on: the confirm screen's texts once they show [expected].
     */
    private fun confirm(checkout: FragmentActivity, documents: List<String>, formTexts: List<String>, expected: List<String>): List<String> {
        val fragments = { checkout.supportFragmentManager.fragments }
        val form = form(checkout, formTexts)
        // The forms' check: "Продолжить" with the forms empty sends nothing and colours the refused "Имя" anew
        fun colour(field: View) = Bitmap.createBitmap(field.width, field.height, Bitmap.Config.ARGB_8888).also { field.draw(Canvas(it)) }.getPixel(field.width - 8, 8)
        val firstName = { shown(form).first { it.id == R.id.rifFirstName } }
        val idle = colour(firstName())
        tapComposed(form, "Продолжить")
        settle()
        assertNotEquals(idle, colour(firstName()))
        val sheet = { findFragment(fragments(), SelectionBottomSheetDialogFragment::class.java)?.dialog?.takeIf { it.isShowing } }
        documents.forEachIndexed { i, document ->
            val child = !document.first().isDigit()
            type(form, R.id.rifLastName, "Петров", i)
            type(form, R.id.rifFirstName, if (child) "Мария" else "Иван", i)
            type(form, R.id.rifMiddleName, if (child) "Ивановна" else "Сергеевич", i)
            shown(form).filter { it.id == R.id.rcfSex }[i].performClick()
            settle { sheet() != null }
            // The gender sheet's two rows, each a finger's height
            val rows = shown(sheet()!!.window!!.decorView).filter { it.parent is RecyclerView }
            assertTrue(rows.map { it.height }.toString(), rows.size == 2 && rows.all { it.height >= 48 * it.resources.displayMetrics.density })
            sheet()!!.window!!.decorView.tapShown(if (child) "Женский" else "Мужской")
            settle { sheet() == null }
            type(form, R.id.rifBirthdate, if (child) "01.02.2020" else "01.02.1990", i)
            type(form, R.id.rifDocumentNumber, document, i)
        }
        // The gender sheet, opened again, marks the chosen item apart from the other
        shown(form).filter { it.id == R.id.rcfSex }[0].performClick()
        settle { sheet() != null }
        val marks = shown(sheet()!!.window!!.decorView).filter { it.id == R.id.ivSelect }
            .map { mark -> Bitmap.createBitmap(mark.width, mark.height, Bitmap.Config.ARGB_8888).also { mark.draw(Canvas(it)) }.getPixel(mark.width / 2, mark.height / 2) }
        assertTrue(marks.toString(), marks.size == 2 && marks[0] != marks[1])
        sheet()!!.cancel()
        settle { sheet() == null }
        type(form, R.id.rifLastName, "Петров", documents.size)
        type(form, R.id.rifFirstName, "Иван", documents.size)
        type(form, R.id.rifPhone, "9990000001")
        type(form, R.id.rifEmail, "ivan@test.example")
        assertFooterShowsNoBlank(form)
        // each filled field's label (the layout's collapsed hint) ends above its text
        shown(form).filterIsInstance<RoundedInputField>().filter { it.text.isNotEmpty() }.forEach { field ->
            val label = field.findViewById<TextInputLayout>(R.id.tiLayout)
            val labelHeight = TextInputLayout::class.java.getDeclaredMethod("getHintCollapsedTextHeight").apply { isAccessible = true }.invoke(label) as Float
            assertTrue("${label.hint}", label.boxCollapsedPaddingTop + labelHeight <= field.editText.extendedPaddingTop)
        }
        tapComposed(form, "Продолжить")

        // the booking's count-down is composed
        return awaitOnMain({ findFragment(fragments(), ConfirmFragment::class.java)?.view?.let { texts(it) + it.composedTexts() } ?: texts(form) },
            { it.containsAll(expected) }).also {
            // Each section's "Изменить" stands on its title's row (the passengers' title, the buyer's name), after it
            val edits = findFragment(fragments(), ConfirmFragment::class.java)?.view?.let(::shown).orEmpty().filter { it.id == R.id.btnEdit }
            assertTrue(edits.size == 2 && edits.all { edit -> (edit.parent as View).run { findViewById<View>(R.id.tvTitle) ?: findViewById(R.id.tvName) }
                .let { title -> (title.top + title.bottom) / 2 in edit.top..edit.bottom && title.right <= edit.left } })
            assertFooterShowsNoBlank(findFragment(fragments(), ConfirmFragment::class.java)!!.requireView())
        }
    }

    /**
     * "Оплатить" with the agreement to accept not ticked marks it and shows its hint, and pays nothing; a tap on its
     * check accepts it, and payment goes on to the stand-in's refusal: the texts shown then.
     */
    private fun pay(checkout: FragmentActivity): List<String> {
        val confirm = findFragment(checkout.supportFragmentManager.fragments, ConfirmFragment::class.java)!!.requireView()
        tapComposed(confirm, "Оплатить")
        val marked = awaitOnMain({ shown(confirm).map { it.id } }, { R.id.vAgreementErrorCorner in it })
        assertTrue(marked.containsAll(listOf(R.id.vAgreementErrorCorner, R.id.vAgreementPopupHint)))
        shown(confirm).first { it.id == R.id.cbAgreement }.performClick()
        settle()
        tapComposed(confirm, "Оплатить")
        return awaitOnMain({ texts(checkout.window.decorView) }, { "Оплата не прошла" in it })
    }

    @Test
    fun `checkout books two seats chosen for an adult and a child and confirms both passengers`() {
        // the seat choice's pack: the train, its car and stations, the seats chosen and each seat's passenger (1 adult, 2 child)
        val pack = "720Г|${LocalDate.now().plusDays(3)}|02|2000000|2060001|5,6|1,2"
        val expected = listOf("Подтверждение", "Петров Иван Сергеевич", "Паспорт РФ 4500 123456", "01.02.1990",
            "Петров Мария Ивановна", "Свидетельство о рождении IV-МЮ 123456", "01.02.2020", "ivan@test.example", "за 2 пассажира",
            "2 550 ₽", "Бронь мест истечёт через это время", "Я принимаю условия публичной оферты, правила перевозки и возврата билетов")
        // under the price, alone on the passengers' step and after the agreements on the confirm screen
        val fee = "В стоимость включён сервисный сбор."
        val (shown, paid) = checkout(pack, Product.Transport.Train) { confirm(it, listOf("4500 123456", "IV-МЮ 123456"),
            listOf("Пассажир 1", "Паспорт РФ", "Пассажир 2", "Свидетельство о рождении", "за 2 пассажира", fee), expected) to pay(it) }
        // the seats are booked: the confirm screen counts down their booking
        assertTrue(shown.toString(), shown.containsAll(expected) &&
            shown.any { it.startsWith("Нажимая «Оплатить», вы соглашаетесь с политикой обработки персональных данных") && it.endsWith("данных. $fee") })
        assertTrue(paid.toString(), "Оплата не прошла" in paid)
    }

    /** A flight's and a hotel room's packs open the passengers' forms (their offers mapped), not an error. */
    @Test
    fun `checkout of a flight or a hotel room asks for its passengers or guests`() {
        checkout("avia-SU_6-${LocalDate.now().plusDays(5)}-1", Product.Transport.Avia) {
            form(it, listOf("Пассажир", "Паспорт РФ", "за 1 пассажира", "5 600 ₽"))
        }
        // a room of HotelsArea: hotel 101 for 2 nights, 2 guests
        checkout("pack-101-${LocalDate.now().plusDays(5)}-2-2", Product.Hotels) {
            val form = form(it, listOf("Гость 1", "Гость 2", "2 гостя, 2 ночи", "8 400 ₽"))
            assertFooterShowsNoBlank(form)
            // the check-in row: the hotel's time, none chosen; its sheet offers the hours from 14:00, the third picked
            assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Заезд", "Не знаю", "Заезд с 14:00")))
            shown(form).single { v -> v.id == R.id.rcfTime }.performClick()
            val sheet = { findFragment(it.supportFragmentManager.fragments, CheckInTimePickerBottomSheetDialogFragment::class.java)?.dialog?.takeIf { d -> d.isShowing } }
            settle { sheet() != null }
            sheet()!!.findViewById<NumberPicker>(R.id.npCheckInTime).value = 2
            sheet()!!.findViewById<View>(R.id.btnOk).performClick()
            assertTrue(awaitOnMain({ texts(form) }, { t -> "16:00" in t }).toString(), "Не знаю" !in texts(form))
        }
    }

    /**
     * A booking that the back end refuses, its seat booked meanwhile (by the first test's checkout), is sent once a tap
     * of "Продолжить", shows the refusal's words and leaves the passengers' forms to be changed; a checkout of another seat, a free one, is then
     * booked and confirmed.
     */
    @Test
    fun `checkout cannot book a seat booked meanwhile and books free seats next`() {
        val pack = { seats: String, passengers: String -> "720Г|${LocalDate.now().plusDays(3)}|02|2000000|2060001|$seats|$passengers" }
        val books = { StubServer.console.count { "/book -> " in it } }
        checkout(pack("5", "1"), Product.Transport.Train) { checkout ->
            val form = form(checkout, listOf("Паспорт РФ", "за 1 пассажира"))
            listOf(R.id.rifLastName to "Петров", R.id.rifFirstName to "Иван", R.id.rifMiddleName to "Сергеевич", R.id.rifBirthdate to "01.02.1990",
                R.id.rifDocumentNumber to "4500 123456", R.id.rifPhone to "9990000001", R.id.rifEmail to "ivan@test.example").forEach { (field, text) -> type(form, field, text) }
            type(form, R.id.rifLastName, "Петров", 1)
            type(form, R.id.rifFirstName, "Иван", 1)
            shown(form).first { it.id == R.id.rcfSex }.performClick()
            val sheet = { findFragment(checkout.supportFragmentManager.fragments, SelectionBottomSheetDialogFragment::class.java)?.dialog?.takeIf { it.isShowing } }
            settle { sheet() != null }
            sheet()!!.window!!.decorView.tapShown("Мужской")
            settle { sheet() == null }
            // each tap sends one booking, refused; the form stays to be changed and sent again
            repeat(2) {
                val sent = books()
                tapComposed(form, "Продолжить")
                awaitOnMain({ books() }, { it > sent })
                // the refusal's words show
                val words = awaitOnMain({ texts(checkout.window.decorView) }, { "Места уже заняты" in it })
                assertTrue(words.toString(), "Места уже заняты" in words)
                assertTrue("the words stand on the snackbar's background", shown(checkout.window.decorView).filterIsInstance<TextView>().filter { it.text.toString() == "Места уже заняты" }.all { it.background != null })
                settle { false }
                assertEquals(1, books() - sent)
                type(form, R.id.rifFirstName, "Павел")
            }
        }
        // back on the seat scheme, another seat: the passenger's form comes filled in as last sent, the document's number
        // laid out by its mask again; the buyer is typed again
        val shown = checkout(pack("7", "1"), Product.Transport.Train) { checkout ->
            val form = form(checkout, listOf("Паспорт РФ", "за 1 пассажира"))
            assertEquals("4500 123456", awaitOnMain({ shown(form).first { it.id == R.id.rifDocumentNumber }.findViewById<EditText>(R.id.tiEditText).text.toString() },
                { it == "4500 123456" }))
            listOf(R.id.rifPhone to "9990000001", R.id.rifEmail to "ivan@test.example").forEach { (field, text) -> type(form, field, text) }
            listOf(R.id.rifLastName to "Петров", R.id.rifFirstName to "Иван").forEach { (field, text) -> type(form, field, text, 1) }
            tapComposed(form, "Продолжить")
            awaitOnMain({ findFragment(checkout.supportFragmentManager.fragments, ConfirmFragment::class.java)?.view?.let { texts(it) + it.composedTexts() }.orEmpty() },
                { "Бронь мест истечёт через это время" in it })
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Подтверждение", "Паспорт РФ 4500 123456", "Бронь мест истечёт через это время")))
    }
}
