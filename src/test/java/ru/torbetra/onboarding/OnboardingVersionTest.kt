/*
 * Builds the onboarding interactor through the real module wiring over Robolectric's application
 * context, so the shown version saved in preferences carries over from one interactor to the next
 * within the test. The test plays a first start, records the version, then checks a restart on the
 * same version and one on a higher version.
 */
package ru.torbetra.onboarding

import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.onboarding.domain.ARG_IS_LAST_SLIDE
import ru.torbetra.onboarding.domain.OldOnboardingInteractor
import ru.torbetra.onboarding.domain.OnboardingData
import ru.torbetra.onboarding.domain.SlideContainer
import ru.torbetra.onboarding.domain.slideName

/** Onboarding: all slides on the first start, none once this version was shown, new ones after an update. */
@RunWith(RobolectricTestRunner::class)
class OnboardingVersionTest {

    /**
     * No-op view: the test reads only the interactor's screens, so none of these callbacks need to
     * do anything.
     */
    private val view = object : OnboardingView {
        override fun onScreensToShow(screens: List<Fragment>) = Unit
        override fun finish() = Unit
        override fun login() = Unit
    }

    /**
     * Each call builds a fresh interactor from the same context, so what one run saves is seen by
     * the next. The main slides are given with their numbers out of order (1, then 0), and the
     * test expects them sorted.
     */
    private fun interactor(version: Int): OldOnboardingInteractor {
        val context = RuntimeEnvironment.getApplication()
        val data = OnboardingData(
            version = version,
            mainSlides = listOf(SlideContainer(Fragment(), 1, "scan"), SlideContainer(Fragment(), 0, "hope")),
            newFeatureSlides = listOf(SlideContainer(Fragment(), 2, "reviews")),
        )
        val module = OnboardingModule(context, view, data)
        return module.provideInteractor(module.provideRepo(module.providePreferences(module.provideContext())))
    }

    @Test
    fun slidesAreShownOncePerVersion() {
        val first = interactor(version = 1)
        val slides = first.getScreens()
        // First start: the main slides come in ascending number order (hope, then scan), followed
        // by the new-feature slide.
        assertEquals(listOf("hope", "scan", "reviews"), slides.map { it.slideName })
        assertFalse(slides.first().requireArguments().getBoolean(ARG_IS_LAST_SLIDE))
        assertTrue(slides.last().requireArguments().getBoolean(ARG_IS_LAST_SLIDE))
        // Records version 1 as shown; the interactors below read it back.
        first.bumpShownVersion()

        assertTrue(interactor(version = 1).getScreens().isEmpty())
        // After an update only the new-feature slides remain.
        assertEquals(listOf("reviews"), interactor(version = 2).getScreens().map { it.slideName })
    }
}
