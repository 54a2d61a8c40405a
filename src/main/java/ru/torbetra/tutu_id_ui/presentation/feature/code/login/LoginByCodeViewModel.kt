/*
 * Drives the screen where a user enters a phone or email to receive a login code, or picks a
 * social network instead. Each handler checks input and runs interactor or social-login work on
 * the io dispatcher inside viewModelScope. Results then go to three channels: view state (progress
 * flags), one-shot UI effects sent on main, and navigation outputs pushed to the injected io
 * object. Analytics calls accompany each step and are chosen by the ContactCodeScreenFlow subtype.
 * Inputs from io.inputFlow are collected from construction onward, and socialNetworkButtonState
 * stays hidden until setupSocialNetworksVisibility is called.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.ContactValidationResult
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Initial state is GetCodeProgress(false), so the get-code spinner is off before any request.
 * Implements SocialNetworkFlowDelegate by delegating to the injected instance, so the delegate's
 * members are callable as this class's own.
 */
class LoginByCodeViewModel(
    private val io: LoginByCodeScreenIO,
    private val tutuIdAnalytic: TutuIdAnalytics,
    private val loginByCodeInteractor: LoginByCodeInteractor,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val contactValidator: ContactValidator,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val startedPageProvider: StartedPageProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
) : BaseViewModel<LoginByCodeViewState, LoginByCodeUiEffect>(LoginByCodeViewState.GetCodeProgress(false)),
    SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    /**
     * Starts at Hide so no buttons show until availability is known. It is written from an io
     * coroutine, which MutableStateFlow allows because its value setter is thread-safe.
     */
    private val mutableSocialNetworkButtonState: MutableStateFlow<SocialNetworkButtonsState> =
        MutableStateFlow(SocialNetworkButtonsState.Hide)

    /**
     * The getter returns the same mutable instance typed as StateFlow, so the UI can only read it.
     */
    val socialNetworkButtonState: StateFlow<SocialNetworkButtonsState>
        get() = mutableSocialNetworkButtonState

    init {
        // Collection lasts as long as viewModelScope, so inputs arriving at any point in the
        // ViewModel's life reach onInput on main.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect {
                onInput(it)
            }
        }

        // Fires once per ViewModel creation, not once per onStart, tagged with the page from
        // startedPageProvider.
        tutuIdAnalytic.sendLoginFormOpenClickEvent(startedPageProvider.provide())
    }

    fun onStart(contactCodeScreenFlow: ContactCodeScreenFlow) {
        // Only a ForeignContact flow inside a wallet solution flow reports the phone-confirmation
        // start; every other combination sends nothing.
        if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact &&
            contactCodeScreenFlow.solutionScreenFlow.isWalletFlow()
        ) {
            tutuIdAnalytic.sendPhoneConfirmationFlowStartEvent(contactCodeScreenFlow.toScreenFlow())
        }
    }

    fun setupToolbar(title: String) {
        sendOutput(LoginByCodeOutput.SetupToolbar(ToolbarIconState.Close, title))
    }

    fun setupSocialNetworksVisibility(contactCodeScreenFlow: ContactCodeScreenFlow) {
        // Lookup runs on io and publishes the built state straight into the flow. The auth type comes from mapToAuthFlow, for example Registration gives
        // REGISTRATION.
        viewModelScope.launch(dispatchersProvider.io) {
            mutableSocialNetworkButtonState.value = socialNetworkButtonsStateBuilder.build(
                authTypeAvailabilityInteractor.getAllAvailableSocialAuthTypes(
                    authFlowType = contactCodeScreenFlow.mapToAuthFlow(),
                )
            )
        }
    }

    fun getCode(contact: String, contactCodeScreenFlow: ContactCodeScreenFlow) {
        // Empty input stops before the validator runs. It logs a UiValidation error for Login or
        // ForeignContact flows and shows the empty-contact effect, without changing view state.
        if (contact.isEmpty()) {
            sendValidationErrorEvent(contactCodeScreenFlow)
            sendUiEffect(LoginByCodeUiEffect.EmptyContactError)
        } else {
            // The result carries validity and a type (EMAIL or PHONE), and the type picks the
            // error text when the contact is invalid.
            val contactValidationResult = contactValidator.validate(contact)
            if (contactValidationResult.isValid) {
                // The spinner goes on before the launch. Every later path turns it off:
                // handleRequestCodeResult after a normal return, handleCommonError after an
                // exception.
                setViewState(LoginByCodeViewState.GetCodeProgress(true))
                viewModelScope.launch(dispatchersProvider.main) {
                    // runCatching turns any exception from the io call into a failed Result, so it
                    // reaches handleCommonError on main instead of escaping the coroutine.
                    val result = runCatching {
                        withContext(dispatchersProvider.io) {
                            loginByCodeInteractor.getCode(contact, contactCodeScreenFlow)
                        }
                    }
                    // Exactly one branch runs. A returned value goes to handleRequestCodeResult,
                    // which tells Success from Error. A thrown exception goes to handleCommonError
                    // with no social network.
                    if (result.isSuccess) {
                        handleRequestCodeResult(result.getOrThrow(), contactCodeScreenFlow)
                    }
                    result.exceptionOrNull()
                        ?.let { handleCommonError(it, contactCodeScreenFlow) }
                }
            } else {
                // A non-empty but malformed contact ends here with a message chosen by its type.
                handleValidationError(contactValidationResult, contactCodeScreenFlow)
            }
        }
    }

    fun onRegistrationClick(contact: String) {
        // Wallet solution flow tags the event LOGIN_BY_CODE_WALLET, otherwise LOGIN_BY_CODE.
        tutuIdAnalytic.sendSignUpClickedEvent(
            if (solutionScreenFlowProvider.provide().isWalletFlow()) ScreenFlow.LOGIN_BY_CODE_WALLET else ScreenFlow.LOGIN_BY_CODE
        )
        // Registration starts in the current solution flow. The contact is prefilled only if it is
        // the kind that flow expects, otherwise null is passed.
        sendOutput(
            LoginByCodeOutput.OnRegistrationClick(
                ContactCodeScreenFlow.Registration(solutionScreenFlowProvider.provide()),
                chooseContactForRegistration(contact)
            )
        )
    }

    fun onLoginByPasswordClick(contact: String) {
        // Prefills password login only with a valid email; a phone number or malformed text
        // becomes null.
        sendOutput(
            LoginByCodeOutput.OnLoginByPasswordClick(
                contact.takeIf { emailValidator.validate(it) }
            )
        )
    }

    fun onHardwareBackPressed(contactCodeScreenFlow: ContactCodeScreenFlow) {
        // onExit sends its own close event before emitting the OnExit output.
        onExit(contactCodeScreenFlow)
    }

    fun onExit(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytic.sendScreenCloseClickedEvent(contactCodeScreenFlow.toScreenFlow())
        // This is the navigation exit. The OnExit UI effect in onInput is a separate path,
        // triggered by input.
        sendOutput(LoginByCodeOutput.OnExit)
    }

    fun sendGetCodeClickEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytic.sendGetCodeClickedEvent(contactCodeScreenFlow.toScreenFlow())
    }

    fun loginWithGoogle(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
        // The screen flow is computed once and shared by the click event and the login lambda.
        val screenFlow = contactCodeScreenFlow.toScreenFlow()
        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE, screenFlow)
        // The lambda is not run here; socialLoginWith runs it later on the io dispatcher.
        this.socialLoginWith(contactCodeScreenFlow, SocialNetwork.GOOGLE) {
            googleLogin(activity, screenFlow)
        }
    }

    fun loginWithVk(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
        val screenFlow = contactCodeScreenFlow.toScreenFlow()
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK, screenFlow)
        socialLoginWith(contactCodeScreenFlow, SocialNetwork.VK) {
            vkLogin(activity, screenFlow)
        }
    }

    fun loginWithOk(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
        val screenFlow = contactCodeScreenFlow.toScreenFlow()
        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK, screenFlow)
        socialLoginWith(contactCodeScreenFlow, SocialNetwork.OK) {
            okLogin(activity, screenFlow)
        }
    }

    /**
     * Shared runner for the three social buttons. It shows the social spinner, runs the suspend
     * action on io, then on main either handles the returned result or, if the action threw,
     * reports a common error tagged with socialNetwork. The tag makes handleCommonError clear the
     * social spinner rather than the get-code one.
     */
    private fun socialLoginWith(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        socialNetwork: SocialNetwork,
        socialLoginAction: suspend () -> SocialNetworkFlowResult
    ) {
        setViewState(LoginByCodeViewState.SocialLoginProgress(true))

        viewModelScope.launch(dispatchersProvider.main) {
            val result = runCatching {
                withContext(dispatchersProvider.io) {
                    socialLoginAction()
                }
            }

            if (result.isSuccess) {
                handleSocialResult(result.getOrThrow(), contactCodeScreenFlow.toScreenFlow())
            }
            result.exceptionOrNull()?.let {
                handleCommonError(it, contactCodeScreenFlow, socialNetwork)
            }
        }
    }

    private fun handleRequestCodeResult(
        result: LoginByCodeResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        // The spinner is cleared first, so both branches leave the screen idle. A result that is
        // neither Success nor Error gets only this reset.
        setViewState(LoginByCodeViewState.GetCodeProgress(false))

        if (result is LoginByCodeResult.Success) {
            // Code-sent analytics go only with Login and ForeignContact flows. Registration,
            // ForgottenPassword and UpgradeSecurityLevel still navigate but log nothing here.
            if (contactCodeScreenFlow.isLoginFlow()) {
                tutuIdAnalytic.sendCodeSentEvent(
                    contactCodeScreenFlow.toScreenFlow(),
                    result.contact
                )
            }

            sendOutput(
                LoginByCodeOutput.OnGetCodeSuccess(
                    result.timeToReRequestCode,
                    result.contact,
                    contactCodeScreenFlow
                )
            )
        } else if (result is LoginByCodeResult.Error) {
            // A session error replaces the per-flow error event with a session-expired event. The
            // error effect below is sent in both cases.
            if (result.errorAttribute == CommonErrorAttribute.SESSION_ERROR) {
                tutuIdAnalytic.sendSessionExpiredErrorEvent(contactCodeScreenFlow.toScreenFlow())
            } else {
                sendAnalyticEventByScreenFlow(
                    loginEvent = {
                        tutuIdAnalytic.sendLoginCodeErrorEvent(ErrorCode.Common(result.stringCode))
                    },
                    foreignContactEvent = {
                        tutuIdAnalytic.sendForeignContactErrorEvent(ErrorCode.Common(result.stringCode))
                    },
                    contactCodeScreenFlow
                )
            }
            // isValidationError is true only for VALIDATION_ERROR, which matches the flag
            // handleValidationError sets for local checks.
            sendUiEffect(
                LoginByCodeUiEffect.GetCodeResult.Error(
                    result.titleStringResId,
                    result.messageTextUiModel,
                    result.retryMessageTextUiModel,
                    result.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
                )
            )
        }
    }

    private fun handleSocialResult(result: SocialNetworkFlowResult, screenFlow: ScreenFlow) {
        // Clears the social spinner before acting on the result subtype.
        setViewState(LoginByCodeViewState.SocialLoginProgress(false))

        when (result) {
            is SocialNetworkFlowResult.Success -> {
                handleSocialNetworkSuccess(result, screenFlow)
            }

            is SocialNetworkFlowResult.Cancel -> {
                tutuIdAnalytic.sendSocialNetworkLoginCancelEvent(result.socialNetwork, screenFlow)
                sendOutput(LoginByCodeOutput.OnSocialLoginCancel)
            }

            is SocialNetworkFlowResult.SocialNetworkError -> {
                tutuIdAnalytic.sendSocialNetworkLoginErrorEvent(
                    result.socialNetwork, screenFlow,
                    ErrorCode.Common(result::class.simpleName.orEmpty())
                )
                sendUiEffect(
                    LoginByCodeUiEffect.SocialLoginResult.SocialNetworkError(
                        result.socialNetworkStringResId
                    )
                )
            }

            is SocialNetworkFlowResult.AuthServiceError -> {
                tutuIdAnalytic.sendSocialNetworkLoginErrorEvent(
                    result.socialNetwork, screenFlow,
                    ErrorCode.Common(result::class.simpleName.orEmpty())
                )
                sendUiEffect(
                    LoginByCodeUiEffect.SocialLoginResult.AuthServiceError(
                        result.titleStringResId,
                        result.message
                    )
                )
            }

            is SocialNetworkFlowResult.Unavailable -> {
                // Unavailable switches to the foreign-contact path. It logs that start and passes
                // sessionId and phone on to navigation.
                tutuIdAnalytic.sendForeignContactFlowStartedEvent(screenFlow)
                sendOutput(
                    LoginByCodeOutput.OnResetPasswordUnavailableError(
                        result.sessionId,
                        result.phone
                    )
                )
            }
        }
    }

    /**
     * Handles exceptions from both async paths, and socialNetwork tells them apart. Non-null means
     * a social login threw, so the social spinner clears and a social error event is logged. Null
     * means getCode threw, so the get-code spinner clears and the per-flow error event is logged.
     * Both end with the same generic alert.
     */
    private fun handleCommonError(
        throwable: Throwable,
        contactCodeScreenFlow: ContactCodeScreenFlow,
        socialNetwork: SocialNetwork? = null,
    ) {
        if (socialNetwork != null) {
            setViewState(LoginByCodeViewState.SocialLoginProgress(false))
            val screenFlow = contactCodeScreenFlow.toScreenFlow()
            tutuIdAnalytic.sendSocialNetworkLoginErrorEvent(
                socialNetwork,
                screenFlow,
                ErrorCode.Common(throwable.localizedMessage.orEmpty())
            )
        } else {
            setViewState(LoginByCodeViewState.GetCodeProgress(false))
            sendAnalyticEventByScreenFlow(
                loginEvent = {
                    tutuIdAnalytic.sendLoginCodeErrorEvent(ErrorCode.Common(throwable.localizedMessage.orEmpty()))
                },
                foreignContactEvent = {
                    tutuIdAnalytic.sendForeignContactErrorEvent(ErrorCode.Common(throwable.localizedMessage.orEmpty()))
                },
                contactCodeScreenFlow
            )
        }
        sendUiEffect(
            LoginByCodeUiEffect.CommonError(
                R.string.tutuid_common_alert_error_title,
                R.string.tutuid_common_alert_error_message
            )
        )
    }

    private fun handleValidationError(
        validationResult: ContactValidationResult,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ) {
        // Resets to GetCodeProgress(false), although getCode had not set it to true on this path.
        setViewState(LoginByCodeViewState.GetCodeProgress(false))
        sendValidationErrorEvent(contactCodeScreenFlow)
        // The when has no else, so it must cover every Type; adding a type requires a new message
        // here.
        val errorStringRes = when (validationResult.type) {
            ContactValidationResult.Type.EMAIL -> R.string.tutuid_incorrect_email_error
            ContactValidationResult.Type.PHONE -> R.string.tutuid_incorrect_phone_error
        }

        sendUiEffect(
            LoginByCodeUiEffect.GetCodeResult.Error(
                message = TextResource(errorStringRes),
                isValidationError = true
            )
        )
    }

    private fun handleSocialNetworkSuccess(
        socialLoginSuccess: SocialNetworkFlowResult.Success,
        screenFlow: ScreenFlow,
    ) {
        // In the wallet solution flow, a social login moves on to phone confirmation and logs no
        // success event. Otherwise success is logged with the account id and the screen emits
        // OnSocialLoginSuccess.
        if (solutionScreenFlowProvider.provide().isWalletFlow()) {
            sendOutput(LoginByCodeOutput.PhoneConfirmation)
        } else {
            tutuIdAnalytic.sendSocialNetworkLoginSuccessEvent(
                socialLoginSuccess.socialNetwork,
                screenFlow,
                socialLoginSuccess.accountId,
                startedPageProvider
            )
            sendOutput(LoginByCodeOutput.OnSocialLoginSuccess)
        }
    }

    /**
     * Chooses the auth type for the social-availability query. UpgradeSecurityLevel and
     * ForeignContact share a branch that depends on the solution flow: wallet gives
     * PHONE_CONFIRMATION, otherwise FOREIGN_CONTACT.
     */
    private fun ContactCodeScreenFlow.mapToAuthFlow(): AuthFlowType = when (this) {
        is ContactCodeScreenFlow.Login -> AuthFlowType.LOGIN_EMAIL_PHONE_CODE
        is ContactCodeScreenFlow.Registration -> AuthFlowType.REGISTRATION
        is ContactCodeScreenFlow.ForgottenPassword -> AuthFlowType.RESET_PASSWORD
        is ContactCodeScreenFlow.UpgradeSecurityLevel,
        is ContactCodeScreenFlow.ForeignContact ->
            if (solutionScreenFlowProvider.provide().isWalletFlow()) AuthFlowType.PHONE_CONFIRMATION else AuthFlowType.FOREIGN_CONTACT
    }

    private fun sendSocialNetworkButtonClickedEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow
    ) {
        tutuIdAnalytic.sendSocialNetworkLoginClickedEvent(socialNetwork, screenFlow)
    }

    /**
     * UiValidation marks errors caught locally, before any request is made.
     */
    private fun sendValidationErrorEvent(contactCodeScreenFlow: ContactCodeScreenFlow) = sendAnalyticEventByScreenFlow(
        loginEvent = {
            tutuIdAnalytic.sendLoginCodeErrorEvent(ErrorCode.UiValidation)
        },
        foreignContactEvent = {
            tutuIdAnalytic.sendForeignContactErrorEvent(ErrorCode.UiValidation)
        },
        contactCodeScreenFlow
    )

    /**
     * Runs foreignContactEvent for ForeignContact and loginEvent for Login. Every other flow runs
     * neither. Being inline, the lambdas are inlined at each call site.
     */
    private inline fun sendAnalyticEventByScreenFlow(
        loginEvent: () -> Unit,
        foreignContactEvent: () -> Unit,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.ForeignContact -> foreignContactEvent()
            is ContactCodeScreenFlow.Login -> loginEvent()
            else -> {}
        }
    }

    /**
     * Returns the contact only when it fits the solution flow: COMMON expects an email, WALLET a
     * phone. For example, an email entered in WALLET yields null.
     */
    private fun chooseContactForRegistration(contact: String): String? {
        val solutionScreenFlow = solutionScreenFlowProvider.provide()
        return contact.takeIf {
            when (solutionScreenFlow) {
                SolutionScreenFlow.COMMON -> emailValidator.validate(contact)
                SolutionScreenFlow.WALLET -> phoneValidator.validate(contact)
            }
        }
    }

    /**
     * These are the same two subtypes that sendAnalyticEventByScreenFlow reports on.
     */
    private fun ContactCodeScreenFlow.isLoginFlow() =
        this is ContactCodeScreenFlow.Login || this is ContactCodeScreenFlow.ForeignContact

    private fun onInput(input: LoginByCodeInput) {
        // Runs on main via the init collector. OnActivityResult goes to handleActivityResult, and
        // OnExit becomes a UI effect.
        when (input) {
            is LoginByCodeInput.OnActivityResult -> {
                handleActivityResult(input.activityResult)
            }

            LoginByCodeInput.OnExit -> {
                sendUiEffect(LoginByCodeUiEffect.OnExit)
            }
        }
    }

    private fun sendOutput(output: LoginByCodeOutput) {
        // Each output is sent in its own io coroutine, so callers return at once. This method does
        // not itself order consecutive outputs.
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    private fun sendUiEffect(effect: LoginByCodeUiEffect) {
        // Effects are always sent from a fresh coroutine on main, whatever thread the caller is
        // on.
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(effect)
        }
    }
}
