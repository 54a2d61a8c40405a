/*
 * The start command (README): boots the program under Robolectric from its launcher, goes on to MainActivity as the
 * splash does, prints the texts on screen and writes a PNG picture of the screen. Not a test: surefire runs it only
 * when it is named,
 *   mvn -B -o test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=tutupoezdaapp://orders]
 * -Dstart.link starts the program with that link, as a tap on it would; -Dstart.png names the picture
 * (target/start.png by default). The program's servers are the stand-in back end's (stubs/server).
 * The picture is drawn by Robolectric's native graphics, as a device draws the screen (the default mode leaves
 * backgrounds and icons out).
 */
package ru.torbetra.trainapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @Test
    fun start() {
        val link = System.getProperty("start.link")
        val main = startProgram(tapIntent(link))
        println("Started ${main.javaClass.name}" + (link?.let { " with $it" } ?: " from the launcher"))
        generateSequence { shadowOf(main).nextStartedActivity }.forEach { println("It started: $it") }

        val screen = main.window.decorView
        println("Texts on screen:")
        screenTexts(screen).forEach { println("  $it") }

        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        png.parentFile?.mkdirs()
        writePng(screen, png)
        println("Screenshot: $png")
    }

    /** The texts of shown views and of composed nodes, top to bottom. */
    private fun screenTexts(root: View): List<String> {
        val texts = mutableListOf<Pair<Int, String>>()
        walk(root) { view, _, y ->
            if (view is TextView && view.text.isNotBlank()) texts += y to view.text.toString()
            if (view is ViewRootForTest) {
                composedNodes(view).forEach { node ->
                    nodeText(node)?.let { texts += node.boundsInWindow.top.toInt() to it }
                }
            }
        }
        return texts.sortedBy { it.first }.map { it.second.replace('\n', ' ') }
    }

    /** The screen as the native graphics draw it, as on a device. */
    private fun writePng(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Visits each shown view with its place in the window. */
    private fun walk(view: View, visit: (View, Int, Int) -> Unit) {
        if (!view.isShown || view.width == 0 || view.height == 0) return
        val at = IntArray(2)
        view.getLocationInWindow(at)
        visit(view, at[0], at[1])
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    private fun composedNodes(root: ViewRootForTest): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::add)
        }
        add(root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun nodeText(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text })
            ?.takeIf { it.isNotBlank() }
}
