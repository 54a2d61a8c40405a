/*
 * Helpers over a started program (ProgramStart.kt): tap a bottom tab of MainActivity as the user does, find the
 * screen that a tab shows, let the main looper run what is due while background work ends, read and tap what a
 * composed screen shows, and stand in for one call of a real collaborator while the rest go on to it.
 */
package ru.torbetra.trainapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.trainapp.ui.main.MainActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

const val SUPPORT_TAB = 3
const val MORE_TAB = 4

/** Taps the bottom tab at [position]. */
fun MainActivity.tapTab(position: Int) {
    findViewById<BottomNavigationBar>(R.id.am_bottom_navigation).selectTab(position)
    settle()
}

/** The screen of type [T] that the activity's tabs hold. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T =
    requireNotNull(findFragment(supportFragmentManager.fragments, T::class.java)) { "no ${T::class.java.simpleName} shown" }

fun <T> findFragment(fragments: List<Fragment>, type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findFragment(it.childFragmentManager.fragments, type) }

/**
 * Runs the main looper's due tasks (never moving its clock on) until [done] holds, waiting between runs for work
 * on other threads; at most about five seconds (a quarter of a second without [done]).
 */
fun settle(done: (() -> Boolean)? = null) {
    repeat(if (done == null) 5 else 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done?.invoke() == true) return
        Thread.sleep(50)
    }
}

/** Taps the row that shows [text] under this view, as the user does: the shown text's nearest clickable view. */
fun View.tapShown(text: String) {
    fun shown(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
    var row: View? = requireNotNull(shown(this).firstOrNull { it is TextView && it.text.toString() == text && it.width > 0 && it.height > 0 }) { "no row shows \"$text\"" }
    while (row != null && !row.isClickable) row = row.parent as? View
    requireNotNull(row) { "nothing taps \"$text\"" }.performClick()
    settle()
}

/** The windows on screen, the last opened last (a dialog or a composed sheet has a window of its own). */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
    .get(WindowManagerGlobal.getInstance()) as List<View>

/** The composed nodes under this view, laid out as a frame lays them out (Robolectric draws no frame). */
@OptIn(ExperimentalComposeUiApi::class)
fun View.composedNodes(): List<SemanticsNode> {
    fun shown(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    val roots = shown(this).filterIsInstance<ViewRootForTest>()
    roots.forEach { it.measureAndLayoutForTest() }
    return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
}

fun SemanticsNode.text(): String? = (config.getOrNull(SemanticsProperties.EditableText)?.text
    ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text })?.takeIf { it.isNotBlank() }

/** The composed texts under this view. */
fun View.composedTexts(): List<String> = composedNodes().mapNotNull { it.text() }

/** Taps the last composed node under this view that shows [text] (or its nearest clickable ancestor), as the user does. */
fun View.tapComposed(text: String) {
    val node = requireNotNull(composedNodes().lastOrNull { it.text() == text }) { "nothing shows \"$text\"" }
    generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
    settle()
}

/** Forgets the activities started so far (the start's own, such as onboarding). */
fun forgetStartedActivities() {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    while (app.nextStartedActivity != null) Unit
}

/** [real], with the calls named in [answers] answered by them; every other call goes on to [real]. */
inline fun <reified T : Any> overriding(real: T, vararg answers: Pair<String, () -> Any>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        byName[method.name]?.invoke() ?: try {
            method.invoke(real, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    } as T
}
