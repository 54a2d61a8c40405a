/*
 * Tracks the sign-in status for the checkout screen and turns a login tap into an analytics call
 * plus a one-off request event. The status starts as false and is then replaced by each value from
 * the provider's flow.
 */
package ru.torbetra.checkout.ui.feature.login

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalytics
import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class LoginFeature @Inject constructor(
    private val analytics: LoginFeatureAnalytics,
    private val authDataProvider: AuthDataProvider,
    dispatchersProvider: DispatchersProvider,
) : MviFeature<LoginFeatureState, LoginFeatureEvent>(
    LoginFeatureState(
        isLogined = false,
    ),
    dispatchersProvider.main,
), LoginFeatureIntents {

    override fun onInitialize() {
        intent {
            scope.launch {
                // Collection runs in its own coroutine, so onInitialize returns at once while
                // updates keep arriving.
                authDataProvider.isLoginedFlow().collect { isLogined ->
                    reduce { LoginFeatureState(isLogined) }
                }
            }
        }
    }

    override fun onLoginClicked() = intent {
        // Analytics is sent before the event, inside the same intent.
        analytics.sendLoginClickEvent()
        sendEvent(LoginFeatureEvent.OnLoginRequested)
    }
}
