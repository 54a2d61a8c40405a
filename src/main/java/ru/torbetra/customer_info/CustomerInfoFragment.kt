/*
 * An EditText extension that shows an end-side close icon, driven by two triggers. A text watcher
 * reacts to edits, and a focus listener reacts to focus changes, so the icon stays correct
 * whichever happens last.
 */
package ru.torbetra.customer_info

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import javax.inject.Inject
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.domain.Customer
import ru.torbetra.core.ext.closeKeyboard
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.core.ext.openUrl
import ru.torbetra.core.presentation.util.LatinCyrillicHyphenInputFilter
import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics
import ru.torbetra.customer_info.databinding.FragmentCustomerInfoBinding
import ru.torbetra.customer_info.di.DaggerCustomerInfoComponent
import ru.torbetra.customer_info.presentation.CustomerInfoUiEffect
import ru.torbetra.customer_info.presentation.CustomerInfoView
import ru.torbetra.customer_info.presentation.CustomerInfoViewModel
import ru.torbetra.customer_info.presentation.CustomerInfoViewState
import ru.torbetra.customer_info.ui.CustomerPhoneNumberFormatter
import ru.torbetra.design.core.util.Utils
import ru.torbetra.design.core.util.showSnackbarError
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.web.presentation.WebActivity
import ru.torbetra.web.presentation.WebDataParcelable

// Shows the clear icon only while the field is focused and its text is not blank
fun EditText.applyClearIcon() {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable leaves the current drawables untouched.
            if (s == null) return
            // The focus check keeps text set while the field is unfocused from bringing the icon
            // up.
            if (s.isNotBlank() && this@applyClearIcon.hasFocus()) {
                this@applyClearIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
            } else {
                // Resource id 0 means no drawable, so this clears all four compound-drawable
                // slots, not just the end one.
                this@applyClearIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
    // Android keeps one focus listener per view, so this replaces any focus listener set earlier
    // on the field.
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus && text.isNotBlank()) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}

/*
 * Loads, edits and saves the customer's profile and can start account deletion. onCreate injects
 * dependencies, and onViewCreated binds the view and hands the fragment to the view model as its
 * CustomerInfoView. View states then come back through render, which switches between the loading,
 * content and error panes and fills the fields once data arrives. Once filled, render streams
 * every field edit back to the view model. Save builds a Customer from the current field text, and
 * the agreement checkbox gates it. The binding is valid only between onViewCreated and
 * onDestroyView.
 */
class CustomerInfoFragment : Fragment(), CustomerInfoView {

    @Inject
    lateinit var analytics: CustomerInfoAnalytics

    @Inject
    lateinit var viewModelFactory: CustomerInfoViewModel.Factory

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! below.
     */
    private var _binding: FragmentCustomerInfoBinding? = null

    private val binding: FragmentCustomerInfoBinding
        get() = _binding!!

    /**
     * Created on first use, from setPhone, so it attaches to the inputPhone of the binding that
     * exists at that moment.
     */
    private var _phoneNumberFormatter: CustomerPhoneNumberFormatter? = null

    private val phoneNumberFormatter: CustomerPhoneNumberFormatter
        get() = _phoneNumberFormatter
            ?: CustomerPhoneNumberFormatter(binding.inputPhone).also { _phoneNumberFormatter = it }

