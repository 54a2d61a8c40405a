/*
 * Shows a read-only CardNumberField bound to a state holding 1234. It tries to set new text
 * through the field's semantics and expects the bound value to stay unchanged.
 */
package ru.torbetra.kite.input

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.kite.resumeComposeDispatcher

@RunWith(RobolectricTestRunner::class)
class CardNumberFieldTest {

    /**
     * Lists the node and all its descendants, depth first.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    @Test
    fun `a read-only card number field keeps its number when the user types`() {
        resumeComposeDispatcher()
        // Kept outside composition so the test can read whatever onValueChange wrote.
        var number by mutableStateOf("1234")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CardNumberField(value = number, onValueChange = { number = it }, trailingIcon = {}, readOnly = true)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        val field = flatten(root.semanticsOwner.unmergedRootSemanticsNode)
            .single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        // If the field exposes no SetText action, the null checks skip the call; either way the
        // number must stay 1234.
        field.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("5555"))
        // Idled so that any value change and recomposition would already have happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1234", number)
    }
}
