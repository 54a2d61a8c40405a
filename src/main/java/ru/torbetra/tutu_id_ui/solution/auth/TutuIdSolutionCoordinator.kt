/*
 * Coordinates the screens of a sign-in solution. It collects each screen's output flow and turns
 * every output into either a navigation action (with a screen-data bundle) or a result passed up
 * to the host. It also routes host inputs (activity results, toolbar back and close) to whichever
 * screen the navigator reports as current. Collection runs only between onCreate and onDestroy.
 * The host sets onOutput and navigator, and while either is null its effects are silently dropped.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeInput
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeOutput
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeInput
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeOutput
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeInput
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeOutput
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordInput
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordOutput
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordInput
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordOutput
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationOutput
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.LoginByCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.LoginByPasswordScreenData
import ru.torbetra.tutu_id_ui.presentation.model.RegistrationScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow

/**
 * Takes one IO object per screen. Each IO emits outputs that are collected here and accepts inputs
 * forwarded from onInput.
 */
internal class TutuIdSolutionCoordinator(
    private val enterCodeScreenIO: EnterCodeScreenIO,
    private val loginByCodeScreenIO: LoginByCodeScreenIO,
    private val loginByPasswordScreenIO: LoginByPasswordScreenIO,
    private val registrationByCodeIO: RegistrationByCodeIO,
    private val resetPasswordIO: ResetPasswordIO,
    private val walletConfirmationIO: WalletConfirmationIO,
) : Solution.Coordinator<TutuIdSolutionInput, TutuIdSolutionOutput> {

    /**
     * The single exit toward the host: auth success or cancel, exit and toolbar setup all pass
     * through here, and all are lost while it is null.
     */
    override var onOutput: ((TutuIdSolutionOutput) -> Unit)? = null

    /**
     * While null, every navigation is skipped, and currentDestinationId() yields null in onInput,
     * which matches no branch, so the input is ignored.
     */
    override var navigator: Solution.Navigator? = null

    /**
     * Main.immediate runs handlers on the main thread, without redispatch when already there. The
     * SupervisorJob keeps one failing child from cancelling its siblings and lets the scope
     * outlive onDestroy, which only cancels children.
     */
    private val screenIOScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Starts one collector per screen flow. Each call adds another set, so calls must alternate
     * with onDestroy or every output is collected twice.
     */
    override fun onCreate() {
        screenIOScope.launch {
            enterCodeScreenIO.outputFlow.collect(::handleEnterCodeOutput)
        }
        screenIOScope.launch {
            loginByCodeScreenIO.outputFlow.collect(::handleLoginByCodeOutput)
        }
        screenIOScope.launch {
            loginByPasswordScreenIO.outputFlow.collect(::handleLoginByPasswordOutput)
        }
        screenIOScope.launch {
            registrationByCodeIO.outputFlow.collect(::handleRegistrationByCodeOutput)
        }
        screenIOScope.launch {
            resetPasswordIO.outputFlow.collect(::handleResetPasswordOutput)
        }
        screenIOScope.launch {
            walletConfirmationIO.outputFlow.collect(::handleWalletConfirmationOutput)
        }
    }

    /**
     * Only the children are cancelled, not the scope's job, so a later onCreate or onInput can
     * still launch. In-flight onInput coroutines are cancelled too.
     */
    override fun onDestroy() {
        screenIOScope.coroutineContext.cancelChildren()
    }


    override fun onClear() {
        // release resources (Bitmap for example ) here
    }

    /**
     * Same as invoking onOutput directly, which several handlers below do.
     */
    private fun sendOutput(result: TutuIdSolutionOutput) {
        onOutput?.invoke(result)
    }

    /**
     * Routing depends on the destination current when the coroutine runs, not on which screen sent
     * anything. A destination not listed in a branch drops the input; for example, ActionClose
     * while on login_by_password does nothing.
     */
    override fun onInput(input: TutuIdSolutionInput) {
        screenIOScope.launch {
            when (input) {
                is TutuIdSolutionInput.ActivityResult -> {
                    // Repackages request code, result code and data into the presentation
                    // ActivityResult type that the screen inputs accept.
                    val result = ActivityResult(input.requestCode, input.resultCode, input.data)
                    // Only the registration, password-login and code-login screens receive
                    // activity results; enter_code, reset_password and others never see them.
                    when (navigator?.currentDestinationId()) {
                        R.id.registration_by_code -> registrationByCodeIO.input(
                            RegistrationByCodeInput.OnActivityResult(result)
                        )
                        R.id.login_by_password -> loginByPasswordScreenIO.input(
                            LoginByPasswordInput.OnActivityResult(result)
                        )
                        R.id.login_by_code -> loginByCodeScreenIO.input(
                            LoginByCodeInput.OnActivityResult(result)
                        )
                    }
                }
                is TutuIdSolutionInput.ToolbarIconClick.ActionBack -> {
                    // Back is forwarded to these four screens only. On login_by_code the back icon
                    // has no effect here.
                    when (navigator?.currentDestinationId()) {
                        R.id.enter_code -> enterCodeScreenIO.input(EnterCodeInput.OnBack)
                        R.id.login_by_password -> loginByPasswordScreenIO.input(LoginByPasswordInput.OnBack)
                        R.id.registration_by_code -> registrationByCodeIO.input(RegistrationByCodeInput.OnBack)
                        R.id.reset_password -> resetPasswordIO.input(ResetPasswordInput.OnBack)
                    }
                }
                is TutuIdSolutionInput.ToolbarIconClick.ActionClose -> {
                    // Close reaches only enter_code and login_by_code. If those screens then emit
                    // OnExit, their handlers below report TutuIdSolutionOutput.OnExit to the host.
                    when (navigator?.currentDestinationId()) {
                        R.id.enter_code -> enterCodeScreenIO.input(EnterCodeInput.OnExit)
                        R.id.login_by_code -> loginByCodeScreenIO.input(LoginByCodeInput.OnExit)
                    }
                }
            }
        }
    }

    /**
     * Handles code-login screen outputs. Social results end the solution, and the rest move to
     * another screen or adjust the toolbar.
     */
    private fun handleLoginByCodeOutput(output: LoginByCodeOutput) {
        when (output) {
            is LoginByCodeOutput.OnGetCodeSuccess -> {
                // The navigation action depends on screenFlow, as picked by
                // chooseActionToEnterCodeNavigation.
                toEnterCode(
                    output.timeToReRequest,
                    output.contactType,
                    output.screenFlow
                )
            }
            is LoginByCodeOutput.OnRegistrationClick -> loginByCodeToRegistrationByCode(output.contact)
            is LoginByCodeOutput.OnLoginByPasswordClick -> loginByCodeToLoginByPassword(output.email)
            is LoginByCodeOutput.OnResetPasswordUnavailableError -> {
                // The error carries a session id, so this clears the back stack and restarts code
                // login in a ForeignContact flow bound to that session.
                toLoginByCodeWithForeignContact(
                    sessionId = output.sessionId,
                    currentPhone = output.currentPhone,
                )
            }
            // Social login results finish the whole solution rather than moving to another screen.
            LoginByCodeOutput.OnSocialLoginCancel -> sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            LoginByCodeOutput.OnSocialLoginSuccess -> sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            is LoginByCodeOutput.SetupToolbar -> setupToolbar(output.toolbarIconState, output.toolbarTitle)
            is LoginByCodeOutput.PhoneConfirmation -> toWalletConfirmation()
            is LoginByCodeOutput.OnExit -> onOutput?.invoke(TutuIdSolutionOutput.OnExit)
        }
    }

    /**
     * Handles password-login outputs. Both social success and password success report the same
     * AuthResult.Success.
     */
    private fun handleLoginByPasswordOutput(output: LoginByPasswordOutput) {
        when (output) {
            LoginByPasswordOutput.OnSocialLoginSuccess -> sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            LoginByPasswordOutput.OnSocialLoginCancel -> sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            is LoginByPasswordOutput.OnRegistrationByCode -> loginByPasswordToRegistrationByCode(output.contact)
            is LoginByPasswordOutput.OnLoginSuccess -> onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            is LoginByPasswordOutput.OnLoginByCode -> {
                // This always uses the clear-all action, so the password screen is removed from
                // the back stack rather than kept under code login.
                toLoginByCode(
                    screenFlow = output.screenFlow,
                    contact = output.contact,
                )
            }
            is LoginByPasswordOutput.OnLoginUnavailableError -> {
                toLoginByCodeWithForeignContact(
                    sessionId = output.sessionId,
                    currentPhone = output.currentPhone,
                )
            }
            is LoginByPasswordOutput.SetupToolbar -> setupToolbar(output.toolbarIconState, output.toolbarTitle)
            // Leaves the password screen for wallet confirmation, clearing the stack.
            LoginByPasswordOutput.PhoneConfirmation -> toWalletConfirmation()
            // Pops the navigator's back stack; no host output is sent.
            LoginByPasswordOutput.OnBack -> back()
        }
    }

    /**
     * Handles registration outputs. A code request success leads to enter code through the
     * Registration action chosen below.
     */
    private fun handleRegistrationByCodeOutput(output: RegistrationByCodeOutput) {
        when (output) {
            RegistrationByCodeOutput.SocialLoginSuccess -> sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            RegistrationByCodeOutput.SocialLoginCancel -> sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            is RegistrationByCodeOutput.OnGetCodeSuccess -> {
                toEnterCode(
                    output.timeToReRequest,
                    output.contactType,
                    output.screenFlow
                )
            }
            is RegistrationByCodeOutput.OnLoginByCode -> {
                toLoginByCode(
                    screenFlow = output.screenFlow,
                    contact = output.contact,
                )
            }
            is RegistrationByCodeOutput.SetupToolbar -> setupToolbar(output.toolbarIconState, output.toolbarTitle)
            is RegistrationByCodeOutput.OnBack -> back()
        }
    }

    /**
     * Handles enter-code outputs. Success, or an exit triggered by the close icon, goes to the
     * host; the rest navigate.
     */
    private fun handleEnterCodeOutput(output: EnterCodeOutput) {
        when (output) {
            is EnterCodeOutput.OnEnterCodeSuccess -> onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            is EnterCodeOutput.SetupToolbar -> setupToolbar(output.toolbarIconState, output.toolbarTitle)
            // Both PhoneConfirmation and UpgradeSecurityLevel lead to the same wallet confirmation
            // screen.
            EnterCodeOutput.PhoneConfirmation -> toWalletConfirmation()
            is EnterCodeOutput.UpgradeSecurityLevel -> toWalletConfirmation()
            EnterCodeOutput.OnBack -> back()
            EnterCodeOutput.OnExit -> onOutput?.invoke(TutuIdSolutionOutput.OnExit)
            // Navigates with no bundle, so the reset screen receives no screen data from here.
            EnterCodeOutput.OnResetPassword -> enterCodeToResetPassword()
            is EnterCodeOutput.OnFlowCompleteUnavailableError -> {
                // Same recovery as the other unavailable errors: a cleared stack and a
                // ForeignContact code login bound to the session.
                toLoginByCodeWithForeignContact(
                    sessionId = output.sessionId,
                    currentPhone = output.currentPhone,
                )
            }
        }
    }

    /**
     * Handles reset-password outputs, using the same success, recovery, toolbar and back mapping
     * as the other screens.
     */
    private fun handleResetPasswordOutput(output: ResetPasswordOutput) {
        when (output) {
            is ResetPasswordOutput.OnResetPasswordSuccess -> onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            is ResetPasswordOutput.OnResetPasswordUnavailableError -> {
                toLoginByCodeWithForeignContact(
                    sessionId = output.sessionId,
                    currentPhone = output.currentPhone,
                )
            }
            is ResetPasswordOutput.SetupToolbar -> setupToolbar(output.toolbarIconState, output.toolbarTitle)
            is ResetPasswordOutput.PhoneConfirmation -> toWalletConfirmation()
            is ResetPasswordOutput.OnBack -> back()
        }
    }

    /**
     * Handles wallet confirmation outputs. Its UpgradeSecurityLevel output reopens enter code in
     * an UpgradeSecurityLevel flow with a cleared stack. Its PhoneConfirmation output reopens code
     * login in a WALLET-tagged ForeignContact flow.
     */
    private fun handleWalletConfirmationOutput(output: WalletConfirmationOutput) {
        when (output) {
            is WalletConfirmationOutput.SetupToolbar -> setupToolbar(output.toolbarIconState, output.toolbarTitle)
            is WalletConfirmationOutput.OnExit -> onOutput?.invoke(TutuIdSolutionOutput.OnExit)
            is WalletConfirmationOutput.OnSuccess -> onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            is WalletConfirmationOutput.PhoneConfirmation -> toPhoneConfirmation()
            is WalletConfirmationOutput.UpgradeSecurityLevel -> {
                toUpgradeSecurityLevel(
                    contactType = output.contactType,
                    timeToReRequestCode = output.timeToReRequestCode,
                )
            }
        }
    }

    /**
     * Passes the icon state and title through unchanged so the host can draw the toolbar.
     */
    private fun setupToolbar(
        toolbarIconState: ToolbarIconState,
        toolbarTitle: String
    ) {
        onOutput?.invoke(
            TutuIdSolutionOutput.SetupToolbar(
                toolbarIconState = toolbarIconState,
                toolbarTitle = toolbarTitle
            )
        )
    }

    /**
     * Bundles EnterCodeScreenData under ARG_ENTER_CODE_SCREEN_DATA. For example, a Registration
     * flow navigates by action_registration_by_code_to_enter_code, while a Login flow uses the
     * login_by_code action.
     */
    private fun toEnterCode(
        timeToReRequest: Long,
        contactType: ContactType,
        screenFlow: ContactCodeScreenFlow,
    ) {
        navigator?.navigateSafe(
            actionId = chooseActionToEnterCodeNavigation(screenFlow),
            args = bundleOf(
                ARG_ENTER_CODE_SCREEN_DATA to EnterCodeScreenData(
                    timeToReRequest = timeToReRequest,
                    contactType = contactType,
                    screenFlow = screenFlow,
                )
            )
        )
    }

    /**
     * Always clears the stack before showing code login. contact defaults to null, and both
     * current callers pass it explicitly.
     */
    private fun toLoginByCode(
        screenFlow: ContactCodeScreenFlow,
        contact: String? = null,
    ) {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_login_by_code,
            args = bundleOf(
                ARG_LOGIN_BY_CODE_SCREEN_DATA to LoginByCodeScreenData(
                    screenFlow = screenFlow,
                    contact = contact
                )
            )
        )
    }

    /**
     * Takes no arguments and clears the stack, so back from wallet confirmation cannot return to
     * the screen that requested it.
     */
    private fun toWalletConfirmation() {
        navigator?.navigateSafe(R.id.action_clear_all_and_to_wallet_confirmation)
    }

    /**
     * Opens code login in a ForeignContact flow tagged WALLET with no session id and no contact,
     * unlike the error recovery below, which carries both.
     */
    private fun toPhoneConfirmation() {
        clearStackAndLoginByCode(
            screenData = LoginByCodeScreenData(
                screenFlow = ContactCodeScreenFlow.ForeignContact(
                    solutionScreenFlow = SolutionScreenFlow.WALLET,
                    sessionId = null,
                ),
            )
        )
    }

    /**
     * Goes straight to the clear-all enter-code action, the same action
     * chooseActionToEnterCodeNavigation would pick for an UpgradeSecurityLevel flow.
     */
    private fun toUpgradeSecurityLevel(
        contactType: ContactType,
        timeToReRequestCode: Long
    ) {
        clearStackAndUpgradeSecurityLevel(
            screenData = EnterCodeScreenData(
                timeToReRequest = timeToReRequestCode,
                contactType = contactType,
                screenFlow = ContactCodeScreenFlow.UpgradeSecurityLevel(),
            )
        )
    }

    /**
     * The shared recovery for every unavailable error: sessionId is always present, while
     * currentPhone may be null and is passed as the contact.
     */
    private fun toLoginByCodeWithForeignContact(
        sessionId: String,
        currentPhone: String?,
    ) {
        clearStackAndLoginByCode(
            screenData = LoginByCodeScreenData(
                screenFlow = ContactCodeScreenFlow.ForeignContact(sessionId = sessionId),
                contact = currentPhone,
            )
        )
    }

    /**
     * Shared by the wallet phone confirmation and the error recoveries. Unlike toLoginByCode, it
     * takes a ready-made screen-data object.
     */
    private fun clearStackAndLoginByCode(screenData: LoginByCodeScreenData) {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_login_by_code,
            args = bundleOf(ARG_LOGIN_BY_CODE_SCREEN_DATA to screenData)
        )
    }

    /**
     * Used only for the security-level upgrade, which re-enters enter code with an empty back
     * stack.
     */
    private fun clearStackAndUpgradeSecurityLevel(screenData: EnterCodeScreenData) {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_enter_code,
            args = bundleOf(ARG_ENTER_CODE_SCREEN_DATA to screenData)
        )
    }

    /**
     * The action id encodes the source screen, so this variant fits only when code login is
     * current, and the password variant below only on login_by_password.
     */
    private fun loginByCodeToRegistrationByCode(contact: String?) {
        navigator?.navigateSafe(
            actionId = R.id.action_login_by_code_to_registration_by_code,
            args = bundleOf(ARG_REGISTRATION_SCREEN_DATA to RegistrationScreenData(contact))
        )
    }

    /**
     * Same RegistrationScreenData payload as the code-login variant, carrying only the contact
     * string.
     */
    private fun loginByPasswordToRegistrationByCode(contact: String?) {
        navigator?.navigateSafe(
            actionId = R.id.action_login_by_password_to_registration_by_code,
            args = bundleOf(ARG_REGISTRATION_SCREEN_DATA to RegistrationScreenData(contact))
        )
    }


    private fun enterCodeToResetPassword() {
        navigator?.navigateSafe(R.id.action_enter_code_to_reset_password)
    }

    /**
     * Called with the output's value; the string becomes the sole argument of
     * LoginByPasswordScreenData.
     */
    private fun loginByCodeToLoginByPassword(email: String?) {
        navigator?.navigateSafe(
            actionId = R.id.action_login_by_code_to_login_by_password,
            args = bundleOf(ARG_LOGIN_BY_PASSWORD_SCREEN_DATA to LoginByPasswordScreenData(email))
        )
    }

    /**
     * Shared by every OnBack output; it does nothing while the navigator is null.
     */
    private fun back() {
        navigator?.back()
    }

    /**
     * Maps a flow to the action that opens enter code. Login and ForeignContact come from code
     * login, Registration comes from the registration screen, and UpgradeSecurityLevel clears the
     * stack. Any other flow falls through to the enter_code destination id itself.
     */
    private fun chooseActionToEnterCodeNavigation(screenFlow: ContactCodeScreenFlow): Int {
        return when (screenFlow) {
            is ContactCodeScreenFlow.Login,
            is ContactCodeScreenFlow.ForeignContact -> {
                R.id.action_login_by_code_to_enter_code
            }
            is ContactCodeScreenFlow.Registration -> {
                R.id.action_registration_by_code_to_enter_code
            }
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                R.id.action_clear_all_and_to_enter_code
            }
            else -> R.id.enter_code
        }
    }

    /**
     * Bundle keys, each paired above with exactly one screen-data type.
     */
    companion object {
        const val ARG_ENTER_CODE_SCREEN_DATA = "arg_enter_code_screen_data"
        const val ARG_LOGIN_BY_CODE_SCREEN_DATA = "arg_login_by_code_screen_data"
        const val ARG_LOGIN_BY_PASSWORD_SCREEN_DATA = "arg_login_by_password_screen_data"
        const val ARG_REGISTRATION_SCREEN_DATA = "arg_registration_screen_data"
    }
}
