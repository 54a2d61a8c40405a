/*
 * Screen fragment where the user enters a reply email address and a message, accepts the
 * personal-data agreement and sends them. It builds its Dagger graph in onAttach, binds views in
 * onViewCreated and then hands control to SendPresenter. The presenter calls back through SendView
 * to set up the UI, enable or dim the send button, flag errors and show snackbars. Field changes
 * reach the presenter as observables, and the send button passes the current field values to
 * onSendClick. The binding is valid only between onViewCreated and onDestroyView.
 */
package ru.torbetra.support.email.send

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.support.R
import ru.torbetra.support.core.fromHtml
import ru.torbetra.support.databinding.SupportFragmentEmailSendBinding
import ru.torbetra.support.email.EmailActivity
import androidx.core.content.ContextCompat

class SendFragment : Fragment(R.layout.support_fragment_email_send), SendView {

    private var _binding: SupportFragmentEmailSendBinding? = null
    /**
     * Throws if read outside the window between onViewCreated and onDestroyView, when _binding is
     * null.
     */
    private val binding: SupportFragmentEmailSendBinding get() = _binding!!

    @Inject
    lateinit var presenter: SendPresenter

    override fun onAttach(context: Context) {
        // The host must be EmailActivity, because its emailComponent supplies the parent bindings.
        // Injection runs before super.onAttach, so presenter is set before any later callback uses
        // it.
        DaggerSendComponent.builder()
                .emailComponent((activity as EmailActivity).emailComponent)
                .sendModule(SendModule(this))
                .build()
                .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        requireActivity().setupBars(
                statusColorRes = ru.torbetra.design.R.color.tutu_white
        )
        // Binding must be set before onViewAttached, because the presenter calls initUI as soon as
        // it subscribes, and initUI reads binding.
        _binding = SupportFragmentEmailSendBinding.bind(v)
        presenter.onViewAttached()
        super.onViewCreated(v, savedInstanceState)
    }

    override fun initUI() {
        binding.emailInfo.text = getString(R.string.email_info_message)

        binding.toolbar.apply {
            setTitle(R.string.email_screen_title)
            setMainAction { activity?.onBackPressed() }
        }

        binding.privacy.apply {
            text = getString(R.string.personal_data_agreement).fromHtml()
            movementMethod = LinkMovementMethod.getInstance()
            // Runs after the HTML text is set, because it rewrites the link spans already in that
            // text.
            stripUnderlines()
        }

        binding.btnSend.setOnClickListener {
            presenter.onSendClick(
                    binding.feedbackEmail.text.toString(),
                    binding.feedbackContent.text.toString(),
                    binding.privacySwitch.isChecked
            )
        }

        // Only direct children of coordinatorLayout get the listener. Touching any non-EditText
        // child hides the keyboard, and returning false leaves the touch for the view's own
        // handling.
        binding.coordinatorLayout
                .children
                .filterNot { it is EditText }
                .forEach { view ->
                    view.setOnTouchListener { _, _ ->
                        val keyboard = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        keyboard.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
                        false
                    }
                }

        // Each toObservable emits an initial value, so the presenter's combined check runs at once
        // instead of waiting for the user to edit every field.
        presenter.observeFields(
                binding.feedbackEmail.toObservable(),
                binding.feedbackContent.toObservable(),
                binding.privacySwitch.toObservable()
        )
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        // A disabled button is also dimmed to 40% opacity.
        binding.btnSend.alpha = if (enabled) 1f else 0.4f
    }

    override fun showEmailError(isShow: Boolean) {
        binding.feedbackEmailLayout.error = if (isShow) getString(R.string.email_error_message) else null
    }

    override fun setButtonLoad(isLoading: Boolean) {
        binding.btnSend.setInProgress(isLoading)
    }

    override fun showWarning(@StringRes text: Int) {
        showSnackbar(text, false)
    }

    override fun showError(@StringRes text: Int) {
        showSnackbar(text, true)
    }

    override fun setUserEmail(email: String) {
        // An empty email from the repository leaves whatever the field already holds.
        if (email.isNotEmpty()) binding.feedbackEmail.setText(email, TextView.BufferType.EDITABLE)
    }

    override fun onDestroyView() {
        // view binding
        _binding = null
        // presenter
        presenter.onViewDestroyed()
        // super
        super.onDestroyView()
    }

    private fun showSnackbar(@StringRes text: Int, isError: Boolean) {
        val snackbar = Snackbar.make(binding.coordinatorLayout, text, Snackbar.LENGTH_SHORT)
        // Errors get a red background and warnings a grey one, anchored to coordinatorLayout.
        val snackColorRes = if (isError) ru.torbetra.design.core.R.color.snackbar_red else ru.torbetra.design.core.R.color.snackbar_grey
        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, snackColorRes))
        snackbar.show()
    }

}
