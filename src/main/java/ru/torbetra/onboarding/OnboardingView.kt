/*
 * What OnboardingPresenter asks of the onboarding screen: show the slides, close, start the login.
 */
package ru.torbetra.onboarding

import androidx.fragment.app.Fragment

interface OnboardingView {

    fun onScreensToShow(screens: List<Fragment>)

    fun finish()

    fun login()
}
