/*
 * Drives an about/support screen. On first attach it logs an analytics event, asks the view to
 * render a server-driven UI area, and forwards that area's external-link outputs to the view. On
 * every attach it shows or hides debug controls and keeps the authorization block in sync with the
 * current login and with later user-data emissions. Click handlers open resource-backed URLs,
 * build a support email, log out, or run debug-only token and push toggles. All coroutines run in
 * one presenterScope that onDestroy clears, and setRouter must be called before onBackPressed.
 */
package ru.torbetra.trainapp.mvp.main.about

import android.os.Build
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.core.ext.appVersion
import ru.torbetra.debugmenu.BuildConfig
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.utils.DebugModeFunctions
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.wizard.domain.main.order.about.model.UserEmailFromOrderListResult
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.server.TutuServiceHolder
import ru.torbetra.train.wizard.mvp.PresenterCoroutineScope
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.trainapp.R
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition
import timber.log.Timber

class AboutPresenter @Inject constructor(
    private val view: AboutContract.View,
    private val serviceHolder: TutuServiceHolder,
    private val resourceManager: ResourceManager,
    private val authManipulator: AuthorizationManipulator,
    private val bduiProvider: BduiProvider<TrainAboutBduiAreaPosition>,
    private val bduiSolutionIO: BduiSolutionIO,
    private val authDataProvider: AuthDataProvider,
    private val pushPreferencesDataSource: PushPreferencesDataSource,
) : AboutContract.Presenter {

    /**
     * Stays null until setRouter is called; onBackPressed relies on it being set.
     */
    private var router: Router? = null

    private val presenterScope = PresenterCoroutineScope()

    private var userDataJob: Job? = null

    /**
     * Logs the failure through Timber instead of letting it escape; only launches that are passed
     * this handler use it.
     */
    private val coroutineExceptionsHandler = CoroutineExceptionHandler { _, e -> Timber.e(e) }

    private val isLoggedIn: Boolean
        get() = authManipulator.isLoggedIn

    /**
     * Falls back to an empty string when there is no user data, so the attach-time refresh passes
     * "" where the flow path can pass null.
     */
    private val login: String
        get() = authManipulator.userData?.getLogin() ?: ""

    override fun setRouter(router: Router) {
        this.router = router
    }

    /**
     * Runs once per presenter. The area load and the output collector are separate launches, so a
     * failing load does not stop output handling.
     */
    override fun onFirstViewAttach() {
        AnalyticsTrain.sendEvent(Event.AboutScreen.Show)

        presenterScope.launch(coroutineExceptionsHandler) {
            bduiProvider.getAreaPosition(MONO_TRAIN_OTHER)?.let { view.showBdui(bduiProvider, it) }
        }

        // подписка на события bdui
        presenterScope.launch {
            // collect suspends for as long as presenterScope lives, sending each output to
            // handleBduiSolutionOutput in order.
            bduiSolutionIO.outputFlow.collect { output -> handleBduiSolutionOutput(output) }
        }
    }

    /**
     * Can run on every attach, so visibility is recomputed each time from the build flag.
     */
    override fun onViewAttach() {
        val isDebugOrAlphaBuild: Boolean = BuildConfig.IS_DEBUG_MENU_AVAILABLE
        view.setAbCampaignsVisibility(visible = isDebugOrAlphaBuild)
        if (isDebugOrAlphaBuild) {
            view.setServerChooserVisibility(visible = true)
            view.setSelectedServerType(serviceHolder.currentServerType, serviceHolder.currentStandName)
            view.setLegacyAuthBreakVisibility(visible = true)
            view.setInstallBreakVisibility(visible = true)
            view.setPushControlVisibility(visible = true)
        } else {
            // In builds without the debug menu, only the server chooser is set here; the other
            // debug controls are not touched.
            view.setServerChooserVisibility(visible = false)
        }

        // Shows the current state at once, then keeps it updated from the user-data flow.
        updateAuthorizedState(login)
        subscribeOnUserData()
    }

    private fun subscribeOnUserData() {
        userDataJob?.cancel()
        userDataJob = presenterScope.launch(coroutineExceptionsHandler) {
            // flowOn moves only the upstream emission to the IO dispatcher; the collect block
            // still runs in presenterScope's context.
            authManipulator.userDataFlow
                .flowOn(Dispatchers.IO)
                .collect { optional ->
                    val userData = optional.value
                    // When the user data is null, login is null, while isLoggedIn is still read
                    // fresh from authManipulator inside updateAuthorizedState.
                    updateAuthorizedState(userData?.getLogin())
                }
        }
    }

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        // Only external links cause an action here; every other output is handled as a no-op.
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> view.openUrl(output.link)
            is BduiSolutionOutput.OpenInternalLink -> {}
            is BduiSolutionOutput.ReloadBlackBox -> {}
            BduiSolutionOutput.BduiEmpty -> {}
            BduiSolutionOutput.BduiError -> {}
            is BduiSolutionOutput.OpenSuggest -> {}
            is BduiSolutionOutput.OpenBduiArea -> {}
            is BduiSolutionOutput.OnScroll -> {}
        }
    }

    override fun onEmailClicked() {
        // An empty email selects NoOrders, so the message becomes no_orders_email_message instead
        // of the app-info template.
        val userDataResult: UserEmailFromOrderListResult = if (authDataProvider.getEmail().isNotEmpty()) {
            UserEmailFromOrderListResult.Email(email = authDataProvider.getEmail())
        } else {
            UserEmailFromOrderListResult.NoOrders
        }

        sendEmailAppInfoOrNoOrders(usersEmailResult = userDataResult)
    }

    override fun onLoginClicked() {
        // A logged-in user gets a confirmation dialog showing the login; confirming leads back to
        // onLogoutConfirmation.
        if (isLoggedIn) {
            view.showLogoutDialog(login)
        } else {
            view.login()
        }
    }

    /**
     * Like the offer and legal handlers, this logs OpenLink with the exact URL it then opens;
     * onInfoClicked logs Faq instead.
     */
    override fun onPolicyClick() {
        val url = resourceManager.getString(R.string.data_processing_policy_url)
        AnalyticsTrain.sendEvent(Event.AboutScreen.OpenLink.create(url))
        view.openUrl(url)
    }

    override fun onInfoClicked() {
        val url = resourceManager.getString(R.string.about_info_url)
        AnalyticsTrain.sendEvent(Event.AboutScreen.Faq)
        view.openUrl(url)
    }

    override fun onOfferClick() {
        val url = resourceManager.getString(R.string.about_offer_url)
        AnalyticsTrain.sendEvent(Event.AboutScreen.OpenLink.create(url))
        view.openUrl(url)
    }

    override fun onLegalInfoClick() {
        val url = resourceManager.getString(R.string.legal_info_url)
        AnalyticsTrain.sendEvent(Event.AboutScreen.OpenLink.create(url))
        view.openUrl(url)
    }

    override fun onChooseServerClicked() {
        view.openConfigScreen()
    }

    override fun onBackPressed() {
        // Throws IllegalStateException when setRouter was never called.
        router?.exit() ?: throw IllegalStateException("Router is null")
    }

    override fun onLogoutConfirmation() {
        presenterScope.launch(coroutineExceptionsHandler) {
            withContext(Dispatchers.IO) {
                authManipulator.logout()
            }
            // Runs only if logout returns normally; if it throws, the handler logs the error and
            // this event is not sent.
            AnalyticsTrain.sendEvent(Event.ProfileScreen.Logout)
        }
    }

    @DebugModeFunctions
    override fun onCreateFakeLegacyAuthTokenClick() {
        // The token is created on IO and shown through onBreakResult; a failure is only logged by
        // the handler.
        presenterScope.launch(coroutineExceptionsHandler) {
            val newLegacyAuthToken = withContext(Dispatchers.IO) {
                authManipulator.createFakeLegacyAuthToken()
            }
            onLegacyAuthTokenCreateFakeSuccess(newLegacyAuthToken)
        }
    }

    @DebugModeFunctions
    override fun onBrokeInstallationTokenClick() {
        presenterScope.launch(coroutineExceptionsHandler) {
            // Unlike the fake-token path, failures here are caught and reported to the view as
            // text, not only logged.
            try {
                val token = withContext(Dispatchers.IO) {
                    authManipulator.setInvalidInstallToken()
                }
                onInstallTokenInvalidSuccess(token)
            } catch (e: Throwable) {
                onInstallTokenInvalidError(e)
            }
        }
    }

    @DebugModeFunctions
    private fun onInstallTokenInvalidSuccess(token: String) {
        view.onBreakResult("Installation Token is broken: $token")
    }

    @DebugModeFunctions
    private fun onInstallTokenInvalidError(error: Throwable) {
        view.onBreakResult("Installation Token Error: ${error.message ?: "Unknown error"}")
    }

    @DebugModeFunctions
    private fun onLegacyAuthTokenCreateFakeSuccess(newFakeLegacyAuthToken: String) {
        view.onBreakResult("Legacy Auth Token now: $newFakeLegacyAuthToken")
    }

    @DebugModeFunctions
    override fun onMindboxControlClick() {
        // Reads the flag, writes its negation, then reads it again so the toast shows the stored
        // value; for example, true becomes false and the toast reports false.
        presenterScope.launch {
            val status = pushPreferencesDataSource.isMindboxEnabled()
            pushPreferencesDataSource.setIsMindboxEnabled(!status)
            view.showToastWithStatus(pushPreferencesDataSource.isMindboxEnabled())
        }
    }

    @DebugModeFunctions
    override fun onTmPushClick() {
        presenterScope.launch {
            val status = pushPreferencesDataSource.areTmPushesEnabled()
            pushPreferencesDataSource.setAreTmPushesEnabled(!status)
            view.showToastWithStatus(pushPreferencesDataSource.areTmPushesEnabled())
        }
    }

    override fun onAbCampaignsClicked() {
        view.navigateToAbConfigurationScreen()
    }

    private fun sendEmailAppInfoOrNoOrders(usersEmailResult: UserEmailFromOrderListResult) {
        // The app-info template is filled in this order: app name, app version, device model, SDK
        // level and the user's email.
        val message: String = when (usersEmailResult) {
            is UserEmailFromOrderListResult.Email -> resourceManager.getString(
                R.string.cs_email_app_info,
                resourceManager.getString(R.string.app_name),
                (view as? Fragment)?.context.appVersion(),
                Build.MODEL.toString(),
                Build.VERSION.SDK_INT.toString(),
                usersEmailResult.email,
            )
            is UserEmailFromOrderListResult.NoOrders -> resourceManager.getString(R.string.no_orders_email_message)
        }

        val csEmailAddress = resourceManager.getString(R.string.cs_email)

        // The analytics event carries the support address, and the same address is passed to
        // sendEmail.
        AnalyticsTrain.sendEvent(Event.SupportScreen.Email.create(csEmailAddress))

        view.sendEmail(message, csEmailAddress)
    }

    /**
     * Both the authorized flag and personal-info visibility come from authManipulator at call
     * time, not from the login argument.
     */
    internal fun updateAuthorizedState(login: String?) {
        view.setAuthorizedState(isLoggedIn = isLoggedIn, login = login)
        view.setPersonalInfoVisibility(isLoggedIn = isLoggedIn)
    }

    override fun onDestroy() {
        // The only teardown here: every coroutine above, including both flow collectors, was
        // launched in presenterScope.
        presenterScope.clear()
    }

    companion object {
        /**
         * Key for the server-driven UI area that onFirstViewAttach resolves through
         * bduiProvider.getAreaPosition.
         */
        private const val MONO_TRAIN_OTHER: String = "mono_train_other"
    }
}
