/*
 * Keeps track of which onboarding version was last shown, where -1 means it was never shown.
 */
package ru.torbetra.onboarding.data

interface OldOnboardingRepo {
    fun getShownVersion(): Int
    fun setShownVersion(version: Int)
}

const val ONBOARDING_NEVER_SHOWN_VERSION = -1
const val ONBOARDING_SHOWN_VERSION_KEY = "version"
