package ru.torbetra.trainapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.viewpager.widget.ViewPager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.stubserver.StubServer
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment
import ru.torbetra.support.email.EmailActivity
import ru.torbetra.support.solution.SupportSolutionContainerFragment
import java.io.File
import ru.torbetra.chat.ui.R as ChatR
import ru.torbetra.support.R as SupportR

/**
 * Support as the support solution's host (SupportExample) shows it, against the stand-in: the help centre's items,
 * the avia FAQ's questions, a FAQ answer, a letter with the consent, a chat message (shown once) that comes back in the
 * history, an attached file under its name, the conversation's rating and the way to the orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SupportExampleTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @Test
    fun `the help centre leads to a FAQ answer, a letter and a rated chat with a file`() {
        // A null link starts the program as from the launcher. SupportHost starts collecting the
        // solution's output while it is built, which the orders step at the end relies on.
        val host = SupportHost(startProgram(tapIntent(null)))
        // The help centre's view is kept for the whole test; later taps on it work only while its
        // fragment stays added, until the orders step removes it.
        val help = host.showHelpCentre().requireView()
        // Order matters: SupportHost.texts walks children depth first in their order, and a blank
        // TextView shows up as its hint in brackets.
        assertEquals(
            listOf("Помощь", "Частые вопросы", "Ж/д билеты", "Авиабилеты", "Автобусы", "Отели", "Связаться с нами",
                "Спросить в чате", "Написать на почту", "Позвонить", "Вернуть билет можно в разделе «Заказы»"),
            host.texts(help),
        )

        // each product's FAQ that the help centre lists opens with its questions
        tap(host, help, "Авиабилеты")
        // Unlike host.texts, the local texts also reads composed nodes, and containsAll ignores
        // order.
        tap(host, help, "Перелёт")
        assertTrue(texts(help).toString(), texts(help).containsAll(listOf("Как зарегистрироваться на рейс?", "Сколько багажа можно взять?")))
        // Two backs leave the question list and the product's FAQ. Each is followed by idle so the
        // fragment transactions run before the next step.
        repeat(2) { host.main.onBackPressedDispatcher.onBackPressed(); host.idle() }

        // showFaq returns a DialogFragment, so its views live in the dialog's own window, not
        // under help.
        val faq = host.showFaq()
        // the list lies under the toolbar's title (the toolbar pads itself for the status bar)
        val (title, list) = listOf(ru.torbetra.design.core.R.id.tv_title, SupportR.id.recyclerView).map { faq.dialog!!.window!!.decorView.findViewById<View>(it)!! }
        // top gives window y, so this holds only when the list's top edge is at or below the
        // title's bottom edge.
        assertTrue(top(list) >= top(title) + title.height)
        tap(host, faq.dialog!!.window!!.decorView, "Билеты")
        tap(host, faq.dialog!!.window!!.decorView, "Как вернуть билет?")
        // host.texts reads the dialog's decor view because faq is a DialogFragment.
        assertTrue(host.texts(faq).contains("Откройте заказ и нажмите «Вернуть билеты»."))
        faq.dismiss()

        forgetStartedActivities()
        tap(host, help, "Написать на почту")
        // Robolectric only records started activities, so the e-mail screen is built by hand from
        // the intent the main activity recorded, then taken through setup.
        val email = Robolectric.buildActivity(EmailActivity::class.java, shadowOf(host.main).nextStartedActivity).setup().get()
        email.findViewById<EditText>(SupportR.id.feedback_email)!!.setText("user@example.ru")
        email.findViewById<EditText>(SupportR.id.feedback_content)!!.setText("Не пришёл билет")
        email.findViewById<SwitchCompat>(SupportR.id.privacy_switch)!!.isChecked = true
        email.findViewById<View>(SupportR.id.btnSend)!!.performClick()
        // await never fails by itself; after at most 30 idles it simply returns, so the assertion
        // after it is what fails the test.
        host.await { host.texts(email.window.decorView).contains("Сообщение отправлено") }
        assertTrue(host.texts(email.window.decorView).contains("Сообщение отправлено"))

        // Local because the chat is opened twice. It returns the chat dialog's decor view once the
        // chat's title text is shown.
        fun openChat(): View {
            tap(host, help, "Спросить в чате")
            val chat = findFragment(host.main.supportFragmentManager.fragments, ChatContainerDialogFragment::class.java)!!
            return chat.dialog!!.window!!.decorView.also { root -> host.await { texts(root).contains("Чат с поддержкой") } }
        }
        // var because the chat is opened again for the history check below.
        var chat = openChat()
        chat.findViewById<EditText>(ChatR.id.inputChatMessage)!!.setText("Здравствуйте")
        chat.findViewById<View>(ChatR.id.btnSendMessage)!!.performClick()
        // delivered, the message takes its pending place: it shows once
        host.await { texts(chat).contains("Оценить разговор") && texts(chat).count { it == "Здравствуйте" } == 1 }
        // The message of the assertion lists every text on screen, so a failure shows what was
        // there.
        assertEquals(texts(chat).toString(), 1, texts(chat).count { it == "Здравствуйте" })
        // one's own message stands at the right, its time beside it
        val (bubble, time) = listOf(ChatR.id.rbTextWrap, ChatR.id.rbTextTime).map { chat.findViewById<View>(it)!! }
        // right is in the parent's coordinates, so the bubble must end exactly at the list's
        // width.
        assertEquals(chat.findViewById<View>(ChatR.id.rvChat)!!.width, bubble.right)
        // The time's right edge must be at or left of the bubble's left edge, and its top above
        // the bubble's bottom in window y.
        assertTrue(time.right <= bubble.left && top(time) < top(bubble) + bubble.height)

        // The upload button starts an activity for a result; the result is delivered below with
        // the recorded intent.
        chat.findViewById<View>(ChatR.id.ibUploadFile)!!.performClick()
        // The file is written into the cache directory before its URI is handed back, so the chat
        // can read it.
        val file = File(host.main.cacheDir, "ticket.txt").apply { writeText("Билет 123") }
        shadowOf(host.main).receiveResult(
            shadowOf(host.main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)),
        )
        host.await { texts(chat).contains("ticket.txt") }
        // Exactly one occurrence: the file's name must not appear twice.
        assertEquals(texts(chat).toString(), 1, texts(chat).count { it == "ticket.txt" })

        tap(host, chat, "Оценить разговор")
        val nodes = composedNodes(chat)
        // If the question is missing, indexOfFirst gives -1 and drop throws. Otherwise the fourth
        // clickable node after the question is clicked, and the console check below expects value
        // "4".
        nodes.drop(nodes.indexOfFirst { nodeText(it) == "Решили ли ваш вопрос?" })
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[3]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The comment is typed through the first node's SetText action, with no keyboard involved.
        composedNodes(chat).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Спасибо"))
        // Idling lets the new text recompose before tap looks up the next node by its text.
        host.idle()
        tap(host, chat, "Оцените работу поддержки")
        assertFalse(texts(chat).contains("Оценить разговор"))
        // All three pieces must appear in the same console line.
        assertTrue(StubServer.console.any { "is rated" in it && "\"value\":\"4\"" in it && "Спасибо" in it })

        // the conversation, as its history comes from the stand-in when the chat opens again
        findFragment(host.main.supportFragmentManager.fragments, ChatContainerDialogFragment::class.java)!!.dismiss()
        // Idling lets the dismissal finish before the chat is opened again.
        host.idle()
        chat = openChat()
        host.await { texts(chat).contains("Здравствуйте") }
        assertTrue(texts(chat).contains("Здравствуйте"))
        assertTrue(texts(chat).contains("ticket.txt"))
        findFragment(host.main.supportFragmentManager.fragments, ChatContainerDialogFragment::class.java)!!.dismiss()
        host.idle()

        // the help centre's way to the orders: the host shows its orders tab in place of the help centre
        tap(host, help, "Вернуть билет можно в разделе «Заказы»")
        // Tab 1 is the same value as SupportHost's ORDERS_TAB.
        assertEquals(1, host.main.findViewById<ViewPager>(R.id.am_viewpager)!!.currentItem)
        // SupportHost's output collector removes every SupportSolutionContainerFragment when it
        // gets NavigateToOrders.
        assertTrue(host.main.supportFragmentManager.fragments.none { it is SupportSolutionContainerFragment })
    }

    /**
     * getLocationInWindow fills x and y; index 1 is the y in the window.
     */
    private fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    /** Lets the program run until [done] holds, at most about half a minute. */
    private fun SupportHost.await(done: () -> Boolean) {
        // Each host.idle takes about a second (ten steps of 100 ms), so the wait is at most about
        // 30 s. Once done holds, the remaining rounds only re-check it.
        repeat(30) { if (!done()) idle() }
    }

    /** Taps the shown view (or composed node) with [text], as a finger on it does. */
    private fun tap(host: SupportHost, root: View, text: String) {
        // Composed nodes are searched first; the view path is taken only when no node has exactly
        // this text.
        val node = composedNodes(root).firstOrNull { nodeText(it) == text }
        if (node != null) {
            // The sequence climbs parents until one has an OnClick action. first throws if no node
            // up to the root has one.
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            // The climb stops where a parent is not a View, that is, above the decor view. It
            // clicks the nearest clickable view and throws if there is none.
            generateSequence(views(root).first { it is TextView && it.text.toString() == text }) { it.parent as? View }
                .first { it.isClickable }.performClick()
        }
        // Idling after each tap lets the click's effects run before the next lookup.
        host.idle()
    }

    /**
     * Preorder list of shown views. A hidden view's subtree is skipped, since its children are not
     * shown either.
     */
    private fun views(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts of shown views and composed nodes. */
    private fun texts(root: View): List<String> =
        views(root).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) } + composedNodes(root).mapNotNull(::nodeText)

    /**
     * Each shown ViewRootForTest adds its whole unmerged semantics tree in preorder.
     */
    private fun composedNodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>().flatMap {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        all(it.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Editable text wins over plain text, and several text parts are joined by a space. Blank text
     * gives null, so nodes without text drop out.
     */
    private fun nodeText(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text })?.takeIf { it.isNotBlank() }
}
