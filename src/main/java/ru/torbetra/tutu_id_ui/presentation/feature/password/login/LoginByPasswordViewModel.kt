/*
 * Runs an email-and-password login screen that also offers social-network login. User actions
 * arrive as public method calls and are either rejected by local validation, which yields an error
 * UI effect, or start coroutines that call the core facade or the delegated social login on the io
 * dispatcher. Each result is turned into a progress view state, an analytics event, a one-shot UI
 * effect or a navigation output sent through the screen IO. Inputs pushed from the IO's input flow
 * are collected for the life of the view model. The wallet flow replaces the normal success path
 * with a phone-confirmation output.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Starts in LoginProgress(isInProgress = false). googleLogin, vkLogin, okLogin and handleActivityResult
 * are reached through the SocialNetworkFlowDelegate this class delegates to.
 */
internal class LoginByPasswordViewModel(
    private val io: LoginByPasswordScreenIO,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val emailValidator: EmailValidator,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val startedPageProvider: StartedPageProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate
) : BaseViewModel<LoginByPasswordViewState, LoginByPasswordUiEffect>(
    initialViewState = LoginByPasswordViewState.LoginProgress(isInProgress = false)
),
    SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    /**
     * Starts false and changes only through changePasswordVisibilityState, so it always matches
     * the last PasswordVisibility state sent.
     */
    var isPasswordVisible = false
        private set

    /**
     * Holds Hide until setupSocialNetworksVisibility writes the built state, so the social buttons
     * stay hidden while availability is loading.
     */
    private val mutableSocialNetworkButtonState =
        MutableStateFlow<SocialNetworkButtonsState>(SocialNetworkButtonsState.Hide)

    val socialNetworkButtonState: StateFlow<SocialNetworkButtonsState>
        get() = mutableSocialNetworkButtonState

    init {
        // This collector runs on the main dispatcher for as long as viewModelScope lives, so
        // onInput and everything it calls run on main.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }
        // Launched after the input collector and not awaited, so construction does not wait for
        // the availability lookup.
        setupSocialNetworksVisibility()
    }

    fun setupToolbar(title: String) {
        sendOutput(
            LoginByPasswordOutput.SetupToolbar(
                toolbarIconState = ToolbarIconState.Back,
                toolbarTitle = title
            )
        )
    }

    /**
     * Always logs the login click first, so every local validation failure sends both the click
     * event and a UI-validation error event. The four branches cover the empty and non-empty
     * combinations of the two fields. For example, email "" with password "x" gives the Email
     * error, and only two non-empty values reach the network check.
     */
    fun loginWithPassword(email: String, password: String) {
        tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        if (email.isEmpty() && password.isEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(
                LoginByPasswordUiEffect.LoginResult.Error(
                    message = TextResource(R.string.tutuid_empty_email_and_password_error),
                    validationError = ValidationError.EmailAndPassword
                )
            )
        } else if (email.isNotEmpty() && password.isEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(chooseEmailSpellingAndEmptyPasswordError(email))
        } else if (email.isEmpty() && password.isNotEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(
                LoginByPasswordUiEffect.LoginResult.Error(
                    message = TextResource(R.string.tutuid_empty_email_error),
                    validationError = ValidationError.Email
                )
            )
        } else {
            // Both fields are non-empty here, but the email format still has to pass before any
            // request is made.
            validateEmailAndProceed(email, password)
        }
    }

    fun loginWithGoogle(activity: Activity) {
        // The click event is logged before socialLoginWith switches the view to social progress.
        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE)
        socialLoginWith(SocialNetwork.GOOGLE) {
            googleLogin(activity, ScreenFlow.LOGIN_BY_PASSWORD)
        }
    }

    fun loginWithVk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK)
        socialLoginWith(SocialNetwork.VK) {
            vkLogin(activity, ScreenFlow.LOGIN_BY_PASSWORD)
        }
    }

    fun loginWithOk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK)
        socialLoginWith(SocialNetwork.OK) {
            okLogin(activity, ScreenFlow.LOGIN_BY_PASSWORD)
        }
    }

    fun changePasswordVisibilityState() {
        // The new value is pushed as a view state, which replaces whatever LoginProgress or
        // SocialLoginProgress state was current.
        isPasswordVisible = isPasswordVisible.not()
        setViewState(LoginByPasswordViewState.PasswordVisibility(isVisible = isPasswordVisible))
    }

    /**
     * The email is forwarded only when it passes the validator, so "abc" reaches the next screen
     * as null.
     */
    fun onPasswordForgotClick(email: String) {
        tutuIdAnalytics.sendForgottenPasswordClickedEvent()
        sendOutput(
            output = LoginByPasswordOutput.OnLoginByCode(
                screenFlow = ContactCodeScreenFlow.ForgottenPassword(
                    solutionScreenFlow = solutionScreenFlowProvider.provide()
                ),
                contact = if (emailValidator.validate(email)) {
                    email
                } else {
                    null
                }
            )
        )
    }

    /**
     * Same email rule as onPasswordForgotClick, but the contact-code screen opens in Login mode
     * rather than ForgottenPassword.
     */
    fun onLoginByCodeClick(email: String) {
        tutuIdAnalytics.sendFastLoginClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        sendOutput(
            output = LoginByPasswordOutput.OnLoginByCode(
                screenFlow = ContactCodeScreenFlow.Login(
                    solutionScreenFlow = solutionScreenFlowProvider.provide()
                ),
                contact = if (emailValidator.validate(email)) {
                    email
                } else {
                    null
                }
            )
        )
    }

    fun onRegistrationClick(email: String) {
        // The wallet flow changes the analytics screen flow and drops the email entirely, even a
        // valid one. Outside the wallet flow, only a valid email is passed on.
        val isWalletFlow = solutionScreenFlowProvider.provide().isWalletFlow()
        val screenFlow = if (isWalletFlow) {
            ScreenFlow.LOGIN_BY_PASSWORD_WALLET
        } else {
            ScreenFlow.LOGIN_BY_PASSWORD
        }
        tutuIdAnalytics.sendSignUpClickedEvent(screenFlow)
        sendOutput(
            output = LoginByPasswordOutput.OnRegistrationByCode(
                contact = if (isWalletFlow || emailValidator.validate(email).not()) {
                    null
                } else {
                    email
                }
            )
        )
    }

    fun onBack() {
        // Logs the back click before emitting the OnBack navigation output.
        tutuIdAnalytics.sendScreenBackClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        sendOutput(LoginByPasswordOutput.OnBack)
    }

    private fun setupSocialNetworksVisibility() {
        // The availability lookup runs on the io dispatcher. Assigning a StateFlow value from
        // there is allowed, and collectors see the built state once it is set.
        viewModelScope.launch(dispatchersProvider.io) {
            mutableSocialNetworkButtonState.value = authTypeAvailabilityInteractor
                .getAllAvailableSocialAuthTypes(AuthFlowType.LOGIN_EMAIL_PASSWORD)
                .let { socialNetworkButtonsStateBuilder.build(it) }
        }
    }

    /**
     * Used only when the email is non-empty and the password is empty. The validity of the email
     * decides whether the email field is flagged too.
     */
    private fun chooseEmailSpellingAndEmptyPasswordError(
        email: String
    ) = if (emailValidator.validate(email)) {
        LoginByPasswordUiEffect.LoginResult.Error(
            message = TextResource(R.string.tutuid_empty_password_error),
            validationError = ValidationError.Password
        )
    } else {
        LoginByPasswordUiEffect.LoginResult.Error(
            message = TextResource(R.string.tutuid_invalid_email_empty_password_error),
            validationError = ValidationError.EmailAndPassword
        )
    }

    /**
     * An invalid email never reaches the facade. For a valid one, the progress state set here is
     * cleared later by handleLoginResult or handleCommonError. The request runs on io, and its
     * result is handled back on main.
     */
    private fun validateEmailAndProceed(email: String, password: String) {
        if (emailValidator.validate(email)) {
            setViewState(LoginByPasswordViewState.LoginProgress(isInProgress = true))
            viewModelScope.launch(dispatchersProvider.main) {
                runCatching {
                    withContext(dispatchersProvider.io) {
                        tutuIdCoreFacade.loginByEmailPassword(email, password)
                    }
                }.onSuccess(::handleLoginResult)
                    .onFailure {
                        if (it is CancellationException) throw it
                        handleCommonError(it)
                    }
            }
        } else {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(
                LoginByPasswordUiEffect.LoginResult.Error(
                    message = TextResource(R.string.tutuid_incorrect_email_enter_password_error),
                    validationError = ValidationError.Email
                )
            )
        }
    }

    /**
     * Progress is cleared before branching, so every result ends the loading state. Unavailable is
     * matched before the general error branch, so it gets its own handling. All other errors are
     * logged under their fully qualified class name.
     */
    private fun handleLoginResult(result: EmailPasswordAuthResult) {
        setViewState(LoginByPasswordViewState.LoginProgress(isInProgress = false))
        when (result) {
            is EmailPasswordAuthResult.Success -> {
                handleLoginSuccessResult(result)
            }
            is EmailPasswordAuthResultError.Unavailable -> {
                handleUnavailableLoginResult(result)
            }
            is EmailPasswordAuthResultError -> {
                tutuIdAnalytics.sendLoginErrorEvent(
                    loginType = LoginType.LOGIN_BY_PASSWORD,
                    errorCode = ErrorCode.Common(result::class.java.name),
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendUiEffect(handleLoginError(result))
            }
        }
    }

    /**
     * Builds the error effect from three independent choices: title, message and retry suffix.
     * Input fields are flagged only for Validation and LoginOrPasswordIncorrect. Every other
     * server error leaves the fields unflagged with ValidationError.Empty.
     */
    private fun handleLoginError(
        error: EmailPasswordAuthResultError
    ) = LoginByPasswordUiEffect.LoginResult.Error(
        titleStringResId = chooseTitleStringResId(error),
        message = chooseMessage(error),
        retryMessage = mapRetryMessage(error),
        validationError = if (error is EmailPasswordAuthResultError.Validation ||
            error is EmailPasswordAuthResultError.LoginOrPasswordIncorrect
        ) {
            ValidationError.EmailAndPassword
        } else {
            ValidationError.Empty
        }
    )

    /**
     * Only the generic server errors get the common alert title, and NoInternet gets the network
     * title. Any other error, such as AttemptsLimitReached, gets null and so has no title.
     */
    private fun chooseTitleStringResId(error: EmailPasswordAuthResultError) = if (
        error is EmailPasswordAuthResultError.Common ||
        error is EmailPasswordAuthResultError.LoginMethodNotAvailable ||
        error is EmailPasswordAuthResultError.IdentityNotFound ||
        error is EmailPasswordAuthResultError.ClientNotFound
    ) {
        R.string.tutuid_common_alert_error_title
    } else if (error is EmailPasswordAuthResultError.NoInternet) {
        R.string.tutuid_network_error_title
    } else {
        null
    }

    /**
     * Known errors get fixed texts. Any other error builds its text from its errorData, with the
     * common alert message as the fallback.
     */
    private fun chooseMessage(error: EmailPasswordAuthResultError) = when (error) {
        is EmailPasswordAuthResultError.AlreadyAuthenticated ->
            TextResource(R.string.tutuid_already_authenticated)
        is EmailPasswordAuthResultError.Validation, is EmailPasswordAuthResultError.LoginOrPasswordIncorrect ->
            TextResource(R.string.tutuid_email_password_validation_error)
        is EmailPasswordAuthResultError.AttemptsLimitReached ->
            TextResource(R.string.tutuid_password_attempts_limit_reach)
        is EmailPasswordAuthResultError.IdentityNotFound ->
            TextResource(R.string.tutuid_account_not_exist_error)
        is EmailPasswordAuthResultError.NoInternet ->
            TextResource(R.string.tutuid_network_error_message)
        else -> error.errorData
            .createFallBackText(R.string.tutuid_common_alert_error_message)
    }

    /**
     * Non-null only for AttemptsLimitReached, where the retry text is built from that error's
     * errorData. Every other error gets a null suffix.
     */
    private fun mapRetryMessage(
        error: EmailPasswordAuthResultError
    ) = (error as? EmailPasswordAuthResultError.AttemptsLimitReached)
        ?.let { retryAttemptTextBuilder.build(it.errorData) }

    /**
     * Shared by the three social buttons. Passing socialNetwork on failure tells handleCommonError
     * to clear the social progress state and send the social error event, rather than the
     * password-login ones.
     */
    private fun socialLoginWith(
        socialNetwork: SocialNetwork,
        socialLoginAction: suspend () -> SocialNetworkFlowResult
    ) {
        setViewState(LoginByPasswordViewState.SocialLoginProgress(isInProgress = true))
        viewModelScope.launch(dispatchersProvider.main) {
            runCatching { withContext(dispatchersProvider.io) { socialLoginAction() } }
                .onSuccess(::handleSocialResult)
                .onFailure { handleCommonError(it, socialNetwork) }
        }
    }

    private fun handleSocialResult(result: SocialNetworkFlowResult) {
        // Social progress is cleared before branching, so every outcome ends the social loading
        // state.
        setViewState(LoginByPasswordViewState.SocialLoginProgress(isInProgress = false))
        when (result) {
            is SocialNetworkFlowResult.Success -> handleSocialNetworkSuccess(result)
            is SocialNetworkFlowResult.Cancel -> {
                tutuIdAnalytics.sendSocialNetworkLoginCancelEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendOutput(LoginByPasswordOutput.OnSocialLoginCancel)
            }
            is SocialNetworkFlowResult.SocialNetworkError -> {
                // Unlike the password path, social errors are logged by simple class name, and
                // orEmpty covers a class with no simple name.
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                    errorCode = ErrorCode.Common(result::class.simpleName.orEmpty())
                )
                sendUiEffect(
                    LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError(
                        socialNetworkStringResId = result.socialNetworkStringResId
                    )
                )
            }
            is SocialNetworkFlowResult.AuthServiceError -> {
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                    errorCode = ErrorCode.Common(result::class.simpleName.orEmpty())
                )
                sendUiEffect(
                    LoginByPasswordUiEffect.SocialLoginResult.AuthServiceError(
                        titleStringResId = result.titleStringResId,
                        message = result.message
                    )
                )
            }
            is SocialNetworkFlowResult.Unavailable -> {
                // Leads to the same unavailable-login output as the legal-reasons email/phone case
                // of password login, carrying the session id and phone from the result.
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
                sendOutput(
                    LoginByPasswordOutput.OnLoginUnavailableError(
                        sessionId = result.sessionId,
                        currentPhone = result.phone
                    )
                )
            }
        }
    }

    private fun handleLoginSuccessResult(
        result: EmailPasswordAuthResult.Success
    ) {
        // In the wallet flow, no success analytics event is sent and the user is sent to phone
        // confirmation. Otherwise, success is logged with the account id and email before the
        // navigation output.
        if (solutionScreenFlowProvider.provide().isWalletFlow()) {
            sendOutput(LoginByPasswordOutput.PhoneConfirmation)
        } else {
            tutuIdAnalytics.sendLoginSuccessEvent(
                loginType = LoginType.LOGIN_BY_PASSWORD,
                accountId = result.accountId,
                email = result.email,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                startedPageProvider = startedPageProvider
            )
            sendOutput(
                LoginByPasswordOutput.OnLoginSuccess(
                    ContactCodeScreenFlow.Login(
                        solutionScreenFlowProvider.provide()
                    )
                )
            )
        }
    }

    private fun handleSocialNetworkSuccess(
        result: SocialNetworkFlowResult.Success
    ) {
        // Follows the same wallet-flow split as handleLoginSuccessResult, but with the social
        // success event and output.
        if (solutionScreenFlowProvider.provide().isWalletFlow()) {
            sendOutput(LoginByPasswordOutput.PhoneConfirmation)
        } else {
            tutuIdAnalytics.sendSocialNetworkLoginSuccessEvent(
                socialNetwork = result.socialNetwork,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                accountId = result.accountId,
                startedPageProvider = startedPageProvider
            )
            sendOutput(LoginByPasswordOutput.OnSocialLoginSuccess)
        }
    }

    private fun handleUnavailableLoginResult(
        result: EmailPasswordAuthResultError.Unavailable
    ) {
        val error = result.error
        // Only the EmailPhoneAdd reason continues to the foreign-contact flow. Any other
        // unavailable reason is logged with the default unknown code and shows the generic error
        // dialog.
        if (error is UnavailableForLegalReasonsError.EmailPhoneAdd) {
            tutuIdAnalytics.sendForeignContactFlowStartedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
            sendOutput(
                LoginByPasswordOutput.OnLoginUnavailableError(
                    sessionId = error.sessionId,
                    currentPhone = error.phone
                )
            )
        } else {
            tutuIdAnalytics.sendLoginErrorEvent(
                loginType = LoginType.LOGIN_BY_PASSWORD,
                errorCode = ErrorCode.Common(ErrorData.DEFAULT_UNKNOWN.stringCode),
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
            )
            sendUiEffect(
                LoginByPasswordUiEffect.CommonError(
                    R.string.tutuid_common_alert_error_title,
                    R.string.tutuid_common_alert_error_message
                )
            )
        }
    }

    /**
     * Handles exceptions thrown by the login calls themselves, not error results. The analytics
     * code is the throwable's localized message, or an empty string when it has none. The generic
     * dialog is shown in both branches.
     */
    private fun handleCommonError(throwable: Throwable, socialNetwork: SocialNetwork? = null) {
        if (socialNetwork != null) {
            setViewState(LoginByPasswordViewState.SocialLoginProgress(isInProgress = false))
            tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                socialNetwork = socialNetwork,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty())
            )
        } else {
            setViewState(LoginByPasswordViewState.LoginProgress(isInProgress = false))
            tutuIdAnalytics.sendLoginErrorEvent(
                loginType = LoginType.LOGIN_BY_PASSWORD,
                errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty()),
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
            )
        }
        sendUiEffect(
            LoginByPasswordUiEffect.CommonError(
                R.string.tutuid_common_alert_error_title,
                R.string.tutuid_common_alert_error_message
            )
        )
    }

    private fun onInput(input: LoginByPasswordInput) {
        // A back input from the IO becomes a UI effect for the view. The OnBack navigation output
        // is emitted only by onBack.
        when (input) {
            is LoginByPasswordInput.OnActivityResult -> handleActivityResult(input.activityResult)
            LoginByPasswordInput.OnBack -> sendUiEffect(LoginByPasswordUiEffect.OnBack)
        }
    }

    private fun sendOutput(output: LoginByPasswordOutput) {
        // Each output is sent from its own coroutine on the io dispatcher, so callers return
        // without waiting for io.output to finish.
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    private fun sendUiEffect(effect: LoginByPasswordUiEffect) {
        // Effects are always delivered on the main dispatcher, even when the caller is already
        // there.
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(effect)
        }
    }

    private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork) {
        tutuIdAnalytics.sendSocialNetworkLoginClickedEvent(
            socialNetwork = socialNetwork,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
    }

    /**
     * Shared by every local validation failure, which is logged with ErrorCode.UiValidation rather
     * than a server error code.
     */
    private fun sendLoginPasswordUiValidationErrorEvent() {
        tutuIdAnalytics.sendLoginErrorEvent(
            loginType = LoginType.LOGIN_BY_PASSWORD,
            errorCode = ErrorCode.UiValidation,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
    }
}
