package ru.torbetra.trainapp

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.trainapp.ui.main.search.main.SearchFormFragment

/**
 * The search tab of a started program shows its server-driven area ("train_main") with the sections that the
 * stand-in back end gives it, above the search form, and a banner's button runs its action: the promo code is copied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class MainScreenBduiTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The composed nodes that [view] shows. */
    private fun nodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> {
            val all = mutableListOf<SemanticsNode>()
            fun add(node: SemanticsNode) { all += node; node.children.forEach(::add) }
            add(view.semanticsOwner.unmergedRootSemanticsNode)
            all
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    @Test
    fun theSearchTabShowsItsAreaWhoseButtonCopiesThePromoCode() {
        val main = startProgram(tapIntent(null))
        main.tapTab(0)
        val form = main.shown<SearchFormFragment>().requireView()
        settle { nodes(form).any { text(it) == "Скопировать промокод" } }
        val shown = nodes(form).mapNotNull(::text)
        // the area stands above the search form, not over it: the form's first field lies below the area
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        val area = form.findViewById<View>(R.id.cvBduiMainTop)!!
        val from = form.findViewById<View>(ru.torbetra.search.R.id.from)!!
        assertTrue("form at ${top(from)}, area down to ${top(area) + area.height}", top(from) >= top(area) + area.height)
        assertTrue(shown.toString(), shown.containsAll(listOf("Скидка 10% на первый билет", "Промокод ПОЕЗД10 действует до конца месяца",
            "Узнавайте об изменениях в поездке", "Включить")))

        // the user reads the banner before tapping it: the area drops a tap within half a second (by the wall clock) of its start
        Thread.sleep(600)
        var button: SemanticsNode? = nodes(form).first { text(it) == "Скопировать промокод" }
        while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        val clipboard = main.getSystemService(ClipboardManager::class.java)!!
        settle { clipboard.primaryClip != null }
        assertEquals("ПОЕЗД10", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
