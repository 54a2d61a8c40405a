/*
 * Draws PrimaryButton in a Robolectric activity and inspects the unmerged Compose semantics tree
 * reached through the root view. The first test finds the label text, triggers the click action
 * and expects the label to recompose. The second compares the horizontal centres of the button and
 * its label at full width.
 */
package ru.torbetra.kite

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

@RunWith(RobolectricTestRunner::class)
class PrimaryButtonTest {

    /**
     * Pre-order walk: the node, then every descendant depth first; the unmerged tree keeps the
     * label's text node apart from the button node.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * Collects the Text values of every node in order; nodes without text add nothing.
     */
    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }

    @Test
    fun `a primary button draws its label and runs onClick when clicked, then shows the new state`() {
        // Called before setContent so the Compose dispatcher runs recomposition in this test.
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var clicks by mutableIntStateOf(0)
            PrimaryButton(onClick = { clicks++ }) {
                PrimaryLabelValue(label = { Text("Купить ($clicks)") })
            }
        }
        // Idling the main looper runs the first composition and layout.
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The content view's first child is the ComposeView that setContent added, and its own
        // first child is the root that owns the semantics tree.
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        val nodes = flatten(root.semanticsOwner.unmergedRootSemanticsNode)
        // The failure message lists every text found.
        assertTrue(texts(nodes).toString(), "Купить (0)" in texts(nodes))

        // single fails unless exactly one node carries a click action, so that node is the button.
        val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the click action directly rather than through touch events.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val after = flatten(root.semanticsOwner.unmergedRootSemanticsNode)
        // The whole list must be just the new label, so the old text must be gone after
        // recomposition.
        assertEquals(listOf("Купить (1)"), texts(after))
    }

    @Test
    fun `a full-width primary button centres its label`() {
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PrimaryButton(onClick = {}, modifier = Modifier.fillMaxWidth()) {
                PrimaryLabelValue(label = { Text("Купить") })
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        val nodes = flatten(root.semanticsOwner.unmergedRootSemanticsNode)
        val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInRoot
        val label = nodes.single { "Купить" in texts(listOf(it)) }.boundsInRoot
        // The two centres may differ by up to one pixel.
        assertEquals(button.center.x, label.center.x, 1f)
    }
}
