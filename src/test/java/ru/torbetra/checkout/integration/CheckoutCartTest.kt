package ru.torbetra.checkout.integration

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.confirm.ConfirmFragment
import ru.torbetra.checkout.ui.selection.SelectionBottomSheetDialogFragment
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment
import ru.torbetra.foundation.models.Product
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.findFragment
import ru.torbetra.trainapp.settle
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import ru.torbetra.trainapp.tapShown
import java.time.LocalDate

/**
 * D2-D4: checkout, started for a railway offer as the seat choice starts it, creates a cart with the offer and asks for
 * its passenger in a form (the cart's voyager slot with its documents); the passenger and the buyer typed there go on
 * to the confirm screen, which shows them with the price of the offer's car.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the passengers' list lays out the buyer's form and the footer's button under the passenger's form.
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

    @Test
    fun `checkout creates a cart with the offer, takes its passenger and confirms them`() {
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
        val fragments = { checkout.supportFragmentManager.fragments }
        settle { findFragment(fragments(), VoyagersFragment::class.java)?.view?.let { "Паспорт РФ" in texts(it) } == true }

        // The passenger's form, not an error: the slot's document with its fields.
        val form = findFragment(fragments(), VoyagersFragment::class.java)!!.requireView()
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Пассажир", "Документ", "Паспорт РФ", "Покупатель")))
        type(form, R.id.rifLastName, "Петров")
        type(form, R.id.rifFirstName, "Иван")
        type(form, R.id.rifMiddleName, "Сергеевич")
        form.findViewById<View>(R.id.rcfSex).performClick()
        settle { findFragment(fragments(), SelectionBottomSheetDialogFragment::class.java)?.dialog != null }
        findFragment(fragments(), SelectionBottomSheetDialogFragment::class.java)!!.requireDialog().window!!.decorView.tapShown("Мужской")
        type(form, R.id.rifBirthdate, "01.02.1990")
        type(form, R.id.rifDocumentNumber, "4500 123456")
        type(form, R.id.rifLastName, "Петров", 1)
        type(form, R.id.rifFirstName, "Иван", 1)
        type(form, R.id.rifPhone, "9990000001")
        type(form, R.id.rifEmail, "ivan@test.example")
        tapComposed(form, "Продолжить")

        settle { findFragment(fragments(), ConfirmFragment::class.java)?.view?.let { "Паспорт РФ 4500 123456" in texts(it) } == true }
        val confirm = requireNotNull(findFragment(fragments(), ConfirmFragment::class.java)).requireView()
        val shown = texts(confirm).map { text -> text.map { if (Character.isSpaceChar(it)) ' ' else it }.joinToString("") }
        assertTrue(shown.toString(), shown.containsAll(listOf("Подтверждение", "Паспорт РФ 4500 123456", "01.02.1990", "ivan@test.example", "1 700 ₽")))
    }
}
