/*
 * A login screen where the user enters a phone number or email to request a confirmation code, or
 * signs in through social-network buttons. The arguments supply screen data whose screen flow
 * decides the title, message, hint, input type and which links and buttons are shown.
 * onViewCreated binds the views and subscribes to three view-model flows. It then notifies the
 * view model, configures the views and attaches listeners. The state flow toggles progress
 * indicators, the effects flow shows error dialogs and snackbars, and the social state flow shows
 * or hides the social buttons. Both bindings exist only between onViewCreated and onDestroyView.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentLoginByCodeBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.ext.showSnackBar
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.LoginByCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

/**
 * Экран ввода телефон или email.
 */
internal class LoginByCodeFragment(
    loginVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_login_by_code, isDarkTheme) {

    /**
     * The view model is built by the factory passed to the constructor.
     */
    private val viewModel: LoginByCodeViewModel by viewModels { loginVmFactory }
    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so the fragment holds no views once
     * its view is destroyed.
     */
    private var _viewBinding: TutuidFragmentLoginByCodeBinding? = null
    private var _dialogBinding: TutuidDialogErrorBinding? = null

    /**
     * Read once on first access. LazyThreadSafetyMode.NONE skips synchronization. A missing or
     * null argument under this key throws on the not-null assertion.
     */
    private val screenData: LoginByCodeScreenData by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // deprecated untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("arg_login_by_code_screen_data", LoginByCodeScreenData::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("arg_login_by_code_screen_data")!!
        }
    }

    /**
     * requireNotNull throws if used before onViewCreated or after onDestroyView, including from
     * posted runnables that run late.
     */
    private val viewBinding: TutuidFragmentLoginByCodeBinding
        get() = requireNotNull(_viewBinding)

    private val dialogBinding: TutuidDialogErrorBinding
        get() = requireNotNull(_dialogBinding)

    /**
     * Subscriptions are set up before onStart and setupViews, so nothing the view model emits
     * during that setup is missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentLoginByCodeBinding.bind(view)
        // The error-dialog layout is inflated once per view and reused by every dialog that
        // showErrorDialog creates.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        // Collection is tied to viewLifecycleOwner rather than the fragment, so it ends with the
        // view and never touches cleared bindings.
        viewModel.getStateFlow().collectWhenStarted(viewLifecycleOwner, ::handleViewState)
        viewModel.effectsFlow.collectWhenStarted(viewLifecycleOwner, ::handleUiEffect)
        viewModel.socialNetworkButtonState.collectWhenStarted(viewLifecycleOwner, ::handleSocialNetworkButtonsState)

        viewModel.onStart(screenData.screenFlow)
        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _dialogBinding = null
    }

    /**
     * A ForeignContact flow gets the wallet title only when its solution flow is a wallet flow,
     * ForgottenPassword gets its own title, and every other flow gets the login title. setupViews
     * passes the result to the view model.
     */
    override fun getToolbarTitle(): String = getString(
        when (screenData.screenFlow) {
            is ContactCodeScreenFlow.ForeignContact ->
                if (screenData.screenFlow.solutionScreenFlow.isWalletFlow()) {
                    R.string.tutuid_wallet_confirm_phone_screen_title
                } else {
                    R.string.tutuid_login_flow_title
                }

            is ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_not_remember_password
            else -> R.string.tutuid_login_flow_title
        }
    )

    private fun handleViewState(viewState: LoginByCodeViewState) {
        when (viewState) {
            is LoginByCodeViewState.SocialLoginProgress -> {
                if (viewState.isInProgress) {
                    showSocialLoginProgress()
                } else {
                    hideSocialLoginProgress()
                }
            }

            is LoginByCodeViewState.GetCodeProgress -> {
                if (viewState.isInProgress) {
                    showGetCodeButtonProgress()
                } else {
                    hideGetCodeButtonProgress()
                }
            }
        }
    }

    /**
     * Maps each one-shot effect to UI: three error variants open a dialog, an empty contact
     * highlights the field, and OnExit hands the current screen flow back to the view model.
     */
    private fun handleUiEffect(uiEffect: LoginByCodeUiEffect) {
        when (uiEffect) {
            is LoginByCodeUiEffect.SocialLoginResult.AuthServiceError -> {
                showErrorDialog(getString(uiEffect.titleStringResId), uiEffect.message)
            }
            is LoginByCodeUiEffect.SocialLoginResult.SocialNetworkError -> {
                showErrorDialog(
                    title = getString(
                        R.string.tutuid_social_login_error_title,
                        getString(uiEffect.socialNetworkStringResId)
                    ),
                    message = TextResource(R.string.tutuid_social_login_error_message)
                )
            }
            is LoginByCodeUiEffect.CommonError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = TextResource(uiEffect.messageStringResId)
                )
            }
            is LoginByCodeUiEffect.GetCodeResult.Error -> handleGetCodeError(uiEffect)
            LoginByCodeUiEffect.EmptyContactError -> onContactEmpty()
            LoginByCodeUiEffect.OnExit -> viewModel.onExit(screenData.screenFlow)
        }
    }

    private fun handleSocialNetworkButtonsState(state: SocialNetworkButtonsState) {
        when (state) {
            SocialNetworkButtonsState.Hide -> {
                // Posting to the root view defers the visibility change until the view's message
                // queue runs, instead of changing it mid-pass.
                viewBinding.clLoginByCodeRoot.post {
                    _viewBinding?.groupSocial?.isVisible = false
                }
            }
            is SocialNetworkButtonsState.Show -> setupSocialButtons(state.visibilityConfig)
        }
    }

    private fun setupViews() {
        val isForeignFlow = screenData.screenFlow is ContactCodeScreenFlow.ForeignContact
        // A wallet flow is possible only inside ForeignContact, so the check short-circuits for
        // all other flows.
        val isWalletFlow = isForeignFlow && screenData.screenFlow.solutionScreenFlow.isWalletFlow()
        viewModel.setupToolbar(getToolbarTitle())
        viewModel.setupSocialNetworksVisibility(screenData.screenFlow)
        viewBinding.apply {
            tvLoginByCodeMessage.setText(
                when (screenData.screenFlow) {
                    is ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_login_by_email_code_start_message
                    is ContactCodeScreenFlow.ForeignContact -> {
                        if (screenData.screenFlow.solutionScreenFlow.isWalletFlow()) {
                            R.string.tutuid_login_by_phone_code_wallet_start_message
                        } else {
                            R.string.tutuid_login_by_phone_or_email_code_foreign_message
                        }
                    }
                    else -> R.string.tutuid_login_by_phone_or_email_code_start_message
                }
            )

            // The hint follows the flow: phone for wallet, email for forgotten password, otherwise
            // phone or email. A wallet flow that is also ForgottenPassword cannot occur, because
            // wallet requires ForeignContact.
            with(etContact) {
                setHint(
                    when {
                        isWalletFlow -> R.string.tutuid_phone_hint
                        screenData.screenFlow is ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_email_hint
                        else -> R.string.tutuid_phone_or_email_hint
                    }
                )
                // Prefills the field with the contact from the arguments. The text watcher is
                // added later, so this does not clear the error highlight.
                setText(screenData.contact)
                inputType = if (isWalletFlow) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            setupToRegistrationTextView(screenData.screenFlow)

            ivLoginWithGoogle.setOnClickListener {
                viewModel.loginWithGoogle(requireActivity(), screenData.screenFlow)
            }
            ivLoginWithVk.setOnClickListener {
                viewModel.loginWithVk(requireActivity(), screenData.screenFlow)
            }
            ivLoginWithOk.setOnClickListener {
                viewModel.loginWithOk(requireActivity(), screenData.screenFlow)
            }
            // Any edit clears the error highlight set by onContactEmpty or handleGetCodeError.
            etContact.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    onContactChanged(text, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
            // The policy link is hidden in the wallet flow, and password login plus the "or"
            // separator are hidden for every ForeignContact flow.
            tvPersonalDataProcessingPolicy.isVisible = !isWalletFlow
            val isForeignContact = screenData.screenFlow is ContactCodeScreenFlow.ForeignContact
            obLoginWithPassword.isVisible = !isForeignContact
            tvOrText.isGone = isForeignContact
        }
    }

    /**
     * The registration link is shown only for Login and Registration, and a click passes the
     * current field text. Other flows hide it, except unlisted flows, which leave it as the layout
     * defines it.
     */
    private fun setupToRegistrationTextView(screenFlow: ContactCodeScreenFlow) = with(viewBinding) {
        when (screenFlow) {
            is ContactCodeScreenFlow.ForgottenPassword,
            is ContactCodeScreenFlow.UpgradeSecurityLevel,
            is ContactCodeScreenFlow.ForeignContact -> tvToRegistration.isGone = true
            is ContactCodeScreenFlow.Login, is ContactCodeScreenFlow.Registration -> {
                tvToRegistration.setupLink(getString(R.string.tutuid_to_registration_message_link)) {
                    viewModel.onRegistrationClick(etContact.text.toString())
                }
            }
            else -> Unit
        }
    }

    private fun setupListeners() = with(viewBinding) {
        pbGetCode.setOnClickListener { getCode() }
        etContact.setOnClickKeyboardDoneListener(::getCode)
        clLoginByCodeRoot.hideKeyboardOnClick()
        // The callback is registered with viewLifecycleOwner, so it is removed with the view.
        // Because it is enabled, every back press goes to the view model instead of the default
        // pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onHardwareBackPressed(screenData.screenFlow)
                }
            }
        )
        obLoginWithPassword.setOnClickListener {
            viewModel.onLoginByPasswordClick(etContact.text.toString())
        }
    }

    /**
     * Google is shown only when the config allows it and Play Services are available. If the
     * fragment has no context when the runnable runs, Google visibility keeps its previous value.
     */
    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) = with(viewBinding) {
        clLoginByCodeRoot.post {
            groupSocial.isVisible = true
            context?.let { context ->
                ivLoginWithGoogle.isVisible = config.googleVisibility && context.isGooglePlayServicesAvailable()
            }
            ivLoginWithVk.isVisible = config.vkVisibility
            ivLoginWithOk.isVisible = config.okVisibility
        }
    }

    /**
     * Used by both the button and the keyboard's done action. It sends the click event first,
     * closes the keyboard, then requests the code with the field's current text.
     */
    private fun getCode() = with(viewBinding) {
        viewModel.sendGetCodeClickEvent(screenData.screenFlow)
        closeKeyboard(requireContext(), etContact.windowToken)
        viewModel.getCode(contact = etContact.text.toString(), contactCodeScreenFlow = screenData.screenFlow)
    }

    /**
     * Activating the field marks it as erroneous until the next edit resets it.
     */
    private fun onContactEmpty() = with(viewBinding) {
        etContact.isActivated = true
        clLoginByCodeRoot.showSnackBar(getString(R.string.tutuid_empty_email_or_phone_error))
    }

    /**
     * Only validation errors highlight the field. The dialog always shows, with an optional title
     * and an optional retry message.
     */
    private fun handleGetCodeError(error: LoginByCodeUiEffect.GetCodeResult.Error) {
        if (error.isValidationError) {
            viewBinding.etContact.isActivated = true
        }

        showErrorDialog(
            title = error.titleStringResId?.let { getString(it) },
            message = error.message,
            secondMessage = error.retryMessage
        )
    }

    /**
     * Only the fact that the text changed matters; the position and length arguments are ignored.
     */
    private fun onContactChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        viewBinding.etContact.isActivated = false
    }

    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        secondMessage: TextUiModel? = null
    ) {
        // The negative-click lambda captures this variable before it is assigned. This works
        // because it is set right after show, before the user can click.
        var dialog: AlertDialog? = null
        val alertDialog = createAlertDialog(
            title = title,
            message = message.resolve(requireContext()),
            secondMessage = secondMessage?.let { it.resolve(requireContext()) },
            dialogBinding = dialogBinding,
            context = requireContext(),
            onButtonPositiveClick = { dialog?.dismiss() }
        )
        alertDialog.show()
        dialog = alertDialog
    }

    /**
     * Disabling the button and the registration link while a code request runs stops a second
     * request or a navigation from starting on top of it.
     */
    private fun showGetCodeButtonProgress() = with(viewBinding) {
        pbGetCode.setInProgress(true)
        pbGetCode.isEnabled = false
        tvToRegistration.isClickable = false
    }

    private fun hideGetCodeButtonProgress() = with(viewBinding) {
        pbGetCode.setInProgress(false)
        pbGetCode.isEnabled = true
        tvToRegistration.isClickable = true
    }

    /**
     * During social login the whole form is hidden and only the full-screen loader is visible;
     * hideSocialLoginProgress reverses both.
     */
    private fun showSocialLoginProgress() = with(viewBinding) {
        clLoginByCodeRoot.isVisible = false
        pbLoading.isVisible = true
    }

    private fun hideSocialLoginProgress() = with(viewBinding) {
        clLoginByCodeRoot.isVisible = true
        pbLoading.isVisible = false
    }
}
