package ru.torbetra.trainapp

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.train.wizard.R as WizardR
import ru.torbetra.train.wizard.ui.main.web.WebFragment
import ru.torbetra.trainapp.ui.main.call.CallFragment
import ru.torbetra.trainapp.ui.main.faq.FaqFragment

/** The train FAQ, opened from the support tab of a started program on the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class FaqScreenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The sections start closed, a tap on a shown title opens and closes one, and a section's shown link opens its page in the tab. */
    @Test
    fun sectionsOpenAndCloseAndALinkOpensItsPage() {
        val main = startProgram(tapIntent(null))
        main.tapTab(SUPPORT_TAB)
        main.shown<CallFragment>().requireView().tapShown("Частые вопросы")
        val faq = main.shown<FaqFragment>().requireView()
        fun visible(id: Int) = faq.findViewById<View>(id).visibility == View.VISIBLE

        assertEquals(listOf(false, false, false), listOf(R.id.ff_change_ticket_body, R.id.ff_return_ticket_body, R.id.ff_payment_problems_body).map(::visible))
        faq.tapShown("Как поменять билет")
        assertEquals(true to true, visible(R.id.ff_change_ticket_body) to visible(R.id.ff_change_ticket_link))
        faq.tapShown("Как поменять билет")
        assertEquals(false to false, visible(R.id.ff_change_ticket_body) to visible(R.id.ff_change_ticket_link))
        // The return section has two links, both shown with it.
        faq.tapShown("Как вернуть билет")
        assertEquals(listOf(true, true), listOf(R.id.ff_return_ticket_rules_link, R.id.ff_return_ticket_about_link).map(::visible))

        faq.tapShown("Правила возврата билета")

        val page = main.shown<WebFragment>().requireArguments()
        assertEquals(main.getString(ru.torbetra.train.wizard.R.string.faqs_return_ticket_rules_link), page.getString("wf_extra_url"))
        assertEquals(main.getString(ru.torbetra.train.wizard.R.string.faqs_return_ticket_rules_link_text), page.getString("wf_extra_title"))
    }

    /**
     * On a phone's screen, "Как купить билет" -> "Инструкция" opens the instruction page, which fills the tab under
     * its toolbar (the page's own frame stays empty here, as Robolectric's WebView keeps none: its measure is read).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun instructionPageFillsTheTabUnderItsToolbar() {
        val main = startProgram(tapIntent(null))
        main.tapTab(SUPPORT_TAB)
        main.shown<CallFragment>().requireView().tapShown("Частые вопросы")
        main.shown<FaqFragment>().requireView().apply { tapShown("Как купить билет") }.tapShown("Инструкция")

        val page = main.shown<WebFragment>().requireView()
        val (toolbar, web, bottom) = listOf(WizardR.id.fwv_toolbar, WizardR.id.fwv_webview, WizardR.id.fwv_bottom_space).map { page.findViewById<View>(it) }
        assertEquals("Инструкция", toolbar.findViewById<TextView>(ru.torbetra.design.core.R.id.tv_title).text.toString())
        assertEquals(0 to page.width, toolbar.top to web.measuredWidth)
        assertTrue(toolbar.height > 0 && bottom.bottom == page.height && bottom.height < toolbar.height)
        assertEquals(page.height - toolbar.height - bottom.height, web.measuredHeight)
    }
}
