/*
 * Onboarding setup: the current version, two slide groups and an optional last-slide button title
 * id.
 */
package ru.torbetra.onboarding.domain

data class OnboardingData(
    val version: Int,
    val mainSlides: List<SlideContainer>,
    val newFeatureSlides: List<SlideContainer>,
    val btnTitle: Int? = null
)
