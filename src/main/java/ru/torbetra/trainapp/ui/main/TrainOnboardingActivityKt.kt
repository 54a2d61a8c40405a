/*
 * Defines the train app's onboarding content and the entry point that shows it once per version.
 * The slide data is built anew on each call to getTrainOnboardingData.
 * startOnboarding compares a version read from private preferences with
 * TRAIN_ONBOARDING_VERSION to decide whether to launch TrainOnboardingActivity.
 */
@file:JvmName("TrainOnboardingActivityKt")

package ru.torbetra.trainapp.ui.main

import android.content.Context
import android.content.Intent
import ru.torbetra.onboarding.OnboardingScreen
import ru.torbetra.onboarding.domain.OnboardingData
import ru.torbetra.onboarding.domain.SlideContainer
import ru.torbetra.trainapp.R

/**
 * Raising this number shows onboarding again to users whose stored version is lower, because
 * startOnboarding launches it whenever the stored value is below this constant.
 */
const val TRAIN_ONBOARDING_VERSION = 2

/**
 * The slide fragments are created here, and fresh data is returned on every call to
 * getTrainOnboardingData.
 */
private fun trainOnboardingData() = run {
    // The scan slide is shown separately from the main slides
    val scanSlide = SlideContainer(
        fragment = OnboardingScreen.newInstance(
            OnboardingScreen.Config(
                title = R.string.onboarding_scan_title,
                description = R.string.onboarding_scan_description,
                image = R.drawable.onboarding_scan
            )
        ),
        index = 1,
        slideName = "scan"
    )
    val onboardingSlides = listOf(
        SlideContainer(
            fragment = OnboardingScreen.newInstance(
                OnboardingScreen.Config(
                    title = R.string.onboarding_reviews_title,
                    description = R.string.onboarding_reviews_description,
                    image = R.drawable.onboarding_reviews
                )
            ),
            index = 0,
            slideName = "reviews"
        ),
        SlideContainer(
            fragment = OnboardingScreen.newInstance(
                OnboardingScreen.Config(
                    title = R.string.onboarding_hope_title,
                    description = R.string.onboarding_hope_description,
                    image = R.drawable.onboarding_hope
                )
            ),
            index = 2,
            slideName = "hope_tickets"
        ),
        SlideContainer(
            fragment = OnboardingScreen.newInstance(
                OnboardingScreen.Config(
                    title = R.string.onboarding_return_title,
                    description = R.string.onboarding_return_description,
                    image = R.drawable.onboarding_return
                )
            ),
            index = 3,
            slideName = "return"
        )
    )
    // The main slides and the scan slide go in separate lists, tagged with the current version.
    OnboardingData(
        version = TRAIN_ONBOARDING_VERSION,
        mainSlides = onboardingSlides,
        newFeatureSlides = listOf(scanSlide),
        btnTitle = R.string.onboarding_button_title
    )
}

fun getTrainOnboardingData() = trainOnboardingData()

// Opens onboarding only if the stored onboarding version is older than the current one
fun Context.startOnboarding() {
    // The version is read from app-private preferences under the key "version".
    val onboardingPreferences = getSharedPreferences(
        "ONBOARDING_PREFERENCES",
        Context.MODE_PRIVATE
    )
    // A missing key defaults to -1, so on a fresh install -1 < 2 and onboarding opens, while a
    // stored 2 skips it.
    if (onboardingPreferences.getInt("version", -1) < TRAIN_ONBOARDING_VERSION) {
        startActivity(Intent(this, TrainOnboardingActivity::class.java))
    }
}
