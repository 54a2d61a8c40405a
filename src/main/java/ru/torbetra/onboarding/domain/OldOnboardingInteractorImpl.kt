/*
 * Chooses slides by comparing the stored version with data.version, then writes each slide's name,
 * and a last-slide flag, into its fragment's arguments. bumpShownVersion stores data.version, so a
 * later getScreens returns nothing.
 */
package ru.torbetra.onboarding.domain

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.torbetra.onboarding.data.ONBOARDING_NEVER_SHOWN_VERSION
import ru.torbetra.onboarding.data.OldOnboardingRepo

internal class OldOnboardingInteractorImpl(
    private val data: OnboardingData,
    private val repo: OldOnboardingRepo
) : OldOnboardingInteractor {

    override fun getScreens(): List<Fragment> {
        // Never shown returns all slides. A stored version from 0 up to but not including
        // data.version returns only the new-feature slides, for example stored 2 with data.version
        // 3. An equal or higher version returns none.
        val screensContainers = when (repo.getShownVersion()) {
            ONBOARDING_NEVER_SHOWN_VERSION -> {
                data.mainSlides + data.newFeatureSlides
            }
            in 0 until data.version -> {
                data.newFeatureSlides
            }
            else -> {
                emptyList()
            }
        }
            .sortedBy { it.index }

        // indexScreen changes the arguments of the same fragment objects, so the fragments
        // returned below carry them.
        val indexedScreensContainers = screensContainers.mapIndexed { index, screen ->
            indexScreen(index, screensContainers.size, screen)
        }

        return screensContainers.map { it.fragment }
    }

    override fun bumpShownVersion() {
        repo.setShownVersion(data.version)
    }

    private fun indexScreen(
        pos: Int,
        size: Int,
        container: SlideContainer
    ): Fragment {
        val slide = container.fragment
        // Existing arguments are kept and added to.
        val args = slide.arguments ?: Bundle()
        args.putString(SLIDE_NAME, container.slideName)
        // Only the final position, for example 2 when size is 3, gets the flag and the optional
        // button title.
        if (pos == size - 1) {
            args.putBoolean(ARG_IS_LAST_SLIDE, true)
            data.btnTitle?.let { args.putInt(ARG_BTN_TITLE_RES, it) }
        }
        slide.arguments = args
        return slide
    }
}
