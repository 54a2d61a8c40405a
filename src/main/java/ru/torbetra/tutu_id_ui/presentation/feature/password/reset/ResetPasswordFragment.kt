/*
 * Shows a password-reset screen that sends the typed password to ResetPasswordViewModel and
 * renders its replies. When the view is created, the fragment binds the layout and inflates an
 * error-dialog binding. It then collects two streams while started: a state flow that drives the
 * button's progress and the password's visibility, and an effects flow that delivers errors and
 * back requests. The button, the keyboard Done action, the visibility icon and system back all
 * call into the view model. Both bindings exist only between onViewCreated and onDestroyView.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentResetPasswordBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment

internal class ResetPasswordFragment(
    resetPasswordVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(layout = R.layout.tutuid_fragment_reset_password, isDarkTheme = isDarkTheme) {

    /**
     * Built by the factory passed to the constructor; viewModels keeps one instance for the
     * fragment, so it outlives a recreated view.
     */
    private val viewModel: ResetPasswordViewModel by viewModels { resetPasswordVmFactory }

    private var _viewBinding: TutuidFragmentResetPasswordBinding? = null
    /**
     * Throws when read outside onViewCreated..onDestroyView, because the backing field is null
     * there.
     */
    private val viewBinding
        get() = requireNotNull(_viewBinding)

    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding
        get() = requireNotNull(_dialogBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = TutuidFragmentResetPasswordBinding.bind(view)
        // Inflated once per view and handed to every error dialog this fragment shows.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        // Bindings are assigned above first, because both handlers read them as soon as values
        // arrive.
        viewModel.getStateFlow().collectWhenStarted(this, ::handleViewState)
        viewModel.effectsFlow.collectWhenStarted(this, ::handleUiEffect)

        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references releases the old view hierarchy, and any later access through
        // the getters fails at once.
        _viewBinding = null
        _dialogBinding = null
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.tutuid_not_remember_password)
    }

    private fun handleViewState(viewState: ResetPasswordViewState) {
        when (viewState) {
            is ResetPasswordViewState.ResetPasswordProgress -> {
                // True shows the spinner and disables the button, so extra taps cannot start a
                // second reset while one is running.
                if (viewState.isInProgress) {
                    showSaveAndLoginButtonProgress()
                } else {
                    hideSaveAndLoginButtonProgress()
                }
            }
            is ResetPasswordViewState.PasswordVisibility -> {
                viewBinding.pvPassword.changePasswordVisibility(isVisible = viewState.isVisible)
            }
        }
    }

    private fun handleUiEffect(uiEffect: ResetPasswordUiEffect) {
        when (uiEffect) {
            is ResetPasswordUiEffect.ResetPasswordResult.Error -> {
                handleResetPasswordError(uiEffect)
            }
            is ResetPasswordUiEffect.CommonError -> {
                showErrorDialog(getString(uiEffect.titleStringResId), TextResource(uiEffect.messageStringResId))
            }
            ResetPasswordUiEffect.OnBack -> {
                viewModel.onBack()
            }
        }
    }

    private fun setupViews() {
        // The field's built-in action text is not used on this screen.
        viewBinding.pvPassword.tvAction.visibility = View.GONE
        // Applies the view model's current visibility right away, before any state is collected.
        viewBinding.pvPassword.changePasswordVisibility(viewModel.isPasswordVisible())
    }

    private fun setupListeners() {
        viewBinding.pbSaveAndLogin.setOnClickListener {
            resetPassword()
        }
        // Done on the keyboard submits exactly like the button.
        viewBinding.pvPassword.editText.setOnClickKeyboardDoneListener {
            resetPassword()
        }

        viewBinding.clResetPasswordRoot.hideKeyboardOnClick()

        viewBinding.pvPassword.ivPasswordVisibility.setOnClickListener {
            viewModel.changePasswordVisibilityState()
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view; while enabled it
        // replaces the default back handling with viewModel.onBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBack()
            }
        })

        viewBinding.tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
    }

    private fun resetPassword() {
        // The keyboard is hidden before the current field text goes to the view model.
        closeKeyboard(requireContext(), viewBinding.pvPassword.editText.windowToken)
        viewModel.resetPassword(viewBinding.pvPassword.getText())
    }

    private fun handleResetPasswordError(error: ResetPasswordUiEffect.ResetPasswordResult.Error) {
        // Only validation errors mark the field as activated; the dialog is shown for every error.
        if (error.isValidationError) {
            viewBinding.pvPassword.isActivated = true
        }
        // The title is optional: a null resource id gives a dialog without a title.
        showErrorDialog(error.titleStringResId?.let { getString(it) }, error.message)
    }

    @Suppress("SameParameterValue")
    private fun showErrorDialog(title: String?, message: TextUiModel) {
        // Declared before assignment so the positive-button lambda can capture it; that lambda
        // runs only on a click, after the variable holds the shown dialog.
        var alertDialog: AlertDialog? = null
        alertDialog = createAlertDialog(
            title = title,
            message = message.resolve(requireContext()),
            dialogBinding = dialogBinding,
            context = requireContext(),
            onButtonPositiveClick = { alertDialog?.dismiss() }
        ).apply { show() }
    }

    private fun showSaveAndLoginButtonProgress() {
        viewBinding.pbSaveAndLogin.setInProgress(true)
        viewBinding.pbSaveAndLogin.isEnabled = false
    }

    private fun hideSaveAndLoginButtonProgress() {
        viewBinding.pbSaveAndLogin.setInProgress(false)
        viewBinding.pbSaveAndLogin.isEnabled = true
    }
}
