/*
 * Drives the registration-by-code screen. It checks the entered contact as an email or a phone,
 * depending on the solution flow, and asks the core facade to start registration. The result
 * becomes either a navigation output or a UI error effect. Social-network login comes from the
 * delegated SocialNetworkFlowDelegate, and its results are turned into analytics events, outputs
 * and effects. Screen inputs come in through io.inputFlow, collected in init, and outputs go back
 * through io.output. The view state holds only progress flags, while social button visibility is
 * published separately through a StateFlow.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

import android.app.Activity

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Starts in CreateProfileProgress(false), so no spinner shows before the first request. The
 * googleLogin, vkLogin and okLogin calls used below come from the delegated
 * socialNetworkFlowDelegate.
 */
internal class RegistrationByCodeViewModel(
    private val io: RegistrationByCodeIO,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val contactValidator: ContactValidator,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val startedPageProvider: StartedPageProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate
) : BaseViewModel<RegistrationByCodeViewState, RegistrationByCodeUiEffect>(
    RegistrationByCodeViewState.CreateProfileProgress(isInProgress = false)
), SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    /**
     * Read once from the provider at construction. It is the screen flow reported to analytics and
     * passed as previousScreenFlow on success, while other methods re-read the provider on each
     * call.
     */
    private val contactCodeScreenFlow = ContactCodeScreenFlow.Registration(solutionScreenFlowProvider.provide())

    /**
     * Buttons stay hidden until setupSocialNetworksVisibility succeeds. If that call fails, this
     * keeps its last value.
     */
    private val mutableSocialNetworkButtonStateFlow: MutableStateFlow<SocialNetworkButtonsState> =
        MutableStateFlow(SocialNetworkButtonsState.Hide)

    init {
        // Collection is tied to viewModelScope, so inputs are handled until the view model is
        // cleared, and onInput always runs on the main dispatcher.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }
    }

    /**
     * Read-only view of the mutable flow, so only this class can change button visibility.
     */
    val socialNetworkButtonStateFlow: StateFlow<SocialNetworkButtonsState>
        get() = mutableSocialNetworkButtonStateFlow

    fun setupToolbar(title: String) {
        sendOutput(RegistrationByCodeOutput.SetupToolbar(ToolbarIconState.Back, title))
    }

    /**
     * The flow type picks the validator: COMMON checks an email and WALLET checks a phone. The
     * when is an expression over the enum with no else branch, so a new flow value must be handled
     * here before the code compiles.
     */
    fun getCode(contact: String) {
        val flowType = solutionScreenFlowProvider.provide()
        val isContactValid = when (flowType) {
            SolutionScreenFlow.COMMON -> emailValidator.validate(contact)
            SolutionScreenFlow.WALLET -> phoneValidator.validate(contact)
        }
        if (isContactValid) {
            // Progress is shown before the coroutine starts, and both the success and failure
            // branches reset it, so the spinner never stays on after the call finishes.
            setViewState(RegistrationByCodeViewState.CreateProfileProgress(true))
            viewModelScope.launch(dispatchersProvider.main) {
                runCatching {
                    // The facade call runs on the io dispatcher, but runCatching and its handlers
                    // run back on main, so view state and effects are always set from main.
                    withContext(dispatchersProvider.io) {
                        tutuIdCoreFacade.startRegistrationByCode(
                            contact = contact,
                            localeTag = localeProvider.locale.toLanguageTag(),
                            tutuIdFlowType = flowType.toFlowType()
                        )
                    }
                }.onSuccess { result ->
                    setViewState(RegistrationByCodeViewState.CreateProfileProgress(false))
                    // A returned result can still be a domain error such as AccountExist. Only
                    // thrown exceptions reach onFailure.
                    handleRequestCodeResult(result, contact)
                }.onFailure { throwable ->
                    setViewState(RegistrationByCodeViewState.CreateProfileProgress(false))
                    handleCommonError(throwable)
                }
            }
        } else {
            // An invalid contact never reaches the facade. A UiValidation analytics event is sent
            // first, then an input error effect whose text matches the validator chosen above.
            sendValidationError()
            viewModelScope.launch(dispatchersProvider.main) {
                val errorText = when {
                    solutionScreenFlowProvider.provide().isWalletFlow() -> {
                        TextResource(R.string.tutuid_incorrect_phone_error)
                    }

                    else -> TextResource(R.string.tutuid_incorrect_email_error)
                }
                // isInputError true marks the error as belonging to the input field, unlike the
                // dialog-style errors built in handleCommonError.
                sendEffect(
                    RegistrationByCodeUiEffect.GetCodeError(
                        message = errorText,
                        isValidationError = true
                    )
                )
            }
        }
    }

    /**
     * Each social button sends the click event first, then starts the delegate request tagged with
     * REGISTRATION_BY_CODE. VK and OK below follow the same pattern.
     */
    fun loginWithGoogle(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE)
        socialLoginWith(
            request = { googleLogin(activity, ScreenFlow.REGISTRATION_BY_CODE) },
            socialNetwork = SocialNetwork.GOOGLE
        )
    }

    fun loginWithVk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK)
        socialLoginWith(
            request = { vkLogin(activity, ScreenFlow.REGISTRATION_BY_CODE) },
            socialNetwork = SocialNetwork.VK
        )
    }

    fun loginWithOk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK)
        socialLoginWith(
            request = { okLogin(activity, ScreenFlow.REGISTRATION_BY_CODE) },
            socialNetwork = SocialNetwork.OK
        )
    }

    /**
     * Switches to the login variant of the same solution flow. The contact is passed on only if
     * contactValidator accepts it, otherwise null, so the next screen is not prefilled with bad
     * input.
     */
    fun onLoginByCodeClick(contact: String) {
        tutuIdAnalytics.sendLoginPasswordClickedEvent(contactCodeScreenFlow.toScreenFlow())
        val screenFlow = ContactCodeScreenFlow.Login(solutionScreenFlowProvider.provide())
        val correctContact = if (contactValidator.validate(contact).isValid) contact else null
        sendOutput(
            RegistrationByCodeOutput.OnLoginByCode(
                screenFlow = screenFlow,
                contact = correctContact
            )
        )
    }

    /**
     * requestPeriodSeconds is the timeToReRequestCode from the facade result. In the wallet flow
     * the contact is wrapped as a Russian phone, otherwise as an email, matching the validator
     * used in getCode.
     */
    private fun onGetCodeSuccess(requestPeriodSeconds: Long, contact: String) {
        sendOutput(
            RegistrationByCodeOutput.OnGetCodeSuccess(
                requestPeriodSeconds,
                contactType = if (solutionScreenFlowProvider.provide().isWalletFlow()) {
                    ContactType.Phone.Russian(contact)
                } else {
                    ContactType.Email(contact)
                },
                screenFlow = contactCodeScreenFlow
            )
        )
    }

    /**
     * The success analytics event includes the account id and the started-page provider before the
     * output tells the host that login succeeded.
     */
    private fun onSocialLoginSuccess(result: SocialNetworkFlowResult.Success) {
        tutuIdAnalytics.sendSocialNetworkLoginSuccessEvent(
            socialNetwork = result.socialNetwork,
            screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
            accountId = result.accountId,
            startedPageProvider = startedPageProvider
        )
        sendOutput(RegistrationByCodeOutput.SocialLoginSuccess)
    }

    /**
     * A user cancel is reported to analytics and sent as an output. No error effect is shown.
     */
    private fun onSocialLoginCancel(result: SocialNetworkFlowResult.Cancel) {
        tutuIdAnalytics.sendSocialNetworkLoginCancelEvent(
            socialNetwork = result.socialNetwork,
            screenFlow = ScreenFlow.REGISTRATION_BY_CODE
        )
        sendOutput(RegistrationByCodeOutput.SocialLoginCancel)
    }

    /**
     * Only reports the checkbox state to analytics. The value is not stored here, so getCode does
     * not depend on it.
     */
    fun onCheckBoxClicked(isChecked: Boolean) {
        tutuIdAnalytics.sendPersonalDataCheckboxClickedEvent(
            isChecked = isChecked,
            screenFlow = contactCodeScreenFlow.toScreenFlow()
        )
    }

    /**
     * Also reached through the OnBack input, so both back paths send the same analytics event and
     * output.
     */
    fun onBack() {
        tutuIdAnalytics.sendScreenBackClickedEvent(contactCodeScreenFlow.toScreenFlow())
        sendOutput(RegistrationByCodeOutput.OnBack)
    }

    fun sendGetCodeClickedEvent() {
        tutuIdAnalytics.sendStartRegistrationClickedEvent()
    }

    /**
     * Public, and also called from getCode when validation fails, so the event may come from
     * either path.
     */
    fun sendValidationError() {
        tutuIdAnalytics.sendRegistrationErrorEvent(
            errorCode = ErrorCode.UiValidation,
            screenFlow = contactCodeScreenFlow.toScreenFlow()
        )
    }

    /**
     * The wallet flow asks for phone-registration social types, and other flows ask for plain
     * registration types. On failure the stack trace is printed and the button state is left
     * unchanged.
     */
    fun setupSocialNetworksVisibility() {
        viewModelScope.launch(dispatchersProvider.main) {
            runCatching {
                withContext(dispatchersProvider.io) {
                    val types = if (solutionScreenFlowProvider.provide().isWalletFlow()) {
                        AuthFlowType.REGISTRATION_PHONE
                    } else {
                        AuthFlowType.REGISTRATION
                    }
                    authTypeAvailabilityInteractor.getAllAvailableSocialAuthTypes(types)
                }
            }.onSuccess { result ->
                mutableSocialNetworkButtonStateFlow.value = socialNetworkButtonsStateBuilder.build(result)
            }.onFailure { throwable ->
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Inputs from the IO channel are dispatched here: activity results go to the delegate's
     * handleActivityResult, and back presses reuse onBack.
     */
    private fun onInput(input: RegistrationByCodeInput) {
        when (input) {
            is RegistrationByCodeInput.OnActivityResult -> {
                handleActivityResult(input.activityResult)
            }

            RegistrationByCodeInput.OnBack -> onBack()
        }
    }

    /**
     * Each output is sent in its own coroutine on the io dispatcher, so callers on main never
     * suspend or block on io.output.
     */
    private fun sendOutput(output: RegistrationByCodeOutput) {
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    /**
     * Shared by the three social buttons. Progress is turned on, the request runs on the io
     * dispatcher, and then the progress is cleared. A thrown exception goes to handleCommonError
     * with the network attached, so it is logged as a social error and not as a registration
     * error.
     */
    private fun socialLoginWith(
        request: suspend () -> SocialNetworkFlowResult,
        socialNetwork: SocialNetwork
    ) {
        setViewState(RegistrationByCodeViewState.SocialLoginProgress(true))
        viewModelScope.launch(dispatchersProvider.main) {
            runCatching {
                withContext(dispatchersProvider.io) {
                    request()
                }
            }.onSuccess { result ->
                setViewState(RegistrationByCodeViewState.SocialLoginProgress(false))
                handleSocialResult(result)
            }.onFailure { throwable ->
                setViewState(RegistrationByCodeViewState.SocialLoginProgress(false))
                handleCommonError(throwable, socialNetwork)
            }
        }
    }

    /**
     * Every delegate result is mapped here. Unavailable does nothing, and both error kinds send an
     * analytics event and a distinct error effect.
     */
    private suspend fun handleSocialResult(result: SocialNetworkFlowResult) {
        setViewState(RegistrationByCodeViewState.SocialLoginProgress(isInProgress = false))
        when (result) {
            is SocialNetworkFlowResult.Success -> {
                onSocialLoginSuccess(result)
            }

            is SocialNetworkFlowResult.Cancel -> {
                onSocialLoginCancel(result)
            }

            is SocialNetworkFlowResult.Unavailable -> {
                // Nothing to do.
            }

            is SocialNetworkFlowResult.SocialNetworkError -> {
                // The error code is the result's class simple name, or an empty string when the
                // class has none.
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                    errorCode = ErrorCode.Common(result::class.simpleName ?: "")
                )
                sendEffect(
                    RegistrationByCodeUiEffect.SocialLoginError.SocialNetworkError(
                        socialNetworkStringResId = result.socialNetworkStringResId
                    )
                )
            }

            is SocialNetworkFlowResult.AuthServiceError -> {
                // The auth-service error passes the server message text as well as a title
                // resource, unlike the social-network error, which has only a string resource.
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                    errorCode = ErrorCode.Common(result::class.simpleName ?: "")
                )
                sendEffect(
                    RegistrationByCodeUiEffect.SocialLoginError.AuthServiceError(
                        titleStringResId = result.titleStringResId,
                        message = result.message
                    )
                )
            }
        }
    }

    /**
     * Success goes on to navigation. Any ContactCodeAuthStartingError is first reported to
     * analytics, then turned into a GetCodeError effect.
     */
    private suspend fun handleRequestCodeResult(
        result: ContactCodeAuthStartResult,
        contact: String
    ) {
        when (result) {
            is ContactCodeAuthStartResult.Success -> {
                onGetCodeSuccess(result.timeToReRequestCode, contact)
            }

            is ContactCodeAuthStartingError -> {
                sendRequestCodeErrorEvent(result)
                sendEffect(handleRequestCodeError(result))
            }
        }
    }

    /**
     * Builds the effect from four separate mappings. For example, NoInternet gives the network
     * title, the network message, no retry text and isInputError false. AttemptsLimitReached gives
     * a null title, the attempts-limit message and a retry text from the builder.
     */
    private fun handleRequestCodeError(
        error: ContactCodeAuthStartingError
    ): RegistrationByCodeUiEffect.GetCodeError {
        val titleStringResId = chooseTitleStringResId(error)
        val message = createMessage(error)
        val isInputError = error is ContactCodeAuthStartingError.Validation
        val retryAttemptMessage = mapRetryMessage(error)
        return RegistrationByCodeUiEffect.GetCodeError(
            titleStringResId = titleStringResId,
            message = message,
            retryMessage = retryAttemptMessage,
            isValidationError = isInputError
        )
    }

    /**
     * Handles thrown exceptions, not domain errors. With a social network it sends a social login
     * error event, otherwise a registration error event. Either way a generic common alert effect
     * is shown, and a null localizedMessage becomes an empty code.
     */
    private suspend fun handleCommonError(throwable: Throwable, socialNetwork: SocialNetwork? = null) {
        throwable.printStackTrace()
        if (socialNetwork != null) {
            tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                socialNetwork = socialNetwork,
                screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                errorCode = ErrorCode.Common(throwable.localizedMessage ?: "")
            )
        } else {
            tutuIdAnalytics.sendRegistrationErrorEvent(
                errorCode = ErrorCode.Common(throwable.localizedMessage ?: ""),
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
        }
        sendEffect(
            RegistrationByCodeUiEffect.CommonError(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                messageStringResId = R.string.tutuid_common_alert_error_message
            )
        )
    }

    /**
     * Returns null for errors without a dialog title, such as Validation, AccountExist, CodeExist
     * or AttemptsLimitReached, so the effect then carries no title.
     */
    @StringRes
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError): Int? {
        return when (error) {
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData,
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> R.string.tutuid_common_alert_error_title

            is ContactCodeAuthStartingError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Maps each known error to a fixed string, choosing phone or email wording by the current flow
     * where it matters. Any other error falls back to createFallBackText with its errorData and
     * the common message as the default.
     */
    private fun createMessage(error: ContactCodeAuthStartingError): TextUiModel {
        return when (error) {
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData -> {
                TextResource(R.string.tutuid_common_alert_error_message)
            }

            is ContactCodeAuthStartingError.Validation -> {
                if (solutionScreenFlowProvider.provide().isWalletFlow()) {
                    TextResource(R.string.tutuid_incorrect_phone_error)
                } else {
                    TextResource(R.string.tutuid_incorrect_email_error)
                }
            }

            is ContactCodeAuthStartingError.AccountExist -> {
                // In the wallet flow the message says an account with this phone exists, otherwise
                // the general registration message is used.
                val errorText = when {
                    solutionScreenFlowProvider.provide().isWalletFlow() -> {
                        R.string.tutuid_account_with_phone_exist_error
                    }

                    else -> {
                        R.string.tutuid_account_exist_registration_error
                    }
                }
                TextResource(errorText)
            }

            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ContactCodeAuthStartingError.CodeExist -> {
                TextResource(R.string.tutuid_code_exist_error)
            }

            is ContactCodeAuthStartingError.AttemptsLimitReached -> {
                TextResource(R.string.tutuid_login_attempts_limit_reach)
            }

            is ContactCodeAuthStartingError.ForeignContact -> {
                TextResource(R.string.tutuid_foreign_contact_registration)
            }

            is ContactCodeAuthStartingError.NoInternet -> {
                TextResource(R.string.tutuid_network_error_message)
            }

            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * Click analytics for all three social buttons, always tagged with REGISTRATION_BY_CODE
     * regardless of contactCodeScreenFlow.
     */
    private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork) {
        tutuIdAnalytics.sendSocialNetworkLoginClickedEvent(
            socialNetwork = socialNetwork,
            screenFlow = ScreenFlow.REGISTRATION_BY_CODE
        )
    }

    /**
     * The three session errors share one session-expired event. Every other error is sent as a
     * registration error keyed by its errorData stringCode.
     */
    private fun sendRequestCodeErrorEvent(error: ContactCodeAuthStartingError) {
        if (
            error is ContactCodeAuthStartingError.SessionExpired ||
            error is ContactCodeAuthStartingError.SessionNotFound ||
            error is ContactCodeAuthStartingError.SessionNotValid
        ) {
            tutuIdAnalytics.sendSessionExpiredErrorEvent(ScreenFlow.REGISTRATION_BY_CODE)
        } else {
            tutuIdAnalytics.sendRegistrationErrorEvent(
                errorCode = ErrorCode.Common(error.errorData.stringCode),
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
        }
    }

    /**
     * Only AttemptsLimitReached carries retry text, built from its errorData. All other errors
     * return null, so the effect has no retry line.
     */
    private fun mapRetryMessage(error: ContactCodeAuthStartingError): TextUiModel? {
        return if (error is ContactCodeAuthStartingError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }
    }
}
