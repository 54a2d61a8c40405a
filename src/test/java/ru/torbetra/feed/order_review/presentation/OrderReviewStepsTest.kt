package ru.torbetra.feed.order_review.presentation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.details.hotels.HotelReviewsStandInTest
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.order_review.presentation.ui.OrderReviewActivity
import ru.torbetra.stubserver.StubServer
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.composedNodes
import ru.torbetra.trainapp.composedTexts
import ru.torbetra.trainapp.signIn
import ru.torbetra.trainapp.tapComposed
import ru.torbetra.trainapp.windows

/**
 * A hotel stay's review, written on the screens that OrderReviewActivity shows when opened with the intent its own
 * code builds (as the user space's "text review" opens it), against the stand-in: the data file's account stayed in
 * the hostel of order H10004201. The mark, the trip's kind and company, then the text: "Отправить" with no text sends
 * nothing; with a text the review goes to the review server and the success sheet shows, and the hostel's reviews show
 * it with the trip's kind and company by their names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class OrderReviewStepsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @After
    fun signOut() {
        RuntimeEnvironment.getApplication().getTutuCoreComponent().authService.logoutFromTutuIdSync()
    }

    private fun sentReviews() = StubServer.console.count { "POST hotels-review-gateway.travel.example/api/v1/reviews " in it }

    @Test
    fun `the steps show the stay, and the text is sent and opens the success sheet`() {
        signIn("anna@test.example")
        resumeComposeDispatcher()
        val app = RuntimeEnvironment.getApplication()
        val intent = OrderReviewActivity.intent(app, OrderReviewFlowConfig("hotel_text_feedback", "H10004201",
            showSuccessScreenAfterSending = true, orderReviewFlowAvailable = true))
        val screen = Robolectric.buildActivity(OrderReviewActivity::class.java, intent).setup().get().window.decorView

        val mark = awaitOnMain({ screen.composedTexts() }) { "Как вам Хостел на Арбате?" in it }
        assertTrue(mark.toString(), mark.containsAll(listOf("Оцените проживание", "Как вам Хостел на Арбате?", "8 из 10", "Продолжить")))
        screen.tapComposed("Продолжить")
        val guests = awaitOnMain({ screen.composedTexts() }) { "Тип поездки" in it }
        assertTrue(guests.toString(), guests.containsAll(listOf("Отдых", "Работа", "С кем вы ездили?", "Вдвоём")))
        screen.tapComposed("Отдых")
        screen.tapComposed("Вдвоём")
        screen.tapComposed("Продолжить")

        awaitOnMain({ screen.composedTexts() }) { "Что понравилось?" in it }
        val sentBefore = sentReviews()
        screen.tapComposed("Отправить")
        assertEquals(sentBefore, sentReviews())
        screen.composedNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Тихо и чисто, рядом метро"))
        screen.tapComposed("Отправить")

        val success = awaitOnMain({ windows().last().composedTexts() }) { "Отзыв отправлен" in it }
        assertTrue(success.toString(), "Хорошо" in success)
        assertEquals(sentBefore + 1, sentReviews())

        // the hostel's reviews show the sent one with the trip's kind and company that the form named
        val reviews = HotelReviewsStandInTest().reviewsOf("103") { "Анна" in it }
        assertTrue(reviews.toString(), "Анна" in reviews && "Отдых · Вдвоём" in reviews)
    }

    /** With the review flow switched off the mark screen shows its error, and the error's "Закрыть" closes the screen. */
    @Test
    fun `with the flow switched off the close button of the error closes the screen`() {
        signIn("anna@test.example")
        resumeComposeDispatcher()
        val intent = OrderReviewActivity.intent(RuntimeEnvironment.getApplication(), OrderReviewFlowConfig("hotel_text_feedback",
            "H10004201", showSuccessScreenAfterSending = true, orderReviewFlowAvailable = false))
        val activity = Robolectric.buildActivity(OrderReviewActivity::class.java, intent).setup().get()
        awaitOnMain({ activity.window.decorView.composedTexts() }) { "Закрыть" in it }
        activity.window.decorView.tapComposed("Закрыть")
        assertTrue(awaitOnMain({ activity.isFinishing }) { it })
    }
}
