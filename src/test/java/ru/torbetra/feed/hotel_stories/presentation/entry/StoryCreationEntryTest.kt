package ru.torbetra.feed.hotel_stories.presentation.entry

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.shownTexts
import ru.torbetra.feed.integration.presentation.activity.tapShownText
import ru.torbetra.hotel_stories.presentation.ui.StoryCreationActivity
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.awaitInitialization
import ru.torbetra.trainapp.composedTexts
import ru.torbetra.trainapp.signIn
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity

/**
 * The story creation, opened with the intent that its own code builds (as the user space's "video review" opens
 * it), against the stand-in: a signed-in guest of the hotel (the data file's account stayed in hotel 103) goes on from
 * the entry to the story form, which shows the stand-in's story categories and the steps; a signed-out user is sent
 * to the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class StoryCreationEntryTest {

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

    private fun start() = Robolectric.buildActivity(StoryCreationActivity::class.java, StoryCreationActivity.intent(
        RuntimeEnvironment.getApplication(), StoryCreationFlowConfig(hotelGeoId = "103", sourcePage = "userspace"),
    )).setup()

    private fun open() = start().get()

    /** The radio button of the shown category row titled [title]. */
    private fun radioOf(root: View, title: String): RadioButton? = when {
        root is TextView && root.id == R.id.tvTitle && root.text.toString() == title ->
            (root.parent as View).findViewById(R.id.rbView)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { radioOf(root.getChildAt(it), title) }
        else -> null
    }

    @Test
    fun `a signed-in guest of the hotel gets the story form, and a signed-out user the sign-in`() {
        awaitInitialization()
        signOut()
        resumeComposeDispatcher()
        val signedOut = open()
        val started = awaitOnMain({ shadowOf(signedOut).nextStartedActivity }) { it != null }
        assertEquals(TutuIdSolutionActivity::class.java.name, started?.component?.className)

        signIn("anna@test.example")
        val form = open().window.decorView
        // the categories are views that the composed form holds
        val shown = awaitOnMain({ shownTexts(form) + form.composedTexts() }) { "Завтрак" in it && "Выберите категорию" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Номер", "Вид из окна", "Завтрак", "Шаг 1", "Выберите категорию",
            "Шаг 2", "Добавьте фото и видео", "Принять и опубликовать")))
    }

    /** A category chosen before the form was drawn again (the screen turned) can be chosen again after another. */
    @Test
    fun `a category chosen before the screen turned can be chosen again after another`() {
        awaitInitialization()
        resumeComposeDispatcher()
        signIn("anna@test.example")
        val controller = start()
        // the radio buttons of the rows "Номер" and "Завтрак"
        fun checked() = listOf("Номер", "Завтрак").map { radioOf(controller.get().window.decorView, it)?.isChecked }
        fun tap(title: String) = tapShownText(controller.get().window.decorView, title)
        awaitOnMain(::checked) { it == listOf(false, false) }
        tap("Номер")
        awaitOnMain(::checked) { it == listOf(true, false) }

        controller.recreate()
        assertEquals(listOf(true, false), awaitOnMain(::checked) { it == listOf(true, false) })
        tap("Завтрак")
        assertEquals(listOf(false, true), awaitOnMain(::checked) { it == listOf(false, true) })
        tap("Номер")
        assertEquals(listOf(true, false), awaitOnMain(::checked) { it == listOf(true, false) })
    }
}
