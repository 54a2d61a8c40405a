/*
 * Screen-scoped view model for the auth onboarding dialog that logs analytics and forwards each
 * user action to the screen's IO as an output event. Each handler first records its click
 * synchronously, then emits the output in viewModelScope. Because that scope is cancelled when the
 * view model is cleared, an emission still pending at that point may be dropped.
 */
package ru.torbetra.chat.ui.onboarding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogIO
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogOutput
import ru.torbetra.chat.ui.onboarding.AuthOnboardingScreenAnalytics
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AuthOnboardingViewModel @Inject constructor(
    private val screenIO: AuthOnboardingDialogIO,
    private val onboardingAnalytics: AuthOnboardingScreenAnalytics,
) : ViewModel() {

    init {
        // Runs once per instance, so a view model kept across configuration changes logs one show.
        onboardingAnalytics.trackShow()
    }

    fun onBack() {
        onboardingAnalytics.trackCloseClick()
        viewModelScope.launch {
            screenIO.output(
                AuthOnboardingDialogOutput.OnBack,
            )
        }
    }

    fun onLogin() {
        onboardingAnalytics.trackLoginClick()
        viewModelScope.launch {
            screenIO.output(
                AuthOnboardingDialogOutput.OnLogin,
            )
        }
    }

    fun onProceed() {
        onboardingAnalytics.trackProceedClick()
        viewModelScope.launch {
            screenIO.output(
                AuthOnboardingDialogOutput.OnBack,
            )
        }
    }

    fun onDismissedManually() {
        onboardingAnalytics.trackCloseClick()
        viewModelScope.launch {
            screenIO.output(
                AuthOnboardingDialogOutput.OnDismissedManually,
            )
        }
    }
}
