/*
 * Runs the sign-in screen where the user enters an email and a password, or picks a social network
 * instead. Both bindings are created in onViewCreated and cleared in onDestroyView. In between,
 * three view-model flows drive the UI: partial view states, one-shot effects such as error
 * dialogs, and the set of social buttons to show. Every click reads the current field text and
 * passes it to the view model. Navigation and login logic happen in the view model, not here.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentLoginByPasswordBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.model.LoginByPasswordScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

/**
 * Bundle key for the LoginByPasswordScreenData that screenData reads. The argument must be present
 * or the read throws.
 */
private const val ARG_LOGIN_BY_PASSWORD_SCREEN_DATA = "arg_login_by_password_screen_data"

internal class LoginByPasswordFragment(
    loginByPasswordViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
) :
    BaseFragment(R.layout.tutuid_fragment_login_by_password, isDarkTheme) {

    /**
     * Non-null only between onViewCreated and onDestroyView. The viewBinding getter throws
     * IllegalArgumentException outside that window.
     */
    private var _viewBinding: TutuidFragmentLoginByPasswordBinding? = null
    private val viewBinding: TutuidFragmentLoginByPasswordBinding
        get() = requireNotNull(_viewBinding)
    /**
     * Inflated once per view and handed to every error dialog, so all dialogs reuse the same
     * layout instance.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null

    private val dialogBinding: TutuidDialogErrorBinding
        get() = requireNotNull(_dialogBinding)

    /**
     * Built by the factory passed to the constructor and scoped to this fragment. It therefore
     * outlives the view, which is why password visibility is read back from it in setupView.
     */
    private val viewModel: LoginByPasswordViewModel by viewModels {
        loginByPasswordViewModelFactory
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.tutuid_login_flow_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentLoginByPasswordBinding.bind(view)
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        // Each collector is tied to viewLifecycleOwner. The bindings are assigned first because
        // every handler reads them.
        viewModel.getStateFlow().collectWhenStarted(viewLifecycleOwner) { handleViewState(it) }
        viewModel.effectsFlow.collectWhenStarted(viewLifecycleOwner) { handleUiEffect(it) }
        viewModel.socialNetworkButtonState.collectWhenStarted(viewLifecycleOwner) {
            handleSocialNetworkButtonsState(
                it
            )
        }
        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _dialogBinding = null
    }

    /**
     * Each state variant updates only its own part of the screen. Button progress, password
     * visibility and social-login progress arrive as separate updates, not as one full snapshot.
     */
    private fun handleViewState(viewState: LoginByPasswordViewState) {
        when (viewState) {
            is LoginByPasswordViewState.LoginProgress -> if (viewState.isInProgress) showPbButtonProgress() else hidePbButtonProgress()
            is LoginByPasswordViewState.PasswordVisibility -> viewBinding.pvPassword.changePasswordVisibility(
                viewState.isVisible
            )
            is LoginByPasswordViewState.SocialLoginProgress -> if (viewState.isInProgress) showSocialLoginProgress() else hideSocialLoginProgress()
        }
    }

    /**
     * Most effects end in an error dialog. OnBack goes to viewModel.onBack, the same call the
     * system back callback makes.
     */
    private fun handleUiEffect(uiEffect: LoginByPasswordUiEffect) {
        when (uiEffect) {
            is LoginByPasswordUiEffect.LoginResult.Error -> {
                handleLoginError(uiEffect)
            }
            is LoginByPasswordUiEffect.SocialLoginResult.AuthServiceError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = uiEffect.message
                )
            }
            is LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError -> {
                // The title is a format string filled with the network's name, looked up from the
                // resource id in socialNetwork. The message is a fixed resource.
                showErrorDialog(
                    title = getString(
                        R.string.tutuid_social_login_error_title,
                        getString(uiEffect.socialNetworkStringResId)
                    ),
                    message = TextResource(R.string.tutuid_social_login_error_message)
                )
            }
            is LoginByPasswordUiEffect.CommonError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = TextResource(uiEffect.messageStringResId)
                )
            }
            LoginByPasswordUiEffect.OnBack -> {
                viewModel.onBack()
            }
        }
    }

    private fun handleSocialNetworkButtonsState(state: SocialNetworkButtonsState) {
        when (state) {
            SocialNetworkButtonsState.Hide -> {
                // Visibility changes are posted to the root in both Hide and Show. Consecutive
                // button states therefore apply in the order they arrived.
                viewBinding.clLoginByPasswordRoot.post {
                    _viewBinding?.groupSocial?.isVisible = false
                }
            }
            is SocialNetworkButtonsState.Show -> setupSocialButtons(state.visibilityConfig)
        }
    }

    /**
     * The email is prefilled before the TextWatcher is attached, so the prefill does not trigger
     * onEmailChanged. The registration link sends whatever email text is present when it is
     * clicked.
     */
    private fun setupView() = with(viewBinding) {
        viewModel.setupToolbar(getToolbarTitle())
        tvToRegistration.setupLink(getString(R.string.tutuid_to_registration_message_link)) {
            viewModel.onRegistrationClick(etEmail.text.toString())
        }
        viewBinding.pvPassword.changePasswordVisibility(viewModel.isPasswordVisible)
        if (screenData != null) {
            etEmail.setText(screenData)
        }
        // Only onTextChanged does anything. Any edit clears the email field's activated flag,
        // which handleLoginError sets on a validation error.
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onEmailChanged(
                    text,
                    start,
                    before,
                    count
                )
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
    }

    /**
     * The code-login and forgot-password actions receive the current email text. The back callback
     * is registered with viewLifecycleOwner, so it is removed together with the view. It is
     * created enabled, so every back press goes to viewModel.onBack while the view exists.
     */
    private fun setupListeners() = with(viewBinding) {
        pbLogin.setOnClickListener {
            onLoginClick()
        }
        obLoginWithoutPassword.setOnClickListener {
            viewModel.onLoginByCodeClick(etEmail.text.toString())
        }
        pvPassword.tvAction.setOnClickListener {
            viewModel.onPasswordForgotClick(etEmail.text.toString())
        }
        ivLoginWithGoogle.setOnClickListener {
            viewModel.loginWithGoogle(requireActivity())
        }
        ivLoginWithVk.setOnClickListener {
            viewModel.loginWithVk(requireActivity())
        }
        ivLoginWithOk.setOnClickListener {
            viewModel.loginWithOk(requireActivity())
        }
        pvPassword.ivPasswordVisibility.setOnClickListener {
            viewModel.changePasswordVisibilityState()
        }
        // Pressing Done on the keyboard in the password field does the same as tapping the login
        // button.
        pvPassword.editText.setOnClickKeyboardDoneListener { onLoginClick() }

        clLoginByPasswordRoot.hideKeyboardOnClick()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack()
                }
            })
    }

    /**
     * VK and OK follow the config directly. Google also needs Play Services. If context is null
     * when the posted block runs, Google's visibility is left untouched.
     */
    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) =
        with(viewBinding) {
            clLoginByPasswordRoot.post {
                groupSocial.isVisible = true
                // Google sign-in also needs Play Services on the device
                context?.let {
                    ivLoginWithGoogle.isVisible =
                        config.googleVisibility && it.isGooglePlayServicesAvailable()
                }
                ivLoginWithVk.isVisible = config.vkVisibility
                ivLoginWithOk.isVisible = config.okVisibility
            }
        }

    /**
     * Lazy with no synchronisation because it is read only from setupView on the main thread. API
     * 33 and later use the typed getParcelable overload; older versions use the generic one. A
     * missing parcelable throws at the non-null assertion. A null email just skips the prefill.
     */
    private val screenData: String? by lazy(LazyThreadSafetyMode.NONE) {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_LOGIN_BY_PASSWORD_SCREEN_DATA,
                LoginByPasswordScreenData::class.java
            )
        } else {
            requireArguments().getParcelable<LoginByPasswordScreenData>(ARG_LOGIN_BY_PASSWORD_SCREEN_DATA)
        }
        data!!.email
    }

    /**
     * The keyboard is closed using the email field's window token, which belongs to the same
     * window as the password field. The raw email text and the password text are then sent for
     * validation and login.
     */
    private fun onLoginClick() {
        closeKeyboard(requireContext(), viewBinding.etEmail.windowToken)
        viewModel.loginWithPassword(
            viewBinding.etEmail.text.toString(),
            viewBinding.pvPassword.getText()
        )
    }

    /**
     * The arguments are ignored. Only the email error flag is reset.
     */
    private fun onEmailChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        viewBinding.etEmail.isActivated = false
    }

    /**
     * Fields are flagged by validationError. For example, Password activates only pvPassword and
     * leaves the email flag as it was, while Empty clears both flags. A dialog is shown in every
     * case. Its title may be null, and a retryMessage, when present, replaces the positive
     * button's text.
     */
    private fun handleLoginError(error: LoginByPasswordUiEffect.LoginResult.Error) =
        with(viewBinding) {
            when (error.validationError) {
                ValidationError.Email -> {
                    etEmail.isActivated = true
                }
                ValidationError.Password -> {
                    pvPassword.isActivated = true
                }
                ValidationError.EmailAndPassword -> {
                    etEmail.isActivated = true
                    pvPassword.isActivated = true
                }
                ValidationError.Empty -> {
                    etEmail.isActivated = false
                    pvPassword.isActivated = false
                }
            }
            showErrorDialog(
                title = error.titleStringResId?.let { getString(it) },
                message = error.message,
                positiveButtonTextOverride = error.retryMessage?.resolve(requireContext())
                    ?.toString()
            )
        }

    /**
     * dialog is declared before createAlertDialog so the button callback can capture it. The
     * callback runs only after a click, by which time the assignment has happened, so dismiss
     * reaches the shown dialog.
     */
    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        positiveButtonTextOverride: String? = null,
    ) {
        var dialog: AlertDialog? = null
        val context = requireContext()
        dialog = createAlertDialog(
            title = title,
            message = message.resolve(context),
            positiveButtonTextOverride = positiveButtonTextOverride,
            dialogBinding = dialogBinding,
            context = context
        ) {
            dialog?.dismiss()
        }.apply { show() }
    }

    /**
     * The login button is disabled while in progress, which blocks repeated submits. The social
     * group is made unclickable through a posted call, matching how its visibility is set.
     */
    private fun showPbButtonProgress() =
        with(viewBinding) {
            pbLogin.setInProgress(true)
            pbLogin.isEnabled = false
            clLoginByPasswordRoot.post {
                groupSocial.setGroupClickable(false)
            }
        }

    private fun hidePbButtonProgress() =
        with(viewBinding) {
            pbLogin.setInProgress(false)
            pbLogin.isEnabled = true

            clLoginByPasswordRoot.post {
                groupSocial.setGroupClickable(true)
            }
        }

    /**
     * Social login hides the whole form root and shows a separate loader. hideSocialLoginProgress
     * reverses both steps.
     */
    private fun showSocialLoginProgress() =
        with(viewBinding) {
            clLoginByPasswordRoot.isVisible = false
            pbLoading.isVisible = true
        }

    private fun hideSocialLoginProgress() =
        with(viewBinding) {
            clLoginByPasswordRoot.isVisible = true
            pbLoading.isVisible = false
        }
}