    /**
     * Lazy because viewModelFactory is a lateinit filled in onCreate; touching the view model
     * before injection would throw.
     */
    private val viewModel: CustomerInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CustomerInfoViewModel::class.java]
    }

    /**
     * Disables itself before re-dispatching so the dispatcher skips this callback and runs the
     * next handler or the default back behaviour; without that the call would recurse. It
     * re-enables afterwards so the next back press is tracked again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.trackBackButtonTap()
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before analytics or viewModel are touched, because both depend on the injected
        // lateinit fields.
        DaggerCustomerInfoComponent.builder()
            .tutuCoreComponent(requireContext().getTutuCoreComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates here; the binding is attached to this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_customer_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentCustomerInfoBinding.bind(view)

        Utils.setupBars(
            requireActivity(),
            statusColorRes = ru.torbetra.design.R.color.tutu_white,
            navigationColorRes = ru.torbetra.design.R.color.tutu_background,
        )

        // Registers the fragment as the view so states can reach render.
        viewModel.bind(this)

        viewModel.uiEffectsFlow.collectWhenStarted(this, ::handleUiEffect)
        analytics.trackShow()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    @SuppressLint("CheckResult")
    override fun render(viewState: CustomerInfoViewState) = with(binding) {
        // Branches written as bare names compare against single objects by equality, while the
        // `is` branches match the state classes that carry data.
        when (viewState) {
            CustomerInfoViewState.Init -> {
                setUpViews()
            }

            CustomerInfoViewState.Loading -> {
                loadingVisibility()
            }

            is CustomerInfoViewState.Loading.Data -> {
                // The fields are filled before the watchers below subscribe, so the first combined
                // value already holds the loaded data.
                inputName.setText(viewState.data.firstName)
                inputSurname.setText(viewState.data.lastName)
                setPhone(viewState.data.phone)
                inputBirthday.setText(viewState.data.birthday)
                loadedVisibility()

                // combineLatest waits until each of the four sources has emitted once.
                // RxTextView.textChanges emits the current text on subscription, so a Customer is
                // pushed immediately and then again on every edit to any field.
                viewModel.watchCustomerInputChanges(
                    Observable.combineLatest(
                        watchEdiText(inputName),
                        watchEdiText(inputSurname),
                        watchEdiText(inputPhone),
                        watchEdiText(inputBirthday)
                    ) { name: String, surname: String, phone: String, birthday: String ->
                        Customer(
                            firstName = name,
                            lastName = surname,
                            phone = phone,
                            birthday = birthday,
                        )
                    }
                )
            }

            // A generic failure hides the error image; the network branch below shows it. Both
            // hide the content and the progress bar.
            CustomerInfoViewState.Loading.Error -> {
                contData.isVisible = false
                pbLoad.isVisible = false
                networkErrorView.setImageVisible(false)
                networkErrorView.setErrorMessage(ru.torbetra.design.core.R.string.common_error)
                networkErrorView.isVisible = true
            }

            CustomerInfoViewState.Loading.NetworkError -> {
                contData.isVisible = false
                pbLoad.isVisible = false
                networkErrorView.setErrorMessage(ru.torbetra.design.core.R.string.no_network_connection)
                networkErrorView.setImageVisible(true)
                networkErrorView.isVisible = true
            }

            // Only the button shows progress; the form stays visible and editable while saving.
            CustomerInfoViewState.Saving -> {
                btnSave.setInProgress(true)
            }

            CustomerInfoViewState.Saving.Success -> {
                analytics.trackEditSuccess()
                btnSave.setInProgress(false)
                requireActivity().finish()
            }

            CustomerInfoViewState.Saving.Error -> {
                btnSave.setInProgress(false)
                showSnackbarError(R.string.failed_to_save_data)
            }

            CustomerInfoViewState.Saving.NetworkError -> {
                btnSave.setInProgress(false)
                showSnackbarError(ru.torbetra.design.core.R.string.no_network_connection)
            }

            CustomerInfoViewState.BirthdayValidationError -> {
                tilBirthday.error = getString(R.string.invalid_date_format)
            }

            CustomerInfoViewState.PhoneValidationError -> {
                tilPhone.error = getString(R.string.invalid_phone)
            }

            // Save is enabled again only if the box is already ticked. HidingAgreement disables
            // Save whatever the checkbox state is.
            CustomerInfoViewState.ShowingAgreement -> {
                tvAgreement.isVisible = true
                if (checkboxAgreement.isChecked) btnSave.isEnabled = true
                checkboxAgreement.isVisible = true
            }

            CustomerInfoViewState.HidingAgreement -> {
                tvAgreement.isVisible = false
                checkboxAgreement.isVisible = false
                btnSave.isEnabled = false
            }

            // Reuses the loading pane; both outcomes below restore the content pane.
            CustomerInfoViewState.AccountDeleting -> {
                loadingVisibility()
            }

            is CustomerInfoViewState.AccountDeleting.Success -> {
                loadedVisibility()
                // Opens the web screen with the URL carried by the state.
                startActivity(
                    WebActivity.getStartedIntent(
                        context = requireContext(),
                        webData = WebDataParcelable(
                            title = TextResource(R.string.details),
                            url = Uri.parse(viewState.link),
                        )
                    )
                )
            }

            CustomerInfoViewState.AccountDeleting.Error -> {
                // Only restores the content; no message is shown for this failure.
                loadedVisibility()
            }
        }
    }

    private fun watchEdiText(text: EditText): Observable<String> {
        return RxTextView.textChanges(text).map(CharSequence::toString)
    }

    /**
     * The progress bar, the content and the error view are kept mutually exclusive by this helper
     * and loadedVisibility.
     */
    private fun loadingVisibility() = with(binding) {
        pbLoad.isVisible = true
        contData.isVisible = false
        networkErrorView.isVisible = false
    }

    private fun loadedVisibility() = with(binding) {
        contData.isVisible = true
        pbLoad.isVisible = false
        networkErrorView.isVisible = false
    }

    /**
     * An empty phone hides the phone field and leaves inputPhone untouched. For "+79991234567" or
     * "79991234567" the Russian format is chosen. For "380501234567" free format is used. The
     * format is chosen before setText, so the text goes in under the selected mode.
     */
    private fun setPhone(phone: String) = with(binding) {
        if (phone.isEmpty()) {
            tilPhone.isVisible = false
        } else {
            if (phone.startsWith("+7") || phone.startsWith("7")) {
                phoneNumberFormatter.setRusFormat()
            } else {
                phoneNumberFormatter.setFreeFormat()
            }
            tilPhone.isVisible = true
            inputPhone.setText(phone)
        }
    }

    private fun setUpViews() {
        // Releasing a touch on the content area closes the keyboard and consumes the event; other
        // actions pass through.
        binding.contData.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                requireContext().closeKeyboard(
                    windowToken = binding.inputName.windowToken
                )
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        // The checkbox drives Save directly, and ticking it also hides the keyboard.
        binding.checkboxAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSave.isEnabled = isChecked
            analytics.trackAgreementTap(isChecked)
            if (isChecked) requireContext().closeKeyboard(binding.inputName.windowToken)
        }

        binding.btnSave.setOnClickListener { saveClick() }

        highlightAgreement()

        binding.networkErrorView.setLoadAgainClickListener {
            analytics.trackLoadAgainButtonTap()
            viewModel.loadUserInfo()
        }

        binding.inputName.apply {
            filters = arrayOf(LatinCyrillicHyphenInputFilter)
            // The analytics call runs for every touch event delivered, not only on release. The
            // listener's result decides whether the EditText still handles the touch.
            setOnTouchListener { _, event ->
                analytics.trackFieldInteraction(CustomerInfoAnalytics.Field.FIRST_NAME)
                handleClearIconTouch(event, binding.inputName)
            }
            applyClearIcon()
        }

        binding.inputSurname.apply {
            filters = arrayOf(LatinCyrillicHyphenInputFilter)
            setOnTouchListener { _, event ->
                analytics.trackFieldInteraction(CustomerInfoAnalytics.Field.LAST_NAME)
                handleClearIconTouch(event, binding.inputSurname)
            }
            applyClearIcon()
        }

        // The birthday field has no input filter; its validation error is cleared on any text
        // change.
        binding.inputBirthday.apply {
            addTextChangedListener(
                CancelErrorTextWatcher {
                    binding.tilBirthday.isErrorEnabled = false
                }
            )
            setOnTouchListener { _, event ->
                analytics.trackFieldInteraction(CustomerInfoAnalytics.Field.BIRTHDAY)
                handleClearIconTouch(event, binding.inputBirthday)
            }
            applyClearIcon()
        }

        binding.tvDataProcessingPolicy.setOnClickListener {
            requireContext().openUrl(
                getString(ru.torbetra.core.R.string.data_processing_policy_url)
            )
        }

        binding.tvLegalInformation.setOnClickListener {
            requireContext().openUrl(
                getString(ru.torbetra.core.R.string.customer_legal_information_url)
            )
        }

        binding.btnDeleteAccount.setOnClickListener {
            viewModel.getDelegationLinkToProfile()
        }
    }

    /**
     * Reads the fields' current text directly rather than the last value from the combined stream.
     */
    private fun saveClick() = with(binding) {
        viewModel.onSaveCustomerClick(
            Customer(
                firstName = "${inputName.text}",
                lastName = "${inputSurname.text}",
                phone = "${inputPhone.text}",
                birthday = "${inputBirthday.text}",
            )
        )
    }

    private fun highlightAgreement() {
        val spannable = SpannableString(getString(R.string.agreement_text))
        val url = getString(R.string.agreement_url)
        val spannableString = spannable.toString()
        val textWord: Int = spannableString.indexOf(url)
        if (textWord != -1) {
            val clickableSpan = object : ClickableSpan() {
                // Colours the link text and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        requireContext(),
                        ru.torbetra.design.core.R.color.blueberry
                    )
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    requireContext().openUrl(
                        getString(R.string.agreement_url_link)
                    )
                }
            }
            spannable.setSpan(
                clickableSpan,
                textWord,
                textWord + url.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAgreement.text = spannable
        // Without LinkMovementMethod the TextView does not deliver clicks to the ClickableSpan.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The toast always shows the generic error string, whatever the effect contains.
     */
    private fun handleUiEffect(uiEffect: CustomerInfoUiEffect) = when (uiEffect) {
        is CustomerInfoUiEffect.ShowToast -> Toast.makeText(
            requireContext(), requireContext().getString(R.string.error), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Only a release counts. It must land within the right drawable's width of the field's right
     * edge; with a 1000 px wide field and a 48 px icon, x of 952 or more clears. Clearing the text
     * already hides the icon through applyClearIcon's watcher, and the next line removes every
     * compound drawable. It returns true to consume the tap; otherwise it returns false so the
     * EditText handles it normally.
     */
    private fun handleClearIconTouch(event: MotionEvent, input: EditText): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (input.compoundDrawables[DRAWABLE_RIGHT_INDEX] != null &&
                event.x >= (input.width - input.compoundDrawables[DRAWABLE_RIGHT_INDEX].bounds.width())
            ) {
                input.setText("")
                input.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                return true
            }
        }
        return false
    }

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view.
        _binding = null
        _phoneNumberFormatter = null
        super.onDestroyView()
    }

    /**
     * Only afterTextChanged acts, so the callback fires on every change, including programmatic
     * setText calls in render.
     */
    class CancelErrorTextWatcher(
        private val cancelError: () -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            cancelError()
        }
    }

    // Shows the right-hand clear icon only while the field contains text.
    private fun EditText.applyClearIcon() {
        // Captures the icon once; hiding it nulls the slot, so this reference is the only way to put
        // it back.
        val clearIcon = compoundDrawables[DRAWABLE_RIGHT_INDEX]
        updateDrawablesVisibility(clearIcon)
        doAfterTextChanged { updateDrawablesVisibility(clearIcon) }
        // Drops focus so the field does not start focused once the icon is set up.
        clearFocus()
    }

    companion object {
        /**
         * compoundDrawables is ordered left, top, right, bottom, so 2 is the right slot.
         */
        private const val DRAWABLE_RIGHT_INDEX = 2
    }
}

private fun EditText.updateDrawablesVisibility(clearIcon: Drawable?) {
    // Shows the icon only while text is non-empty; null text counts as empty.
    setCompoundDrawableVisible(2, clearIcon, !text.isNullOrEmpty())
}

private fun EditText.setCompoundDrawableVisible(drawableIndex: Int, drawable: Drawable?, isVisible: Boolean) {
    // Changes one slot of the returned array and re-applies all four, keeping the other drawables
    // and their current bounds.
    val drawables = compoundDrawables
    drawables[drawableIndex] = if (isVisible) drawable else null
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
}
