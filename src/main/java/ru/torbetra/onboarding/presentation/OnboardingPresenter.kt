/*
 * Turns onboarding view callbacks into Analytics and UserWay events and view commands. The view
 * calls requestScreensToShow to get its slides, then reports show, next, close, done and login
 * with the slide name and position. Close and done finish the view, and login passes control to
 * the view's login.
 */
package ru.torbetra.onboarding.presentation

import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.Main
import ru.torbetra.analytics.api.event.OnboardingDoneClick
import ru.torbetra.analytics.api.event.OnboardingLoginClick
import ru.torbetra.analytics.api.event.OnboardingNextSlideClick
import ru.torbetra.analytics.api.event.OnboardingSlideCloseClick
import ru.torbetra.analytics.api.event.OnboardingSlideShow
import ru.torbetra.onboarding.OnboardingView
import ru.torbetra.onboarding.domain.OldOnboardingInteractor

class OnboardingPresenter @Inject internal constructor(
    private val view: OnboardingView,
    private val interactor: OldOnboardingInteractor
) {

    /*
    Получает фрагменты с вложенными слайдами и обновляет версию "просмотренного".
    */
    fun requestScreensToShow() {
        // Slides must be fetched before the version is bumped. In the reverse order, getScreens
        // would see the stored version equal to data.version and return an empty list.
        view.onScreensToShow(interactor.getScreens())
        interactor.bumpShownVersion()
    }

    fun onShow(slideName: String, slidePosition: Int) {
        // Showing a slide only records events and gives the view no command.
        OnboardingAnalytics.sendShow(slidePosition, slideName)
        UserWay.send(OnboardingSlideShow(slideName, slidePosition))
    }

    fun onCloseClick(slideName: String, slidePosition: Int) {
        OnboardingAnalytics.sendHide(slidePosition, slideName)
        UserWay.send(OnboardingSlideCloseClick(slideName, slidePosition))
        view.finish()
    }

    fun onDone(slideName: String, slidePosition: Int) {
        OnboardingAnalytics.sendDone(slidePosition, slideName)
        // Done also records a Main show event in both Analytics and UserWay, before the done click
        // itself and before the view finishes.
        Analytics.send("Main.Show")
        UserWay.send(Main())
        UserWay.send(OnboardingDoneClick(slideName, slidePosition))
        view.finish()
    }

    fun onLogin(slideName: String, slidePosition: Int) {
        OnboardingAnalytics.sendLogin(slidePosition, slideName)
        UserWay.send(OnboardingLoginClick(slideName, slidePosition))
        view.login()
    }

    fun onNextSlidePressed(
        slideName: String,
        slidePosition: Int
    ) {
        // Moving to the next slide is left to the view; this method only records the tap.
        OnboardingAnalytics.sendNextTap(slidePosition, slideName)
        UserWay.send(OnboardingNextSlideClick(slideName, slidePosition))
    }
}
