/*
 * A registration screen where the user enters an email (or a phone number in the wallet flow),
 * accepts the personal-data terms and requests a code, or signs in through social networks
 * instead. onViewCreated binds the views, subscribes to the view model's state, one-off effects
 * and social-button flows, and then wires up the views and listeners. View states switch the
 * progress indicators, effects become error dialogs built from one shared dialog binding, and the
 * social-button state shows or hides the social group. Both bindings exist only between
 * onViewCreated and onDestroyView, and their accessors throw outside that window.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentRegistrationByCodeBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.ext.showSnackBar
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.model.RegistrationScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

/**
 * The constructor takes arguments, so the system can only recreate this fragment through a
 * fragment factory that supplies the view model factory, theme flag and flow.
 */
class RegistrationByCodeFragment(
    registrationByCodeViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
    private val solutionScreenFlow: SolutionScreenFlow
) : BaseFragment(R.layout.tutuid_fragment_registration_by_code, isDarkTheme) {


    /**
     * The view model comes from the injected factory and is scoped to this fragment, so it
     * survives view recreation.
     */
    private val viewModel: RegistrationByCodeViewModel by viewModels { registrationByCodeViewModelFactory }

    /**
     * The arguments are read once, on first access. requireArguments and the !! both throw if the
     * bundle or the "arg_registration_screen_data" entry is missing, so callers must always pass
     * it. NONE skips locking because the value is only read on the main thread.
     */
    private val screenData: RegistrationScreenData by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // deprecated untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "arg_registration_screen_data",
                RegistrationScreenData::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<RegistrationScreenData>("arg_registration_screen_data")!!
        }
    }

    private var _viewBinding: TutuidFragmentRegistrationByCodeBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is used before onViewCreated
     * or after onDestroyView.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    private var _dialogBinding: TutuidDialogErrorBinding? = null
    /**
     * This one binding is reused by every error dialog the screen shows.
     */
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound, not inflated, because BaseFragment already inflated the layout from
        // the id passed to its constructor.
        _viewBinding = TutuidFragmentRegistrationByCodeBinding.bind(view)
        // The error dialog layout is inflated without a parent because it is later handed to
        // createAlertDialog as the dialog's content.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        with(viewModel) {
            getStateFlow().collectWhenStarted(this@RegistrationByCodeFragment, ::handleViewState)
            effectsFlow.collectWhenStarted(this@RegistrationByCodeFragment, ::handleUiEffect)
            socialNetworkButtonStateFlow.collectWhenStarted(
                this@RegistrationByCodeFragment,
                ::handleSocialNetworkButtonsState
            )
        }
        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings keeps the fragment from holding on to destroyed views; any later
        // access through the accessors throws.
        _viewBinding = null
        _dialogBinding = null
    }

    override fun getToolbarTitle(): String = getString(R.string.tutuid_new_profile_title)

    private fun handleViewState(viewState: RegistrationByCodeViewState) {
        when (viewState) {
            is RegistrationByCodeViewState.CreateProfileProgress -> {
                // CreateProfileProgress(isInProgress = true) disables the create button and the
                // social group. A value of false enables them again.
                if (viewState.isInProgress) {
                    showPbButtonProgress()
                } else {
                    hidePbButtonProgress()
                }
            }
            is RegistrationByCodeViewState.SocialLoginProgress -> {
                if (viewState.isInProgress) {
                    showSocialLoginProgress()
                } else {
                    hideSocialLoginProgress()
                }
            }
        }
    }

    private fun handleUiEffect(uiEffect: RegistrationByCodeUiEffect) {
        when (uiEffect) {
            is RegistrationByCodeUiEffect.SocialLoginError.AuthServiceError -> {
                // The effect carries a title resource id and a ready TextUiModel message; the
                // message is resolved inside showErrorDialog.
                showErrorDialog(getString(uiEffect.titleStringResId), uiEffect.message)
            }

            is RegistrationByCodeUiEffect.SocialLoginError.SocialNetworkError -> {
                handleSocialLoginError(uiEffect)
            }

            is RegistrationByCodeUiEffect.CommonError -> {
                // Both title and message come from resource ids here, so the message is wrapped in
                // TextResource for the same dialog path.
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    TextResource(uiEffect.messageStringResId)
                )
            }

            is RegistrationByCodeUiEffect.GetCodeError -> {
                handleGetCodeError(uiEffect)
            }
        }
    }

    private fun handleSocialNetworkButtonsState(state: SocialNetworkButtonsState) {
        when (state) {
            SocialNetworkButtonsState.Hide -> {
                // The change is posted to the root's message queue, like setupSocialButtons. A
                // Hide and a Show therefore apply in the order they arrived, and the later one
                // wins.
                viewBinding.clRegistrationByCodeRoot.post { _viewBinding?.groupSocial?.isVisible = false }
            }

            is SocialNetworkButtonsState.Show -> {
                setupSocialButtons(state.visibilityConfig)
            }
        }
    }

    private fun setupView() = with(viewBinding) {
        viewModel.setupToolbar(getToolbarTitle())
        viewModel.setupSocialNetworksVisibility()

        // The wallet flow collects a phone number, and every other flow collects an email. This
        // choice also drives the hint, the input type and the empty-field error in getCode.
        tvPersonalData.text = if (solutionScreenFlow.isWalletFlow()) {
            getText(R.string.tutuid_wallet_personal_data_check)
        } else {
            getText(R.string.tutuid_personal_data_check)
        }
        tvPersonalData.setupLink(getString(R.string.tutuid_personal_data_check_link))
        // The current text, even if empty, is forwarded so the code-login path can reuse what the
        // user typed.
        tvAltLogin.setupLink(action = {
            viewModel.onLoginByCodeClick(etContact.text.toString())
        })
        // Only onTextChanged is used: any edit clears the error highlight set on the field.
        etContact.addTextChangedListener(
            afterTextChanged = {},
            onTextChanged = this@RegistrationByCodeFragment::onEmailChanged
        )
        etContact.hint =
            getString(if (solutionScreenFlow.isWalletFlow()) R.string.tutuid_phone_hint else R.string.tutuid_email_hint)
        etContact.setInputType(if (solutionScreenFlow.isWalletFlow()) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        // A contact passed in the arguments pre-fills the field. Because the text listener is
        // already attached, this also resets the activated state.
        screenData.contact?.also {
            etContact.setText(it)
        }
        tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
        tvLegalInformation.setupLink(getString(R.string.tutuid_legal_information_link_part))
    }

    private fun setupListeners() = with(viewBinding) {
        pbCreateProfile.setOnClickListener {
            createProfile()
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
        cbPersonalData.setOnClickListener {
            viewModel.onCheckBoxClicked(!cbPersonalData.isChecked)
        }
        clRegistrationByCodeRoot.hideKeyboardOnClick()
        // Pressing Done on the keyboard takes the same path as the create button, including the
        // checkbox check.
        etContact.setOnClickKeyboardDoneListener(::createProfile)
        // The view model is copied to a local so the callback calls it directly. The callback is
        // bound to viewLifecycleOwner, so it is removed when the view is destroyed. Because it is
        // enabled, back presses go to onBack instead of the default back handling.
        val backViewModel = viewModel
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backViewModel.onBack()
                }
            }
        )
    }

    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) = with(viewBinding) {
        clRegistrationByCodeRoot.post {
            groupSocial.isVisible = true
            // The post may run after the fragment is detached. When context is null, the Google
            // icon keeps its previous visibility while VK and OK are still updated.
            context?.let {
                // The Google button is shown only when the config allows it and Google Play
                // services are available on the device.
                ivLoginWithGoogle.isVisible =
                    config.googleVisibility && it.isGooglePlayServicesAvailable()
            }
            ivLoginWithVk.isVisible = config.vkVisibility
            ivLoginWithOk.isVisible = config.okVisibility
        }
    }

    /**
     * The keyboard is closed first so the snackbar or the resulting screen isn't hidden behind it.
     * No code is requested until the personal-data checkbox is checked.
     */
    fun createProfile() = with(viewBinding) {
        closeKeyboard(requireContext(), etContact.windowToken)
        if (cbPersonalData.isChecked) {
            getCode()
        } else {
            clRegistrationByCodeRoot.showSnackBar(getString(R.string.tutuid_agreement_error))
        }
    }

    private fun getCode() = with(viewBinding) {
        // The click event is sent before validation, so every attempt is reported, including ones
        // with an empty field.
        viewModel.sendGetCodeClickedEvent()
        // Only an empty field is rejected here; whitespace-only input goes on to
        // viewModel.getCode.
        if (etContact.text.isNullOrEmpty()) {
            viewModel.sendValidationError()
            // isActivated marks the field as erroneous until the next edit clears it in
            // onEmailChanged.
            etContact.isActivated = true
            clRegistrationByCodeRoot.showSnackBar(
                getString(if (solutionScreenFlow.isWalletFlow()) R.string.tutuid_empty_phone_error else R.string.tutuid_empty_email_error)
            )
        } else {
            viewModel.getCode(etContact.text.toString())
        }
    }

    private fun handleSocialLoginError(error: RegistrationByCodeUiEffect.SocialLoginError.SocialNetworkError) {
        showErrorDialog(
            getString(
                R.string.tutuid_social_login_error_title,
                getString(error.socialNetworkStringResId)
            ),
            TextResource(R.string.tutuid_social_login_error_message)
        )
    }

    private fun handleGetCodeError(error: RegistrationByCodeUiEffect.GetCodeError) {
        // The field is highlighted only for validation errors; other failures just show the
        // dialog.
        if (error.isValidationError) {
            viewBinding.etContact.isActivated = true
        }

        showErrorDialog(
            error.titleStringResId?.let { getString(it) },
            error.message,
            retryMessage = error.retryMessage?.let { it.resolve(requireContext()) }?.toString()
        )
    }

    /**
     * The parameters are unused; only the fact that the text changed matters.
     */
    private fun onEmailChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewBinding.etContact.isActivated = false
    }

    @SuppressLint("InflateParams")
    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        retryMessage: String? = null
    ) {
        val messageString = message.resolve(requireContext())

        // The variable is declared before the dialog is created so the button lambda can capture
        // it. The lambda only runs after a click, by which time the dialog has been assigned, so
        // dismiss reaches the shown dialog.
        var dialog: AlertDialog? = null
        dialog = createAlertDialog(
            title = title,
            message = messageString,
            secondMessage = retryMessage,
            dialogBinding = dialogBinding,
            context = requireContext(),
            onButtonPositiveClick = { dialog?.dismiss() }
        ).also { it.show() }
    }

    /**
     * The social group is made unclickable while a profile is being created, so no social login
     * can start in parallel.
     */
    private fun showPbButtonProgress() = with(viewBinding) {
        pbCreateProfile.setInProgress(true)
        pbCreateProfile.isEnabled = false

        clRegistrationByCodeRoot.post { groupSocial.setGroupClickable(false) }
    }

    private fun hidePbButtonProgress() = with(viewBinding) {
        pbCreateProfile.setInProgress(false)
        pbCreateProfile.isEnabled = true

        clRegistrationByCodeRoot.post { groupSocial.setGroupClickable(true) }
    }

    /**
     * During a social login, the whole form is hidden behind the full-screen loader, not just
     * disabled.
     */
    private fun showSocialLoginProgress() = with(viewBinding) {
        clRegistrationByCodeRoot.isVisible = false
        pbLoading.isVisible = true
    }

    private fun hideSocialLoginProgress() = with(viewBinding) {
        clRegistrationByCodeRoot.isVisible = true
        pbLoading.isVisible = false
    }
}
