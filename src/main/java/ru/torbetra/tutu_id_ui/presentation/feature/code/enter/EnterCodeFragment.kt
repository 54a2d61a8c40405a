/*
 * Runs the screen where the user types a confirmation code sent to an email address or phone
 * number. Titles, texts and buttons change with the ContactCodeScreenFlow and ContactType read
 * from the fragment arguments. onViewCreated binds the views, starts collecting the view model's
 * state and one-off effect flows, then configures the screen. State drives the progress indicators
 * and the resend countdown. Effects show error dialogs, restart the countdown after a successful
 * code request, or hand back and exit to the view model. User actions (enter button, keyboard
 * done, resend link, reset-password button, system back) call the view model with the typed code
 * and the current flow.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentEnterCodeBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.setAutoScrollToChildTop
import ru.torbetra.tutu_id_ui.ext.setSoftInputModeWhileViewExists
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.CustomTypefaceSpan
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.getImageAttrRes
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

/**
 * Фрагмент для ввода кода из SMS или email
 */
internal class EnterCodeFragment(
    viewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_enter_code, isDarkTheme) {

    /**
     * Created through the injected factory and scoped to this fragment, so it outlives view
     * recreation within the same fragment instance.
     */
    private val viewModel: EnterCodeViewModel by viewModels { viewModelFactory }

    /**
     * Read once, on first access, from the arguments bundle. requireArguments throws when the
     * fragment has no arguments, and the final !! throws when the key is absent. NONE skips
     * synchronization because the value is only read from fragment lifecycle and UI callbacks.
     */
    private val screenData by lazy(LazyThreadSafetyMode.NONE) {
        val argumentKey = "arg_enter_code_screen_data"
        val args = requireArguments()
        // On API 33+ the class-typed overload is used. Older versions fall back to the untyped
        // overload. Both return null when nothing is stored under the key.
        val argumentsData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(argumentKey, EnterCodeScreenData::class.java)
        } else {
            args.getParcelable<EnterCodeScreenData>(argumentKey)
        }
        argumentsData!!
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView. Outside that window, viewBinding's
     * requireNotNull throws IllegalArgumentException.
     */
    private var _viewBinding: TutuidFragmentEnterCodeBinding? = null
    private val viewBinding: TutuidFragmentEnterCodeBinding get() = requireNotNull(_viewBinding)

    /**
     * Inflated once per view and passed to every error dialog, so all dialogs shown during one
     * view lifetime share this single inflated layout.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding: TutuidDialogErrorBinding get() = requireNotNull(_dialogBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the already inflated root view rather than inflating a new one.
        _viewBinding = TutuidFragmentEnterCodeBinding.bind(view)
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        // State goes to handleViewState and one-off effects go to handleUiEffect, both tied to
        // this fragment.
        viewModel.getStateFlow().collectWhenStarted(this, ::handleViewState)
        viewModel.effectsFlow.collectWhenStarted(this, ::handleUiEffect)

        // Runs on every view creation, so it fires again when the view is recreated.
        viewModel.sendUpgradeSecurityLevelEvent(screenData.screenFlow)

        setupView()
    }

    /**
     * The code view's action listener is removed while the binding is still set; nulling the
     * bindings first would make viewBinding throw here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.pcvCode.removeActionListener()
        _viewBinding = null
        _dialogBinding = null
    }

    /**
     * Login and ForeignContact share a branch that picks the wallet title when
     * solutionScreenFlow.isWalletFlow() is true. UpgradeSecurityLevel always uses the wallet title.
     * The when has no else, so a new flow subtype needs a branch here. setupView also passes this
     * title to the view model.
     */
    override fun getToolbarTitle(): String {
        val titleRes = when (screenData.screenFlow) {
            is ContactCodeScreenFlow.Registration -> R.string.tutuid_new_profile_title
            is ContactCodeScreenFlow.Login,
            is ContactCodeScreenFlow.ForeignContact -> {
                if (screenData.screenFlow.solutionScreenFlow.isWalletFlow()) {
                    R.string.tutuid_wallet_confirm_phone_screen_title
                } else {
                    R.string.tutuid_login_flow_title
                }
            }
            is ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_not_remember_password
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                R.string.tutuid_wallet_confirm_phone_screen_title
            }
        }

        return getString(titleRes)
    }

    /**
     * CommonProgress swaps the whole content for a loader, while EnterCodeProgress only locks the
     * enter button. Timer states show the countdown, update it, and restore the resend link.
     */
    private fun handleViewState(viewState: EnterCodeViewState) {
        when (viewState) {
            is EnterCodeViewState.CommonProgress -> {
                if (viewState.isInProgress) showCommonProgress() else hideCommonProgress()
            }
            is EnterCodeViewState.EnterCodeProgress -> {
                if (viewState.isInProgress) showPbButtonProgress() else hidePbButtonProgress()
            }
            is EnterCodeViewState.TimerState.OnPrepare -> showTimerView(viewState.secondsTillEnd)
            is EnterCodeViewState.TimerState.OnTick -> onTimerTick(viewState.secondsTillEnd)
            is EnterCodeViewState.TimerState.OnFinish -> onTimerFinish()
        }
    }

    /**
     * OnBack and OnExit are sent back to the view model together with the flow. A successful code
     * request restarts the countdown with the seconds it returns. Both confirmation error kinds
     * share handleConfirmationError.
     */
    private fun handleUiEffect(uiEffect: EnterCodeUiEffect) {
        when (uiEffect) {
            EnterCodeUiEffect.OnBack -> viewModel.onBack(screenData.screenFlow)
            EnterCodeUiEffect.OnExit -> viewModel.onExit(screenData.screenFlow)
            is EnterCodeUiEffect.CommonError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = TextResource(uiEffect.messageStringResId)
                )
            }
            is EnterCodeUiEffect.CodeGettingResult.Success -> showTimerView(
                uiEffect.timeToReRequest
            )
            is EnterCodeUiEffect.CodeGettingResult.Error -> showErrorDialog(
                title = uiEffect.titleStringResId?.let { getString(it) },
                message = uiEffect.message,
                secondMessage = uiEffect.retryMessage
            )
            is EnterCodeUiEffect.CodeEnteringResult.Error -> handleConfirmationError(
                uiEffect.isValidationError,
                uiEffect.titleStringResId,
                uiEffect.message,
                uiEffect.retryMessage
            )
            is EnterCodeUiEffect.ResetPasswordConfirmationResult.Error -> handleConfirmationError(
                uiEffect.isValidationError,
                uiEffect.titleStringResId,
                uiEffect.message,
                uiEffect.retryMessage
            )
            is EnterCodeUiEffect.ResetPasswordConfirmationResult.Success -> viewModel.onConfirmResetPasswordSuccess()
        }
    }

    private fun setupView() {
        // The toolbar is set up with the title chosen by getToolbarTitle before the rest of the
        // views are configured.
        viewModel.setupToolbar(getToolbarTitle(), screenData.screenFlow)
        setupImage(screenData.contactType)
        setupCheckContactView(screenData.contactType)
        setupEnterCodeButton()
        setupEnterEmailCodeMessage(screenData.contactType)
        setupTimerText(screenData.contactType)
        setupResetPasswordButton()
        setupListeners()

        // Lets the view model resume or skip the resend countdown using the re-request time from
        // the arguments; the result comes back as TimerState updates.
        viewModel.checkTimer(screenData.timeToReRequest)

        // Scroll to the contact check message
        viewBinding.svEnterCodeContainer.scrollTo(0, viewBinding.tvCheckContact.top)

        // Resize mode shrinks the layout above the keyboard so the code field and button stay
        // reachable. Per the helper's name, this holds only while the view exists.
        setSoftInputModeWhileViewExists(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Keeps the code input scrolled into view inside the scroll container.
        viewBinding.svEnterCodeContainer.setAutoScrollToChildTop(viewBinding.pcvCode)
    }

    /**
     * Unlike the toolbar title, Login and ForgottenPassword fall into else and ignore the wallet
     * flag. ForeignContact and UpgradeSecurityLevel can show the wallet text.
     */
    private fun setupEnterCodeButton() {
        viewBinding.pbEnterCode.setText(
            when (screenData.screenFlow) {
                is ContactCodeScreenFlow.Registration -> R.string.tutuid_create_profile
                is ContactCodeScreenFlow.ForeignContact -> {
                    if (screenData.screenFlow.solutionScreenFlow.isWalletFlow()) {
                        R.string.tutuid_get_code_button_wallet_text
                    } else {
                        R.string.tutuid_login_button_title
                    }
                }
                is ContactCodeScreenFlow.UpgradeSecurityLevel -> R.string.tutuid_get_code_button_wallet_text
                else -> R.string.tutuid_login_button_title
            }
        )

        viewBinding.pbEnterCode.setOnClickListener { enterCode() }
    }

    /**
     * Only the ForgottenPassword flow touches the "or" text and the reset button. Other flows
     * leave their visibility as the layout defines it.
     */
    private fun setupResetPasswordButton() {
        if (screenData.screenFlow is ContactCodeScreenFlow.ForgottenPassword) {
            viewBinding.tvOrText.isVisible = true
            viewBinding.obConfirmResetPassword.isVisible = true
            viewBinding.obConfirmResetPassword.setOnClickListener { resetPassword() }
        }
    }

    private fun setupEnterEmailCodeMessage(contactType: ContactType) {
        // The explanatory message is visible only for email contacts. Its text is still set for
        // phones, but it stays hidden.
        viewBinding.tvEnterCodeMessage.isVisible = contactType is ContactType.Email
        when (screenData.screenFlow) {
            is ContactCodeScreenFlow.Registration -> {
                viewBinding.tvEnterCodeMessage.text =
                    getString(R.string.tutuid_enter_code_registration_message)
            }
            is ContactCodeScreenFlow.Login,
            is ContactCodeScreenFlow.ForeignContact -> {
                viewBinding.tvEnterCodeMessage.text =
                    getString(R.string.tutuid_enter_code_login_message)
            }
            is ContactCodeScreenFlow.ForgottenPassword -> {
                viewBinding.tvEnterCodeMessage.text =
                    getString(R.string.tutuid_enter_code_login_message)
                // The forgotten-password note is shown for this flow whatever the contact type.
                viewBinding.tvForgottenPasswordMessage.isVisible = true
            }
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                // Do nothing
            }
        }
    }

    /**
     * Icons come from theme attributes, so the light and dark themes can supply different
     * drawables.
     */
    private fun setupImage(contactType: ContactType) {
        viewBinding.ivEmailLogo.setImageResource(
            when (contactType) {
                is ContactType.Email -> getImageAttrRes(requireContext(), R.attr.tutuIdEmailLogoIcon)
                is ContactType.Phone -> getImageAttrRes(requireContext(), R.attr.tutuIdSmsLogoIcon)
            }
        )
    }

    /**
     * Сообщение формата "Письмо с кодом для входа отправлено на <адрес>!"
     */
    private fun setupCheckContactView(contactType: ContactType) {
        val checkTextRes = when (contactType) {
            is ContactType.Email -> R.string.tutuid_check_email
            is ContactType.Phone -> R.string.tutuid_check_sms
        }
        val checkText = getString(checkTextRes, contactType.contact)

        val prefixTextRes = when (contactType) {
            is ContactType.Email -> R.string.tutuid_check_email_prefix
            is ContactType.Phone -> R.string.tutuid_check_sms_prefix
        }
        val prefixText = getString(prefixTextRes, contactType.contact)

        // Только на контакт ставим font demibold
        val checkContactTextSpan = SpannableString(checkText).apply {
            setSpan(
                CustomTypefaceSpan(
                    ResourcesCompat.getFont(requireContext(), ru.torbetra.kite.fonts.R.font.tutu_sans_demibold)
                ),
                prefixText.length,
                checkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.tvCheckContact.text = checkContactTextSpan
    }

    /**
     * Email contacts get the re-request wording and phones the resend wording. The same view is
     * hidden while the countdown runs.
     */
    private fun setupTimerText(contactType: ContactType) {
        viewBinding.tvRequestCode.setText(
            when (contactType) {
                is ContactType.Email -> R.string.tutuid_rerequest_code_message
                is ContactType.Phone -> R.string.tutuid_resend_code_message
            }
        )
    }

    /**
     * isInvisible keeps the resend link's layout space while the countdown text takes its place.
     * The view model then drives ticks through TimerState.OnTick.
     */
    private fun showTimerView(secondsTillEnd: Long) {
        viewBinding.tvRequestCode.isInvisible = true
        viewBinding.tvRepeatTime.isVisible = true
        viewModel.startTimer(secondsTillEnd)
    }

    private fun setupListeners() {
        viewBinding.clEnterCodeRoot.hideKeyboardOnClick()

        // Bound to viewLifecycleOwner, so the callback is removed with the view. System back
        // follows the same path as the OnBack effect.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack(screenData.screenFlow)
                }
            }
        )

        // Old digits are cleared before a new code is requested, so a stale code cannot be
        // submitted with the new one.
        viewBinding.tvRequestCode.setOnClickListener {
            viewBinding.pcvCode.clearInputs()
            viewModel.getCode(screenData.contactType.contact, screenData.screenFlow)
        }

        viewBinding.tvPersonalDataProcessingPolicy.setupLink(
            getString(R.string.tutuid_personal_data_policy)
        )

        // Кнопка done отправляет введённый код во всех сценариях, кроме восстановления пароля
        if (screenData.screenFlow !is ContactCodeScreenFlow.ForgottenPassword) {
            // In ForgottenPassword the keyboard action is left unset, so the user submits through
            // the enter or reset-password button.
            viewBinding.pcvCode.setActionDone { enterCode() }
        }
    }

    /**
     * The keyboard is closed first, then the code view's current text is sent with the flow.
     * Validation happens in the view model, and its result comes back as effects.
     */
    private fun enterCode() {
        closeKeyboard(requireContext(), viewBinding.clEnterCodeRoot.windowToken)
        viewModel.enterCode(viewBinding.pcvCode.getText(), screenData.screenFlow)
    }

    /**
     * Unlike enterCode, no flow is passed; this path only exists in ForgottenPassword.
     */
    private fun resetPassword() {
        closeKeyboard(requireContext(), viewBinding.clEnterCodeRoot.windowToken)
        viewModel.confirmResetPassword(viewBinding.pcvCode.getText())
    }

    /**
     * The seconds arrive already formatted as a string. Both visibilities are reapplied on every
     * tick, so a tick alone restores the countdown layout.
     */
    private fun onTimerTick(secondsTillEnd: String) {
        viewBinding.tvRepeatTime.isVisible = true
        viewBinding.tvRequestCode.isInvisible = true

        viewBinding.tvRepeatTime.text =
            getString(R.string.tutuid_request_code_timer_message, secondsTillEnd)
    }

    /**
     * The countdown becomes invisible rather than gone, so the resend link reappears without the
     * layout shifting.
     */
    private fun onTimerFinish() {
        viewBinding.tvRepeatTime.isInvisible = true
        viewBinding.tvRequestCode.isVisible = true
    }

    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        secondMessage: TextUiModel? = null
    ) {
        // Declared before assignment so the button lambda can capture it. The lambda only reads it
        // on click, after createAlertDialog has returned and the variable is set.
        var alertDialog: AlertDialog? = null

        alertDialog = createAlertDialog(
            title = title,
            message = message.resolve(requireContext()),
            secondMessage = secondMessage?.resolve(requireContext()),
            dialogBinding = dialogBinding,
            context = requireContext(),
            onButtonPositiveClick = { alertDialog?.dismiss() }
        )

        alertDialog.show()
    }

    /**
     * Validation errors also mark the code field as invalid before the dialog opens; other errors
     * only show the dialog.
     */
    private fun handleConfirmationError(
        isValidationError: Boolean,
        titleStringResId: Int?,
        message: TextUiModel,
        retryMessage: TextUiModel?
    ) {
        if (isValidationError) viewBinding.pcvCode.showError()
        showErrorDialog(
            title = titleStringResId?.let { getString(it) },
            message = message,
            secondMessage = retryMessage
        )
    }

    /**
     * The button changes immediately. Group-wide clickability and the reset button are changed in
     * a runnable posted to the root, so they apply on a later main-thread pass.
     */
    private fun showPbButtonProgress() {
        viewBinding.pbEnterCode.setInProgress(true)
        viewBinding.pbEnterCode.isEnabled = false
        viewBinding.flEnterCodeRoot.post {
            viewBinding.groupAllViews.setGroupClickable(isClickable = false)
            viewBinding.obConfirmResetPassword.isClickable = false
        }
    }

    /**
     * Mirrors showPbButtonProgress, re-enabling the button and, through a posted runnable, the
     * group and the reset button.
     */
    private fun hidePbButtonProgress() {
        viewBinding.pbEnterCode.setInProgress(false)
        viewBinding.pbEnterCode.isEnabled = true
        viewBinding.flEnterCodeRoot.post {
            viewBinding.groupAllViews.setGroupClickable(isClickable = true)
            viewBinding.obConfirmResetPassword.isClickable = true
        }
    }

    /**
     * Hides the whole content while the loader is shown; hideCommonProgress reverses both views.
     */
    private fun showCommonProgress() {
        viewBinding.clEnterCodeRoot.isVisible = false
        viewBinding.pbLoading.isVisible = true
    }

    private fun hideCommonProgress() {
        viewBinding.pbLoading.isVisible = false
        viewBinding.clEnterCodeRoot.isVisible = true
    }
}
