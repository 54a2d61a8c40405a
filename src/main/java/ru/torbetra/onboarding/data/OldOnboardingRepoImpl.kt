/*
 * Stores the shown onboarding version as one integer in SharedPreferences, and reads
 * ONBOARDING_NEVER_SHOWN_VERSION when nothing has been saved yet.
 */
package ru.torbetra.onboarding.data

import android.content.SharedPreferences
import javax.inject.Inject

internal class OldOnboardingRepoImpl @Inject constructor(
    private val prefs: SharedPreferences
) : OldOnboardingRepo {

    override fun getShownVersion() = prefs.getInt(ONBOARDING_SHOWN_VERSION_KEY, ONBOARDING_NEVER_SHOWN_VERSION)

    override fun setShownVersion(version: Int) {
        prefs.edit().putInt(ONBOARDING_SHOWN_VERSION_KEY, version).apply()
    }
}
