/*
 * The start command (README): boots the program under Robolectric from its launcher, goes on to MainActivity as the
 * splash does, prints the texts on screen and writes a PNG picture of the screen. Not a test: surefire runs it only
 * when it is named,
 *   mvn -B -o test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=tutupoezdaapp://orders]
 * -Dstart.link starts the program with that link, as a tap on it would; -Dstart.png names the picture
 * (target/start.png by default). The program's servers are the stand-in back end's (stubs/server).
 * The picture is drawn from the laid-out views (backgrounds of plain colour, texts, outlines of controls), as
 * Robolectric's own drawing needs its native graphics, which it does not ship for every machine.
 */
package ru.torbetra.trainapp

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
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

    private fun writePng(root: View, file: File) {
        System.setProperty("java.awt.headless", "true")
        val image = BufferedImage(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        walk(root) { view, x, y ->
            (view.background as? ColorDrawable)?.let { fill(g, it.color, x, y, view.width, view.height) }
            if (view is ImageView || view is CompoundButton || view.isClickable && view !is ViewGroup) {
                outline(g, x, y, view.width, view.height)
            }
            if (view is TextView && view.text.isNotBlank()) {
                text(g, view.text.toString(), view.currentTextColor, view.textSize, x + view.totalPaddingLeft, y, view.height)
            }
            if (view is ViewRootForTest) {
                composedNodes(view).forEach { node ->
                    val r = node.boundsInWindow
                    if (node.config.getOrNull(SemanticsActions.OnClick) != null) {
                        outline(g, r.left.toInt(), r.top.toInt(), r.width.toInt(), r.height.toInt())
                    }
                    nodeText(node)?.let {
                        text(g, it, 0xFF202020.toInt(), 14 * view.view.resources.displayMetrics.density,
                            r.left.toInt(), r.top.toInt(), r.height.toInt())
                    }
                }
            }
        }
        g.dispose()
        ImageIO.write(image, "png", file)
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

    private fun fill(g: Graphics2D, argb: Int, x: Int, y: Int, w: Int, h: Int) {
        g.color = Color(argb, true)
        g.fillRect(x, y, w, h)
    }

    private fun outline(g: Graphics2D, x: Int, y: Int, w: Int, h: Int) {
        g.color = Color(0x90, 0x90, 0x90)
        g.stroke = BasicStroke(1f)
        g.drawRect(x, y, w - 1, h - 1)
    }

    private fun text(g: Graphics2D, text: String, argb: Int, size: Float, x: Int, y: Int, h: Int) {
        g.color = Color(argb or (0xFF shl 24))
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, size.toInt().coerceAtLeast(8))
        val lines = text.lines()
        val lineHeight = g.fontMetrics.height
        var top = y + ((h - lineHeight * lines.size) / 2).coerceAtLeast(0) + g.fontMetrics.ascent
        lines.forEach {
            g.drawString(it, x, top)
            top += lineHeight
        }
    }
}
