/*
 * Names the SharedPreferences file that OnboardingModule opens for onboarding state.
 */
package ru.torbetra.onboarding

const val ONBOARDING_PREFERENCES = "ONBOARDING_PREFERENCES"
