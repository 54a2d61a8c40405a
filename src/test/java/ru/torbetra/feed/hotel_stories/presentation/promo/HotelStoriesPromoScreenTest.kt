/*
 * Renders HotelStoriesPromoScreen inside TutuTheme in a bare ComponentActivity and reads its
 * Compose semantics tree. It finds the one clickable node, checks that its texts are exactly
 * "Начать", and checks that invoking its click action calls onContinueClick once.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.promo.ui.HotelStoriesPromoScreen
import ru.torbetra.kite.resumeComposeDispatcher

@RunWith(RobolectricTestRunner::class)
class HotelStoriesPromoScreenTest {

    /**
     * Gives the node and all its descendants depth-first, parent before children. On the unmerged
     * tree the texts stay on child nodes, so they must be gathered this way.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    @Test
    fun `the promo's start button says "Начать" and goes on when tapped`() {
        resumeComposeDispatcher()
        var starts = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TutuTheme { HotelStoriesPromoScreen(onContinueClick = { starts++ }) } }
        // Runs the pending main-looper work so the composition exists before the semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // setContent puts a ComposeView as the content's first child, and that view's first child
        // is the owner that exposes RootForTest. The casts throw if the hierarchy differs.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        // single throws on zero or several matches, so this also asserts the start button is the
        // only clickable node.
        val button = flatten(root.semanticsOwner.unmergedRootSemanticsNode).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Начать"), flatten(button).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() })
        // Calls the click action directly, without a touch event. The !! fails the test if the
        // action has no lambda.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, starts)
    }
}
