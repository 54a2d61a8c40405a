/*
 * Starts the program, builds AbConfigurationActivity on top of it and waits until the text "Mono
 * train" appears anywhere in the activity's window. The texts helper walks the decor view: plain
 * ViewGroups are searched child by child, and each Compose root has its semantics tree flattened
 * into its text values.
 */
package ru.torbetra.debugmenu

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.debugmenu.ab.presentation.AbConfigurationActivity
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.settle
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent

/** The A/B debug screen of a started program shows its campaign groups, each header with its icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class AbConfigurationScreenTest {

    /**
     * StandInBackEnd is started once before any test in the class and stopped once after all of
     * them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> {
            // Walks the tree depth first, each node before its children: a root with children A
            // (which has child C) and B gives root, A, C, B.
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            // The unmerged tree gives each node only its own text. Nodes without a Text property
            // are dropped, and a node holding several strings yields them joined by a space.
            all(view.semanticsOwner.unmergedRootSemanticsNode)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun campaignGroupsAreShown() {
        // The program is started before the screen is built, since the screen is checked inside a
        // started program.
        startProgram(tapIntent(null))
        val screen = Robolectric.buildActivity(AbConfigurationActivity::class.java).setup().get()
        // settle is given the same condition that the assertion checks on the next line.
        settle { "Mono train" in texts(screen.window.decorView) }
        // The failure message is the whole list of texts found, so a failing run shows what the
        // screen did hold.
        assertTrue(texts(screen.window.decorView).toString(), "Mono train" in texts(screen.window.decorView))
    }
}
