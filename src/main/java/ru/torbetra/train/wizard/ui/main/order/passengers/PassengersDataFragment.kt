/*
 * Shows the train order screen where the user enters data for each passenger and for the buyer,
 * and reports it to a PassengersDataContract presenter that drives the screen through the View
 * methods. Each passenger form is a PassengerDataViewHolder kept as the tag of one child view of
 * the forms container, so every method that reads, fills or marks errors on forms walks the
 * container's children and casts their tags. Form data flows out through getPassengersData on
 * pause, on "continue" and on the select-passenger button, and flows in through
 * showPassengersData. A one-entry country map in the fragment arguments is replaced by the full
 * list on first use. When the buyer name is missing, four subjects fed by the first form's text
 * watchers mirror its name, email and phone into the buyer fields.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.io.Serializable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.agreement_opd.di.AgreementModule
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.core.countries.CountriesComponent
import ru.torbetra.core.countries.CountryDto
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.isCyrillic
import ru.torbetra.core.ext.isLatin
import ru.torbetra.core.ext.isPtt
import ru.torbetra.core.ext.openUrl
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.presentation.util.CyrillicLatinTransliterationFpkRulesFilter
import ru.torbetra.core.presentation.util.LatinCyrillicHyphenInputFilter
import ru.torbetra.customer_info.presentation.CustomerNameObserver
import ru.torbetra.customer_info.ui.CustomerDataChangeWatcherHelper
import ru.torbetra.design.OutlineButton
import ru.torbetra.design.getLinkColor
import ru.torbetra.design.isVisible
import ru.torbetra.design.setVisible
import ru.torbetra.design.core.TutuInfoBottomSheet
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.passengers.list.PassengersDataModule
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.promo_code.presentation.ui.PromoButton
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.validate.ContactDataFieldType
import ru.torbetra.train.core.api.validate.ContactsValidationError
import ru.torbetra.train.core.api.validate.PassengerDataFieldType
import ru.torbetra.train.core.api.validate.PassengerValidationError
import ru.torbetra.train.core.entity.ContactData
import ru.torbetra.train.core.entity.ExtraTariff
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerPassengersDataComponent
import ru.torbetra.train.wizard.dagger.module.PassengersDataFragmentModule
import ru.torbetra.train.wizard.databinding.WizardTrainFragmentPassengersDataBinding
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition
import ru.torbetra.train.wizard.mvp.main.order.common.DigitsInputFilter
import ru.torbetra.train.wizard.mvp.main.order.common.DocumentNumberTextWatcher
import ru.torbetra.train.wizard.mvp.main.order.passengers.ExtraTariffState
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersAnalytics
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract.PassengerDataFormItem
import ru.torbetra.train.wizard.ui.BookingUpsaleInfoViewStripe
import ru.torbetra.train.wizard.ui.TutuConfirmView
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.common.KeyboardFeaturedFrameLayout
import ru.torbetra.train.wizard.ui.main.order.common.NewOrderParamsViewHolder
import ru.torbetra.train.wizard.ui.main.order.common.OrderFooterButtonViewHolder
import ru.torbetra.train.wizard.ui.main.order.common.TransferTrainsDataHeaderHolder
import ru.torbetra.train.wizard.util.getColorCompat
import ru.torbetra.tutu_autoinput.AutoinputListAdapter

/**
 * Fragment that implements the passenger-data View; dependencies are injected in onAttach, views
 * are bound in onViewCreated, and listeners are attached in onActivityCreated, so presenter
 * callbacks into view methods assume that order has finished.
 */
class PassengersDataFragment : FragmentWithPresenter(), PassengersDataContract.View {

    /**
     * Injected in onAttach; every view and holder callback delegates user actions to it.
     */
    @Inject
    lateinit var presenter: PassengersDataContract.Presenter

    override fun getPresenter(): PresenterWithRouter = presenter

    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var textUtils: TextUtils
    @Inject lateinit var localeService: LocaleService
    @Inject lateinit var configStorage: ConfigStorage
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var analytics: PassengersAnalytics

    /**
     * Backing field for view binding; it is set in onCreateView and set back to null in
     * onDestroyView, so the presenter callbacks that may arrive late (showBdui, the save-profile
     * listener) use it through safe calls.
     */
    private var _binding: WizardTrainFragmentPassengersDataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var toolbar: TutuToolbar
    private lateinit var progressBar: ProgressBar
    private lateinit var rvAutoinput: RecyclerView

    private lateinit var autoinputContainer: View
    private lateinit var btnOpenAutoinputList: OutlineButton
    private lateinit var btnAddNewPassenger: OutlineButton

    private lateinit var passengerFormsContainer: ViewGroup
    private lateinit var newOrderParamsViewHolder: NewOrderParamsViewHolder
    private lateinit var transferTrainsDataHeaderHolder: TransferTrainsDataHeaderHolder
    private lateinit var orderFooterButtonViewHolder: OrderFooterButtonViewHolder

    private lateinit var tilCustomerFirstName: TextInputLayout
    private lateinit var etCustomerFirstName: AppCompatEditText
    private lateinit var tilCustomerLastName: TextInputLayout
    private lateinit var etCustomerLastName: AppCompatEditText
    private lateinit var tilCustomerEmail: TextInputLayout
    private lateinit var etCustomerEmail: AppCompatEditText
    private lateinit var tilCustomerPhone: TextInputLayout
    private lateinit var etCustomerPhone: AppCompatEditText
    /**
     * Single bottom-sheet picker shared by all forms for document type, military category and
     * citizenship; back press and onStart close it.
     */
    private lateinit var bottomPicker: BottomPicker
    private lateinit var keyboardFeaturedFrameLayout: KeyboardFeaturedFrameLayout

    /**
     * Mirrors the keyboard state reported by keyboardFeaturedFrameLayout; the scroll view's touch
     * listener reads it to decide whether to hide the keyboard.
     */
    private var keyboardVisible = false

    private lateinit var confirmationCheckbox: TutuConfirmView
    private lateinit var confirmationLayout: GridLayout
    private lateinit var confirmationWarning: TextView
    private lateinit var bookingUpsaleStripe: BookingUpsaleInfoViewStripe

    /**
     * Created on first use and reused, so repeated showTutuInfoBottomSheet calls update the same
     * sheet instead of stacking new ones.
     */
    private val bookingUpsaleBottomSheet by lazy { TutuInfoBottomSheet() }

    private lateinit var scrollView: ScrollView

    /**
     * Key of the country-code-to-name map in the fragment arguments; onAttach stores a single
     * entry, and updateCountries replaces it with the full list.
     */
    private val ARG_COUNTRIES = "arg_countries"
    /**
     * True until forms are built, countries arrive or loading fails; while true, a tap on
     * citizenship only shows a "wait" toast. A citizenship tap that finds a one-entry map sets it
     * back to true before asking the presenter for countries.
     */
    private var loadingCountries = true

    /**
     * Holds the first-passenger mirroring subscriptions; cleared in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * These four subjects carry the first form's first name, last name, email and phone text; they
     * are fed by watchPassengerName and read by subscribeOnFirstPassengerNameChanges, and as
     * BehaviorSubjects they replay the latest value to a new subscriber.
     */
    private val passengerNameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val passengerSurnameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val passengerEmailSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val passengerPhoneSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private lateinit var rootLayout: View

    /**
     * Lazily built so the same watcher instance is added in showContactData and removed in onStop;
     * it reports buyer-field edits to presenter.onCustomerDataChanged.
     */
    private val customerFieldsChangesWatcher: TextWatcher by lazy {
        CustomerDataChangeWatcherHelper.createWatcher(
            presenter::onCustomerDataChanged
        )
    }

    /**
     * Builds the header subtitle with secondary-text color at 86% of the base text size, both
     * spans covering the whole string.
     */
    private fun getSubtitle(): CharSequence {
        val str = getString(R.string.pd_header_subtitle)
        val subtitleBuilder = SpannableString(str)
        val color = requireContext().getColorCompat(R.color.secondary_text)
        subtitleBuilder.setSpan(ForegroundColorSpan(color), 0, subtitleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        subtitleBuilder.setSpan(RelativeSizeSpan(0.86f), 0, subtitleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return subtitleBuilder
    }

    /**
     * Collects current input from every form, keyed by the form number, so two forms with the same
     * number would leave only the later one. For the first form, when the autoinput extra-tariff
     * row is visible, its switch state replaces whatever extra tariff the form's own switch
     * produced; for example, a checked visible row gives form 0 SchoolTariff(true) and an
     * unchecked one gives SchoolTariff(false).
     */
    private fun getPassengersData(): Map<String, PassengerWithTariffType> {
        val result = HashMap<String, PassengerWithTariffType>()

        for (index in 0 until passengerFormsContainer.childCount) {
            val holder = passengerFormsContainer.getChildAt(index).tag as PassengerDataViewHolder
            val data = holder.data

            if (index == 0) {
                val extraTariffSwitch = binding.autoinputContainer.extraTariffLayout.swExtraTariff
                val extraTariffVisible = binding.autoinputContainer.extraTariffLayout.root.isVisible()
                if (extraTariffVisible) {
                    data.extraTariff = ExtraTariff.SchoolTariff(extraTariffSwitch.isChecked)
                }
            }

            result[holder.number] = data
        }

        return result
    }

    /**
     * Builds the Dagger graph and injects this fragment; the countries service comes from a
     * component built here from the app core component, and the user-way search request is read
     * lazily from the hosting MainActivity, yielding null under another activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerPassengersDataComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .passengersDataModule(PassengersDataModule(AnalyticProduct.TRAIN))
            .passengersDataFragmentModule(
                PassengersDataFragmentModule(
                    view = this,
                    getUserWaySearchRequest = { (activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest() },
                    countriesService = getCountriesComponent().getCountriesService()
                )
            )
            .agreementModule(AgreementModule())
            .build()
            .inject(this)

        // Replaces the arguments with a map that holds only the "RUS" entry; the citizenship tap
        // treats a one-entry map as "full list not loaded yet".
        arguments = Bundle().apply {
            putSerializable(
                ARG_COUNTRIES,
                mapOf("RUS" to resourceManager.getString(R.string.russia)) as Serializable
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WizardTrainFragmentPassengersDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Binds the views, wires the autoinput buttons and the footer, asks the presenter to load the
     * autoinput list and init the autoinput and scan buttons, and sets up the offer and policy
     * links.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.fpd_toolbar)
        toolbar.setTitle(R.string.pd_title)
        progressBar = view.findViewById(R.id.pbLoadingPassengersScreen)
        autoinputContainer = view.findViewById(R.id.autoinput_container)
        rvAutoinput =
            view.findViewById(ru.torbetra.tutu_autoinput.R.id.rvAutoinput)
        rvAutoinput.layoutManager = LinearLayoutManager(context)

        btnOpenAutoinputList =
            view.findViewById(ru.torbetra.tutu_autoinput.R.id.btnOpenAutoinputList)
        btnAddNewPassenger =
            view.findViewById(ru.torbetra.tutu_autoinput.R.id.btnAddNewPassenger)

        passengerFormsContainer = view.findViewById(R.id.fpd_forms_container)

        tilCustomerFirstName = view.findViewById(R.id.fpt_first_name)
        etCustomerFirstName = view.findViewById(R.id.fpt_first_name_et)
        tilCustomerLastName = view.findViewById(R.id.fpt_last_name)
        etCustomerLastName = view.findViewById(R.id.fpt_last_name_et)
        tilCustomerEmail = view.findViewById(R.id.fpt_email)
        etCustomerEmail = view.findViewById(R.id.fpt_email_et)
        tilCustomerPhone = view.findViewById(R.id.fpt_phone)
        etCustomerPhone = view.findViewById(R.id.fpt_phone_et)
        // The picker works within the root, dims through fpdPickerBg and opens the single-picker
        // layout via its BottomSheetBehavior.
        bottomPicker = BottomPicker(
            binding.root,
            binding.fpdPickerBg,
            BottomSheetBehavior.from(binding.wizardTrainItemSinglePickerBinding.ispLayout),
            false
        )
        scrollView = view.findViewById(R.id.fpd_scrollview)
        keyboardFeaturedFrameLayout = view.findViewById(R.id.fpd_keyboard_featured_layout)

        confirmationLayout = view.findViewById(R.id.foc_agreement_container)
        confirmationCheckbox = view.findViewById(R.id.foc_agreement)
        confirmationWarning = view.findViewById(R.id.foc_agreement_error)

        bookingUpsaleStripe = view.findViewById(R.id.viewBookingUpsaleInfoStripe)
        rootLayout = view.findViewById(R.id.fpd_root)

        // Only the plain string of the styled subtitle is passed here, so this header loses the
        // color and size spans; the transfer header receives the styled subtitle in
        // showNewOrderParamsInfo.
        newOrderParamsViewHolder = NewOrderParamsViewHolder(
            binding.simpleHeader,
            getString(R.string.pd_header_title),
            getSubtitle().toString(),
            textUtils,
            listener = { expand -> analytics.trackExpandTrainDetails(expand) }
        )
        transferTrainsDataHeaderHolder = TransferTrainsDataHeaderHolder(view)

        btnOpenAutoinputList.setOnClickListener {
            presenter.onOpenAutoinputListCLicked()
        }

        // Adding a new passenger hides the autoinput extra-tariff row and reveals the forms, which
        // also scrolls to them the first time.
        btnAddNewPassenger.setOnClickListener {
            analytics.trackAddPassengerTap()
            binding.autoinputContainer.extraTariffLayout.root.setVisible(false)
            showPassengersFormsContainer(true)
        }

        presenter.loadAutoinputList()
        presenter.initAutoinputAndScanButtons(requireContext().isPtt())

        // On "continue" the buyer fields lose focus first, so their focus listeners run
        // handleFiledFocusChange before the data is read and handed to the presenter with every
        // form's data.
        orderFooterButtonViewHolder = OrderFooterButtonViewHolder(
            rootView = view,
            buttonText = getString(R.string.is_continue),
            clickListener = {
                etCustomerLastName.clearFocus()
                etCustomerFirstName.clearFocus()
                etCustomerEmail.clearFocus()
                etCustomerPhone.clearFocus()
                presenter.onNextButtonClick(
                    passengers = getPassengersData(),
                    contactData = ContactData(
                        etCustomerLastName.text.toString(),
                        etCustomerFirstName.text.toString(),
                        etCustomerEmail.text.toString(),
                        etCustomerPhone.text.toString()
                    )
                )
            }
        )

        // The offer text gets a clickable span; the two policy labels below open fixed URLs on
        // tap.
        initOferta(view)

        view.findViewById<TextView>(R.id.tvDataProcessingPolicy)
            .setOnClickListener { requireContext().openUrl(getString(ru.torbetra.core.R.string.data_processing_policy_url)) }
        view.findViewById<TextView>(R.id.tvProviders)
            .setOnClickListener { requireContext().openUrl(getString(ru.torbetra.core.R.string.providers_url)) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    /**
     * Attaches focus listeners to the buyer fields: gaining focus reports whether the field
     * already had text, and losing focus may clear its error.
     */
    private fun initViews() {
        etCustomerLastName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.trackCustomerLastNameFieldClick(!etCustomerLastName.text.isNullOrBlank())
            }
            handleFiledFocusChange(hasFocus, tilCustomerLastName, etCustomerLastName)
        }

        etCustomerFirstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.trackCustomerFirstNameFieldClick(!etCustomerFirstName.text.isNullOrBlank())
            }
            handleFiledFocusChange(hasFocus, tilCustomerFirstName, etCustomerFirstName)
        }

        etCustomerEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.trackCustomerEmailFieldClick(!etCustomerEmail.text.isNullOrBlank())
            }
            handleFiledFocusChange(hasFocus, tilCustomerEmail, etCustomerEmail)
        }
        etCustomerPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.trackCustomerPhoneFieldClick(!etCustomerPhone.text.isNullOrBlank())
            }
            handleFiledFocusChange(hasFocus, tilCustomerPhone, etCustomerPhone)
        }

        // The SMS reminder switch starts unchecked and reports each change to the presenter;
        // setSmsRemind sets it from the presenter side.
        binding.fptSmsRemind.bind(false, presenter::setSmsRemind)

        toolbar.setBackListener {
            presenter.onBackPressed()
        }

        // A touch on the scroll area hides an open keyboard and drops focus; returning false lets
        // the scroll view still handle the touch.
        scrollView.setOnTouchListener { view, _ ->
            if (keyboardVisible) {
                hideKeyboard(view)
                scrollView.clearFocus()
            }
            false
        }

        keyboardFeaturedFrameLayout.setCallback { isKeyboardShown -> keyboardVisible = isKeyboardShown }
    }

    override fun onStart() {
        super.onStart()

        // The picker is closed whenever the fragment becomes visible again.
        bottomPicker.close()
    }

    /**
     * Hides the keyboard and detaches the buyer-field watcher; showContactData adds it back. Email
     * is not in the list here or there, so email edits never go through that watcher.
     */
    override fun onStop() {
        super.onStop()

        hideKeyboard(view)

        CustomerDataChangeWatcherHelper.removeWatcher(
            fields = listOf(
                etCustomerLastName,
                etCustomerFirstName,
                etCustomerPhone
            ),
            watcher = customerFieldsChangesWatcher
        )
    }

    /**
     * Back first closes an open picker; only a collapsed picker lets back reach the base handling.
     */
    override fun onBackPressed() {

        if (!bottomPicker.isCollapsed()) {
            bottomPicker.close()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The spinner and the scroll content are shown in turn, never together.
     */
    override fun showProgressBar(show: Boolean) {
        progressBar.setVisibility(if (show) View.VISIBLE else View.GONE)
        scrollView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Toggles menu group 0 of the toolbar.
     */
    override fun showLoginButton(visible: Boolean) {
        toolbar.toolbar.menu.setGroupVisible(0, visible)
    }

    /**
     * Re-evaluates the select-passenger button on every form.
     */
    override fun showAutoinputButtons() {
        for (index in 0 until passengerFormsContainer.childCount) {
            val holder = passengerFormsContainer.getChildAt(index).tag as PassengerDataViewHolder
            holder.showAutoinputButton()
        }
    }

    /**
     * A transfer order shows and fills the transfer header with the styled subtitle; any other
     * order shows the simple header. Nothing happens when the view is gone.
     */
    override fun showNewOrderParamsInfo(newOrderParams: NewOrderParams) {
        view?.let {
            if (newOrderParams.isTransfer) {
                it.findViewById<View>(R.id.transfer_header).visibility = View.VISIBLE
                transferTrainsDataHeaderHolder.bind(
                    context,
                    newOrderParams,
                    textUtils,
                    getString(R.string.pd_header_title),
                    getSubtitle()
                )
            } else {
                it.findViewById<View>(R.id.simple_header).visibility = View.VISIBLE
                newOrderParamsViewHolder.bind(newOrderParams)
            }
        }
    }

    override fun showSummaryTicketData(message: String?, priceString: String?) {
        orderFooterButtonViewHolder.bind(
            message = message.orEmpty(),
            priceStr = priceString
        )
    }

    /**
     * Installs a new adapter over the saved passengers and shows the autoinput area and "add new
     * passenger" button. A selectedPassengerIndex of -1 means no saved passenger is current; any
     * other index is both highlighted by the adapter and reported back to the presenter as if it
     * had been tapped, so it must be a valid index into passengers.
     */
    override fun showAutoinputList(
        passengers: List<Passenger>,
        selectedPassengerIndex: Int
    ) {
        rvAutoinput.adapter = AutoinputListAdapter(
            passengers = passengers,
            locale = localeService.getLocale(),
            selectPassengerListener = { passenger, position ->
                analytics.trackPassengersAutofillClick()
                presenter.onSelectPassengerFromAutoinput(
                    passenger = passenger,
                    passengerIndex = position
                )
                analytics.trackPassengersAddedFromListSuccess()
            },
            selectedPassengerIndex = selectedPassengerIndex
        )
        autoinputContainer.visibility = View.VISIBLE
        analytics.trackPassengersAutofillShown()
        btnAddNewPassenger.visibility = View.VISIBLE

        // Если текущим пассажиром является пассажир из списка, выбираем его как текущего в автоввода
        if (selectedPassengerIndex != -1) {
            presenter.onSelectPassengerFromAutoinput(
                passenger = passengers[selectedPassengerIndex],
                passengerIndex = selectedPassengerIndex
            )
        }
    }

    override fun showOpenAutoinputListButton() {
        btnOpenAutoinputList.visibility = View.VISIBLE
    }

    /**
     * Showing the forms only acts when they are currently GONE, so the 700 ms scroll to the bottom
     * edge of the autoinput area runs once per reveal; for example, an autoinput area ending at
     * 1200 px animates scrollY to 1200. Hiding always sets GONE.
     */
    override fun showPassengersFormsContainer(visible: Boolean) {
        if (visible) {
            if (passengerFormsContainer.visibility == View.GONE) {
                passengerFormsContainer.visibility = View.VISIBLE

                // Прокручиваем экран к формам пассажиров под секцией автоввода
                val maxScrollY = autoinputContainer.bottom
                val scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", maxScrollY)
                scrollAnimator.duration = 700L
                scrollAnimator.start()
            }
        }
        if (!visible) {
            passengerFormsContainer.visibility = View.GONE
        }
    }

    /**
     * Rebuilds all forms: old child views are removed, then one view is inflated per item and
     * tagged with its holder, since every other form method casts the tags. Building the holders
     * runs their initViews, which clears the fields and applies defaults. It also ends the
     * country-loading wait and hides the progress dialog.
     */
    override fun showPassengerDataForms(
        forms: List<PassengerDataFormItem>,
        isSuburbanTrain: Boolean
    ) {
        showProgressDialog(false)
        loadingCountries = false

        passengerFormsContainer.removeAllViews()
        val inflater = LayoutInflater.from(passengerFormsContainer.context)
        forms.forEachIndexed { index, passengerForm ->
            val passengerView =
                inflater.inflate(R.layout.wizard_train_item_passenger_data, passengerFormsContainer, false)
            passengerView.tag = PassengerDataViewHolder(
                v = passengerView,
                formData = passengerForm,
                position = index,
                passengersCount = forms.size,
                isSuburbanTrain = isSuburbanTrain
            )
            passengerFormsContainer.addView(passengerView)
        }
    }

    /**
     * Clears every form's errors, then sets the errors that match each form number and keeps the
     * smallest screen y returned, which is the topmost error. Then it scrolls by that y minus
     * twice the scroll view's screen top; for example, an error at 900 with the scroll view at 200
     * scrolls down by 500. With no matching errors nothing scrolls.
     */
    override fun showErrors(validationErrors: List<PassengerValidationError>?) {
        var maxError: Int? = null

        for (index in 0 until passengerFormsContainer.childCount) {
            val holder = passengerFormsContainer.getChildAt(index).tag as PassengerDataViewHolder
            holder.clearErrors()
            validationErrors?.forEach { passengerValidationError ->
                if (holder.number == passengerValidationError.passengerId) {
                    val errorY = holder.showError(
                        passengerValidationError.fieldCode,
                        passengerValidationError.userMessage
                    )
                    if (maxError == null || errorY < maxError as Int) {
                        maxError = errorY
                    }
                }
            }
        }

        maxError?.let {
            val scrollViewLocation = IntArray(2)
            scrollView.getLocationOnScreen(scrollViewLocation)
            scrollView.scrollBy(0, it - scrollViewLocation[1] * 2)
        }
    }

    override fun showProgress(visible: Boolean) {
        hideKeyboard(view)
        showProgressDialog(visible)
    }

    /**
     * Fills each form whose number is in the map; forms without an entry keep their input. While
     * both buyer name fields are blank, a first form with at least one name part also copies its
     * first and last name into the buyer fields and tells the presenter the buyer data changed.
     */
    override fun showPassengersData(passengers: Map<String, PassengerWithTariffType>) {
        for (index in 0 until passengerFormsContainer.childCount) {
            val holder = passengerFormsContainer.getChildAt(index).tag as PassengerDataViewHolder
            if (passengers.containsKey(holder.number)) {
                val passengerData = passengers.getValue(holder.number)
                holder.setData(passengerData)

                if (etCustomerFirstName.text.isNullOrBlank() && etCustomerLastName.text.isNullOrBlank() && index == 0) {
                    passengerData.passenger?.let { data ->
                        if (data.firstName.isNullOrBlank().not() || data.lastName.isNullOrBlank().not()) {
                            etCustomerFirstName.setText(data.firstName)
                            etCustomerLastName.setText(data.lastName)
                            presenter.onCustomerDataChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Never overwrites what the user or earlier code already put into the field.
     */
    private fun AppCompatEditText.setTextIfBlank(text: String?) {
        if (this.text.isNullOrBlank()) {
            this.setText(text)
        }
    }

    /**
     * When the contact lacks a full name, the first form starts mirroring its name, email and
     * phone into the buyer fields; the subscriptions are made before the watchers so every pushed
     * value reaches them. Blank buyer fields are then filled from the contact, after which the
     * save-profile listener is registered and the change watcher attached, so the fills above do
     * not go through that watcher.
     */
    override fun showContactData(contactData: ContactData) {
        if (!contactData.hasFullName) {
            (passengerFormsContainer.getChildAt(0).tag as PassengerDataViewHolder).apply {
                subscribeOnFirstPassengerNameChanges(getCustomerNameObserver())
                watchPassengerName()
            }
        }

        etCustomerLastName.setTextIfBlank(contactData.lastName)
        etCustomerFirstName.setTextIfBlank(contactData.firstName)

        etCustomerEmail.setTextIfBlank(contactData.email)
        etCustomerPhone.setTextIfBlank(contactData.phone)

        // The save-profile control is shown or hidden and rebound on each callback; safe calls let
        // a callback after onDestroyView do nothing.
        presenter.setCustomerDataChangeListener { isVisible, stateValue, handleStateChange ->
            _binding?.fptSaveProfile?.isVisible = isVisible
            _binding?.fptSaveProfile?.bind(
                stateValue,
                handleStateChange,
                { isChecked -> analytics.trackSaveProfileDataCheckboxTap(isChecked) }
            )
        }

        CustomerDataChangeWatcherHelper.addWatcher(
            fields = listOf(
                etCustomerLastName,
                etCustomerFirstName,
                etCustomerPhone
            ),
            watcher = customerFieldsChangesWatcher
        )
    }

    /**
     * Sets each buyer-field error and keeps the smallest y, then scrolls with the same formula as
     * showErrors. Here y is the field's position within its parent rather than on screen.
     */
    override fun showContactValidationError(contactsErrors: List<ContactsValidationError>) {
        var maxError: Int? = null

        contactsErrors.forEach {
            val errorTop = when (it.fieldCode) {
                ContactDataFieldType.LAST_NAME -> {
                    tilCustomerLastName.error = it.userMessage
                    tilCustomerLastName.y.toInt()
                }
                ContactDataFieldType.FIRST_NAME -> {
                    tilCustomerFirstName.error = it.userMessage
                    tilCustomerFirstName.y.toInt()
                }
                ContactDataFieldType.EMAIL -> {
                    tilCustomerEmail.error = it.userMessage
                    tilCustomerEmail.y.toInt()
                }
                ContactDataFieldType.PHONE_NUMBER -> {
                    tilCustomerPhone.error = it.userMessage
                    tilCustomerPhone.y.toInt()
                }
                else -> null
            }

            if (maxError == null || maxError!! > errorTop!!) {
                maxError = errorTop
            }
        }

        maxError?.let {
            val scrollViewLocation = IntArray(2)
            scrollView.getLocationOnScreen(scrollViewLocation)
            scrollView.scrollBy(0, it - scrollViewLocation[1] * 2)
        }
    }

    /**
     * Changes the switch state from the presenter side.
     */
    override fun setSmsRemind(checked: Boolean) {
        binding.fptSmsRemind.isChecked = checked
    }

    /**
     * Each progress kind uses its own dialog tag, so the book, train details and schedule dialogs
     * are shown and hidden independently.
     */
    override fun showBookOrderProgress(visible: Boolean) {
        hideKeyboard(view)
        showProgressDialog(
            visible,
            "book_order_pt"
        )
    }

    /**
     * The keyboard is hidden before the dialog opens; the tag is used both as the dialog's own tag
     * and as the fragment tag.
     */
    override fun showMessageDialog(
        title: String,
        message: String,
        buttonName: String,
        tag: String
    ) {
        hideKeyboard(view)
        AlertDialogFragment.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonName)
            .setTag(tag)
            .create()
            .show(childFragmentManager, tag)
    }

    /**
     * The presenter's flag starts false and the checkbox starts unchecked; any later toggle
     * reports the new state and hides the agreement error. LinkMovementMethod makes the policy
     * span in the checkbox text clickable.
     */
    override fun setupConfirmationLayout(setPdcChecked: (Boolean) -> Unit) {
        setPdcChecked(false)

        fun updatePdcStatus(isChecked: Boolean) {
            setPdcChecked(isChecked)
            setupPdcConfirmationError(false)
        }

        confirmationCheckbox.setMovement(LinkMovementMethod.getInstance())
        confirmationCheckbox.bind(false, ::updatePdcStatus)

        val text = getPdcSpannedText()
        confirmationCheckbox.setText(text)
    }

    /**
     * An error shows the warning text and tints the agreement block; clearing it makes the
     * background transparent again.
     */
    override fun setupPdcConfirmationError(isError: Boolean) {
        confirmationWarning.visibility = if (isError) View.VISIBLE else View.GONE
        confirmationLayout.setBackgroundColor(
            requireContext().getColorCompat(
                if (isError) ru.torbetra.design.core.R.color.new_banana_light else android.R.color.transparent
            )
        )
    }

    override fun showTrainDetailsProgress(visible: Boolean) {
        hideKeyboard(view)
        showProgressDialog(
            visible,
            "train_details_pt"
        )
    }

    override fun showScheduleProgress(visible: Boolean) {
        hideKeyboard(view)
        showProgressDialog(
            visible,
            "schedule_pt"
        )
    }

    /**
     * Picks the slot by position, with UNKNOWN showing nothing, then shows it and renders the
     * provider's content. The composition is disposed when the view tree's lifecycle is destroyed,
     * so it does not outlive this view.
     */
    override fun showBdui(bduiProvider: BduiProvider<out TrainUsersDataBduiAreaPosition>, position: TrainUsersDataBduiAreaPosition) {
        val bduiView = when (position) {
            TrainUsersDataBduiAreaPosition.TOP -> _binding?.topBduiBanner
            TrainUsersDataBduiAreaPosition.MIDDLE -> _binding?.simpleHeader?.middleBduiBanner
            TrainUsersDataBduiAreaPosition.BOTTOM -> _binding?.bottomBduiBanner
            TrainUsersDataBduiAreaPosition.UNKNOWN -> null
        }

        bduiView?.let {
            it.setVisible(true)
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                WidgetContent(it, bduiProvider, it)()
            }
        }
    }

    /**
     * Opens the link with the parameters attached as a serializable extra; CLEAR_TOP with
     * SINGLE_TOP reuses an existing target activity instance in the task instead of stacking a new
     * one.
     */
    override fun handleDeepLink(uri: String, bduiDeepLinkParams: BduiDeepLinkParams) {
        requireContext().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                putExtra("ARG_BDUI_DEEP_LINK_PARAM", bduiDeepLinkParams as Serializable)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
    }

    override fun handleExternalLink(uri: String) {
        requireContext().unsafeOpenUrlInExternalApp(uri)
    }

    /**
     * Makes the first occurrence of the offer word inside the full offer sentence a link without
     * underline; a tap informs the presenter and opens the offer URL.
     */
    private fun initOferta(rootView: View) {
        val ofertaTextFull = getString(R.string.oferta_agreement)
        val article = getString(R.string.ocs_oferta)
        val offerText = SpannableString(ofertaTextFull)
        val start = ofertaTextFull.indexOf(article)
        val end = start + article.length
        offerText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                presenter.onOfertaClicked()
                requireContext().openUrl(getString(R.string.ocs_oferta_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = requireContext().getLinkColor()
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        rootView.findViewById<TextView>(R.id.tvOferta).apply {
            text = offerText
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Ends the loading wait so citizenship taps work again; the one-entry map stays, so the next
     * tap asks for countries again.
     */
    override fun errorLoadingCountries() {
        loadingCountries = false
        showProgressDialog(false)
    }

    /**
     * Configures the upsale stripe with both texts and shows it; taps go to the presenter.
     */
    override fun showBookingUpsaleView(
        isAvailableForSeat: Boolean,
        availableText: String?,
        unavailableText: String?
    ) {
        bookingUpsaleStripe.setupView(
            isAvailableForSeat = isAvailableForSeat,
            availableText = availableText.orEmpty(),
            unavailableText = unavailableText.orEmpty()
        )
        bookingUpsaleStripe.setVisible(true)
        bookingUpsaleStripe.setOnClickListener {
            presenter.onBookingUpsaleStripeClick()
        }
    }

    /**
     * Updates the sheet's state every time but only calls show when it is not already added,
     * avoiding a second show of the same instance.
     */
    override fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState) {
        bookingUpsaleBottomSheet.setViewState(viewState)
        if (bookingUpsaleBottomSheet.isAdded.not()) {
            bookingUpsaleBottomSheet.showNow(
                childFragmentManager,
                ""
            )
        }
    }

    override fun dismissBookingUpsaleBottomSheet() {
        bookingUpsaleBottomSheet.dismiss()
    }

    override fun initPromoCode() {
        val promoButton = PromoButton(requireContext())
        toolbar.setOptionsActionWithoutRipple(promoButton, presenter::onPromocodeClicked)
    }

    /**
     * Saves whatever is typed in all forms whenever the screen pauses.
     */
    override fun onPause() {
        super.onPause()

        presenter.saveLocalPassengers(getPassengersData())
    }

    /**
     * Finds the form at the given position, replaces the shared country map with ISO3 code to name
     * for all countries, and opens that form's picker; forms at other positions are skipped and
     * the loop stops at the match. The map is shared, so every form sees the full list afterward.
     */
    override fun updateCountries(countries: List<CountryDto>, position: Int) {
        loadingCountries = false
        for (index in 0 until passengerFormsContainer.childCount) {
            val holder = passengerFormsContainer.getChildAt(index).tag as PassengerDataViewHolder

            if (holder.position != position) {
                continue
            }

            arguments?.putSerializable(
                ARG_COUNTRIES,
                countries.associate { it.codeIso3 to it.name } as? Serializable
            )
            holder.showCountryPicker(holder.v)
            break
        }
    }

    /**
     * The message is parsed as HTML in compact mode, so markup in it is rendered; OK simply
     * dismisses.
     */
    override fun showAlertDialogWithOkButton(msg: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogBlue)
        builder.setTitle(getString(R.string.attention))
        builder.setMessage(getHtml(msg))
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
        val errorDialog = builder.create()
        errorDialog.show()
    }

    private fun getHtml(msg: String): Spanned {
        return Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Inserts the policy phrase into the agreement template and links it. Here end holds the index
     * where the phrase starts and start where it ends, so the span covers exactly the phrase; for
     * example, a phrase of 20 characters found at 15 gives a span from 15 to 35.
     */
    private fun getPdcSpannedText(): SpannableString {

        val pdcPpdText = getString(R.string.pd_pdc_confidencial_policy)

        val agreementTextTemplate = getString(R.string.pd_ocs_agreement)
        val textWithOffer = String.format(agreementTextTemplate, pdcPpdText)

        val offerText = SpannableString(textWithOffer)

        val end = textWithOffer.indexOf(pdcPpdText)
        val start = end + pdcPpdText.length

        offerText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                requireContext().openUrl(getString(R.string.registration_ppd_url))
            }

            override fun updateDrawState(drawState: TextPaint) {
                drawState.color = requireContext().getLinkColor()
                drawState.isUnderlineText = false
            }
        }, end, start, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return offerText
    }

    /**
     * Stops the mirroring subscriptions and drops the binding before the base cleanup.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns a copy of the argument map of ISO3 code to country name.
     */
    private fun getCountries() = (arguments?.getSerializable(ARG_COUNTRIES) as Map<String, String>).toMap()

    /**
     * Builds a countries component from the core component's server config and its default OkHttp
     * client; onAttach calls it before injection.
     */
    private fun getCountriesComponent(): CountriesComponent {
        val appContext = requireContext().applicationContext
        val component = appContext.getTutuCoreComponent()
        val serverConfig = component.serverConfig
        val okHttpClient = component.okHttpClientFactory.defaultClient()

        return CountriesComponent.build(okHttpClient, serverConfig)
    }

    /**
     * Routes mirrored first-passenger values into the buyer name, email and phone fields.
     */
    private fun getCustomerNameObserver() = CustomerNameObserver(
        etCustomerFirstName::setText,
        etCustomerLastName::setText,
        etCustomerEmail::setText,
        etCustomerPhone::setText
    )

    /**
     * Shows the extra tariff in one of two places. When the forms are hidden, the autoinput row
     * shows a non-null state and the form at passengerPosition gets null, hiding its own row; when
     * the forms are visible, the row is hidden and the form receives the state. A null position or
     * a position with no child updates no form.
     */
    override fun updateExtraTariff(state: ExtraTariffState?, passengerPosition: Int?) {
        with(binding.autoinputContainer.extraTariffLayout) {
            root.setVisible(
                !passengerFormsContainer.isVisible() && state != null
            )

            val passengerFormsHolder = passengerPosition?.let {
                passengerFormsContainer.getChildAt(it)?.tag as? PassengerDataViewHolder
            }

            if (passengerFormsContainer.isVisible()) {
                passengerFormsHolder?.updateExtraTariffState(state)
            } else {

                state?.let { extraTariffState ->
                    tvTitle.setText(extraTariffState.title)
                    tvSubtitle.setText(extraTariffState.subtitle)
                    tvBadgeTitle.setText(extraTariffState.badge)
                    swExtraTariff.isChecked = extraTariffState.isChecked
                }
                passengerFormsHolder?.updateExtraTariffState(null)
            }
        }
    }

    /**
     * Sets the autoinput switch, which fires its change listener set by the holders.
     */
    override fun checkAutoinputExtraTariffSwitch(isChecked: Boolean) {
        binding.autoinputContainer.extraTariffLayout.swExtraTariff.isChecked = isChecked
    }

    /**
     * Losing focus clears a shown error only when the field now has text; an empty field keeps its
     * error.
     */
    private fun handleFiledFocusChange(hasFocus: Boolean, textInputLayout: TextInputLayout, editText: EditText) {
        if (!hasFocus && textInputLayout.error != null && !editText.text.isNullOrBlank()) {
            textInputLayout.error = null
        }
    }

    /**
     * One passenger form: it maps the form item's field list onto views, keeps the chosen gender,
     * document type, military category and citizenship code, and turns the input into a
     * PassengerWithTariffType. As an inner class it uses the fragment's presenter, analytics,
     * picker, country map and subjects, so it must be created while the view exists.
     */
    inner class PassengerDataViewHolder(
        val v: View,
        val formData: PassengerDataFormItem,
        val position: Int,
        val passengersCount: Int,
        val isSuburbanTrain: Boolean
    ) {

        private val titleTV = v.findViewById<TextView>(R.id.tvIpdTitle)
        private val subtitleTV = v.findViewById<TextView>(R.id.tvIpdSubtitle)
        private val clearBt = v.findViewById<View>(R.id.tvIpdClear)
        private val lastNameTIL = v.findViewById<TextInputLayout>(R.id.tilIpdLastName)
        private val firstNameTIL = v.findViewById<TextInputLayout>(R.id.tilIpdFirstName)
        private val middleNameTIL = v.findViewById<TextInputLayout>(R.id.tilIpdMiddleName)
        val emptyMiddleNameCheckbox = v.findViewById<TutuConfirmView>(R.id.cvMiddleName)
        private val birthDateTIL = v.findViewById<TextInputLayout>(R.id.tilIpdDirthDate)
        private val docTypeTIL = v.findViewById<TextInputLayout>(R.id.tilIpdDocType)
        private val docNumberTIL = v.findViewById<TextInputLayout>(R.id.tilIpdDocNumber)
        private val militaryCategoryTIL = v.findViewById<TextInputLayout>(R.id.ipdMilitaryCategory)
        private val militaryServiceStartDateTIL =
            v.findViewById<TextInputLayout>(R.id.ipdMilitaryStartDate)
        private val citizenShipTIL = v.findViewById<TextInputLayout>(R.id.ipdCitizenship)
        private val tilEmail = v.findViewById<TextInputLayout>(R.id.tilPassengerEmail)
        private val tilPhone = v.findViewById<TextInputLayout>(R.id.tilPassengerPhone)
        private val lastNameET = v.findViewById<EditText>(R.id.etIpdLastName)
        private val firstNameET = v.findViewById<EditText>(R.id.etIpdFirstName)
        private val middleNameET = v.findViewById<EditText>(R.id.etIpdMiddleNamet)
        private val birthDateET = v.findViewById<EditText>(R.id.etIpdBirthDate)
        private val docTypeET = v.findViewById<EditText>(R.id.etIpdDocType)
        private val docNumberET = v.findViewById<EditText>(R.id.etIpdDocNumber)
        private val militaryCategoryET = v.findViewById<EditText>(R.id.ipdMilitaryCategoryEt)
        private val militaryServiceStartDateET =
            v.findViewById<EditText>(R.id.ipdMilitaryStartDateEt)
        private val citizenShipET = v.findViewById<EditText>(R.id.EtIpdCitizenship)
        private val etEmail = v.findViewById<EditText>(R.id.etPassengerEmail)
        private val etPhone = v.findViewById<EditText>(R.id.etPassengerPhone)
        private val genderLay = v.findViewById<ViewGroup>(R.id.glIpdGender)
        val genderMale: View = v.findViewById(R.id.tvIpdGenderMale)
        val genderFemale: View = v.findViewById(R.id.tvIpdGenderFemale)
        private val genderError = v.findViewById<TextView>(R.id.tvIpdGenderError)
        private val selectPassengerDataBt = v.findViewById<View>(R.id.btIpdSelectPassenger)
        private val birthDateHintView: View = v.findViewById(R.id.tvIpdBirthDateHintView)
        private val militaryServiceHintView: View = v.findViewById(R.id.ipdMilitaryServiceDateHintView)
        private val tvPassengersContacts = v.findViewById<TextView>(R.id.tvPassengersContactsInfo)

        private val extraTariffLayout = v.findViewById<View>(R.id.extraTariffLayout)
        private val extraTariffSwitch = v.findViewById<SwitchCompat>(ru.torbetra.train.core.R.id.swExtraTariff)
        private val extraTariffSubtitle = v.findViewById<TextView>(ru.torbetra.train.core.R.id.tvSubtitle)

        /**
         * These choices come from pickers or taps rather than text, so they live here and are read
         * back by data.
         */
        private var selectedGender: GenderType? = null
        private var selectedDocType: PassengerDocumentType? = null
        private var selectedMilitaryCategoryDocType: MilitaryCategoryDocumentType? = null

        /**
         * Dates are entered and shown as day.month.year with two-digit day and month, for example
         * "05.03.1990".
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        /**
         * Tracks whether the birth date has text so the format hint shows only while the field is
         * focused and empty.
         */
        private val dateFormatTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                birthDateETFilled = !s.isNullOrEmpty()
                updateBirthdayHint()
            }
        }
        private val militaryServiceFormatTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                militaryServiceStartETFilled = !s.isNullOrEmpty()
                updateMilitaryServiceHint()
            }
        }
        /**
         * Typing a non-blank middle name clears its error at once.
         */
        private val middleNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    middleNameTIL.error = null
                }
            }
        }
        /**
         * Formats the document number according to the type set in onDocumentTypeChanged.
         */
        private val documentNumberTextWatcher = DocumentNumberTextWatcher(docNumberET)

        var birthDateETFilled = false
        var militaryServiceStartETFilled = false
        private var birthDateETFocused = false
        private var militaryServiceStartETFocused = false
        var selectedCitizenship: String? = null

        /**
         * Builds a fresh snapshot from the fields on each read. A date that does not parse as
         * dd.MM.yyyy, such as "5.3.1990" or an empty field, becomes null. Email and phone are
         * dropped for the two military document types. The extra tariff is SchoolTariff(true) only
         * when the form's switch is checked and its row visible, otherwise null.
         */
        val data: PassengerWithTariffType
            get() {
                val dateFmt = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                val isMilitaryDocType = selectedDocType in listOf(
                    PassengerDocumentType.MILITARY_DOC,
                    PassengerDocumentType.DOCUMENT_MILITARY_OFFICER
                )

                val birtdayDate = try {
                    LocalDate.parse(birthDateET.text.toString(), dateFmt)
                } catch (e: Exception) {
                    null
                }

                val militaryServiceStartDate = try {
                    LocalDate.parse(militaryServiceStartDateET.text.toString(), dateFmt)
                } catch (e: Exception) {
                    null
                }

                val extraTariff = takeIf { extraTariffSwitch.isChecked && extraTariffLayout.isVisible() }
                    ?.let { ExtraTariff.SchoolTariff(true) }

                return PassengerWithTariffType(
                    formData.tariffType,
                    ru.torbetra.train.core.entity.Passenger(
                        null,
                        null,
                        lastNameET.text.toString(),
                        firstNameET.text.toString(),
                        middleNameET.text.toString(),
                        selectedGender,
                        selectedDocType,
                        docNumberET.text.toString(),
                        selectedMilitaryCategoryDocType,
                        militaryServiceStartDate,
                        null,
                        birtdayDate,
                        null,
                        selectedCitizenship,
                        etEmail.text.toString().takeIf { !isMilitaryDocType },
                        etPhone.text.toString().takeIf { !isMilitaryDocType },
                    ),
                    extraTariff
                )
            }

        /**
         * Fills the form from saved data; a null passenger leaves the form as is. Listeners are
         * muted and hint animation is off while values are set, then restored. The calls after the
         * texts can change them again: a domestic document resets citizenship, a non-military type
         * clears the service start date and category just set, and the transliteration rules can
         * blank name fields that contain the wrong alphabet.
         */
        fun setData(passengerWithTariffType: PassengerWithTariffType) {
            passengerWithTariffType.passenger?.let { data ->
                clearWatchers()
                selectedGender = data.genderType
                selectedDocType = data.documentType
                selectedCitizenship = data.citizenship
                selectedMilitaryCategoryDocType = data.militaryCategoryDocumentType
                setupTilAnimation(false)

                lastNameET.setText(data.lastName)
                firstNameET.setText(data.firstName)
                middleNameET.setText(data.middleName)
                birthDateET.setText(data.birthday?.format(dateFormatter))
                docNumberET.setText(data.documentNumber)
                docTypeET.setText(selectedDocType?.let { formData.docTypes[it] })
                militaryCategoryET.setText(data.militaryCategoryDocumentType?.let {
                    formData.militaryCategoryDocTypes[it]
                })
                militaryServiceStartDateET.setText(data.militaryServiceStartDate?.format(dateFormatter))
                selectedCitizenship?.let {
                    presenter.checkTrainAlerts(it)
                }
                citizenShipET.setText(selectedCitizenship?.let { getCountries()[it] ?: it })

                genderMale.isSelected = selectedGender == GenderType.MALE
                genderFemale.isSelected = selectedGender == GenderType.FEMALE
                setupTilAnimation(true)
                updateCitizenShipSelector()
                onDocumentTypeChanged(selectedDocType)
                val extraTariff = passengerWithTariffType.extraTariff
                extraTariffLayout.setVisible(extraTariff is ExtraTariff.SchoolTariff)
                extraTariffSwitch.isChecked = if (extraTariff is ExtraTariff.SchoolTariff) extraTariff.isSelected else false

                reInitWatchers()
            }
        }

        /**
         * Form number from the form item; the subtitle shows it plus one, so "0" is shown as
         * passenger 1.
         */
        val number: String
            get() = formData.number

        init {
            initViews()
        }

        /**
         * Mirrors the first form's fields into the buyer fields: each stream skips repeats, waits
         * for 500 ms of quiet, then on the main thread tells the presenter and calls the observer.
         * Email and phone are mirrored only when the observer has those callbacks. Errors are
         * printed and end that stream.
         */
        fun subscribeOnFirstPassengerNameChanges(customerNameObserver: CustomerNameObserver) {
            compositeDisposable.add(
                passengerNameSubject
                    .distinctUntilChanged()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { presenter.onCustomerDataChanged() }
                    .subscribe(
                        { customerNameObserver.firstName(it) },
                        { throwable -> throwable.printStackTrace() }
                    )
            )

            compositeDisposable.add(
                passengerSurnameSubject
                    .distinctUntilChanged()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { presenter.onCustomerDataChanged() }
                    .subscribe({ customerNameObserver.lastName(it) },
                        { throwable -> throwable.printStackTrace() })
            )

            customerNameObserver.email?.let { emailCallback ->
                compositeDisposable.add(
                    passengerEmailSubject
                        .distinctUntilChanged()
                        .debounce(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { presenter.onCustomerDataChanged() }
                        .subscribe(
                            { emailCallback.invoke(it) },
                            { throwable -> throwable.printStackTrace() }
                        )
                )
            }

            customerNameObserver.phone?.let { phoneCallback ->
                compositeDisposable.add(
                    passengerPhoneSubject
                        .distinctUntilChanged()
                        .debounce(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { presenter.onCustomerDataChanged() }
                        .subscribe(
                            { phoneCallback.invoke(it) },
                            { throwable -> throwable.printStackTrace() }
                        )
                )
            }
        }

        /**
         * Pushes every text change of name, email and phone into the shared subjects; each call
         * adds new watchers, so calling it twice sends each change twice.
         */
        fun watchPassengerName() {
            firstNameET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    s?.let { passengerNameSubject.onNext(it.toString()) }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            lastNameET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    s?.let { passengerSurnameSubject.onNext(it.toString()) }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    s?.let { passengerEmailSubject.onNext(it.toString()) }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    s?.let { passengerPhoneSubject.onNext(it.toString()) }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        /**
         * Shows only the fields the form item lists, adds the name input filter, and attaches
         * focus, click and text listeners. It ends by clearing fields, which applies the default
         * document type, and by attaching the gender and tariff listeners.
         */
        @Suppress("LongMethod")
        private fun initViews() {
            lastNameTIL.isVisible = formData.fields.contains(PassengerDataFieldType.LAST_NAME)
            firstNameTIL.isVisible = formData.fields.contains(PassengerDataFieldType.FIRST_NAME)
            middleNameTIL.isVisible = formData.fields.contains(PassengerDataFieldType.MIDDLE_NAME)
            birthDateTIL.isVisible = formData.fields.contains(PassengerDataFieldType.BIRTH_DATE)
            genderLay.isVisible = formData.fields.contains(PassengerDataFieldType.GENDER_TYPE)
            docTypeTIL.isVisible = formData.fields.contains(PassengerDataFieldType.DOCUMENT_TYPE)
            docNumberTIL.isVisible = formData.fields.contains(PassengerDataFieldType.DOCUMENT_NUMBER)
            citizenShipTIL.isVisible = formData.fields.contains(PassengerDataFieldType.CITIZEN_SHIP)

            // Appends the filter, keeping any filters the layout already set.
            listOf(
                lastNameET,
                firstNameET,
                middleNameET
            ).forEach { it.filters += LatinCyrillicHyphenInputFilter }

            lastNameET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analytics.trackPassengerLastNameFieldClick(
                        formData.number,
                        !lastNameET.text.isNullOrBlank()
                    )
                }
                // While focused, the hint asks for Latin letters only when the document type needs
                // Latin data and the citizenship is not Belarusian.
                lastNameTIL.hint = if (hasFocus &&
                    formData.isLatinOnlyPersonalData(selectedDocType) &&
                    !formData.isBelarusianPersonalData(selectedCitizenship)
                ) {
                    getString(R.string.pd_field_last_name_latin)
                } else {
                    getString(R.string.pd_field_last_name)
                }
                handleFiledFocusChange(hasFocus, lastNameTIL, lastNameET)
            }
            firstNameET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analytics.trackPassengerFirstNameFieldClick(
                        formData.number,
                        !firstNameET.text.isNullOrBlank()
                    )
                }
                firstNameTIL.hint = if (hasFocus &&
                    formData.isLatinOnlyPersonalData(selectedDocType) &&
                    !formData.isBelarusianPersonalData(selectedCitizenship)
                ) {
                    getString(R.string.pd_field_first_name_latin)
                } else {
                    getString(R.string.pd_field_first_name)
                }
                handleFiledFocusChange(hasFocus, firstNameTIL, firstNameET)
            }
            middleNameET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analytics.trackPassengerMiddleNameFieldClick(
                        formData.number,
                        !middleNameET.text.isNullOrBlank()
                    )
                }
                middleNameTIL.hint = if (hasFocus &&
                    formData.isLatinOnlyPersonalData(selectedDocType) &&
                    !formData.isBelarusianPersonalData(selectedCitizenship)
                ) {
                    getString(R.string.pd_empty_middle_name_hint)
                } else {
                    getString(R.string.pd_field_middle_name)
                }
                handleFiledFocusChange(hasFocus, middleNameTIL, middleNameET)
            }

            initPersonalDataTransliterationFields()

            birthDateET.addTextChangedListener(dateFormatTextWatcher)
            birthDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analytics.trackPassengerBirthDateFieldClick(
                        formData.number,
                        !birthDateET.text.isNullOrBlank()
                    )
                } else {
                    // Leaving the birth date field sends its raw text and this form's position to
                    // the presenter.
                    presenter.onPassengerBirthdayFilled(birthDateET.text.toString(), position)
                }
                birthDateETFocused = hasFocus
                updateBirthdayHint()

                handleFiledFocusChange(hasFocus, birthDateTIL, birthDateET)
            }

            militaryServiceStartDateET.addTextChangedListener(militaryServiceFormatTextWatcher)
            militaryServiceStartDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analytics.trackPassengerBirthDateFieldClick(
                        formData.number,
                        !militaryServiceStartDateET.text.isNullOrBlank()
                    )
                }
                militaryServiceStartETFocused = hasFocus
                updateMilitaryServiceHint()

                handleFiledFocusChange(hasFocus, militaryServiceStartDateTIL, militaryServiceStartDateET)
            }

            docNumberET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analytics.trackPassengerDocumentNumberFieldClick(
                        formData.number,
                        !docNumberET.text.isNullOrBlank()
                    )
                }
                handleFiledFocusChange(hasFocus, docNumberTIL, docNumberET)
            }
            titleTV.text = textUtils.getHumanTariffTypeName(formData.tariffType)
            subtitleTV.text = getString(
                R.string.pd_passenger_data_title,
                formData.number.toInt() + 1
            )
            // Clearing tells the presenter, empties the fields, and when an autoinput list exists
            // also clears its selection; focus then moves to the clear button, off any field.
            clearBt.setOnClickListener {
                analytics.trackPassengersClearClick(passengerPosition = position)
                presenter.onClearPassengerDataButtonClicked(number)

                clearFields()
                val adapter = rvAutoinput.adapter
                if (adapter != null) {
                    presenter.clearSelectedAutoinputPassengers()
                    (adapter as AutoinputListAdapter).uncheckAllCheckboxes()
                }
                clearBt.requestFocus()
            }
            docTypeET.setOnClickListener {
                analytics.trackPassengerDocumentFieldClick(
                    formData.number,
                    !docTypeET.text.isNullOrBlank()
                )
                showDocumentPicker(it, formData.docTypes)
            }
            militaryCategoryET.setOnClickListener {
                showMilitaryCategoryPicker(it, formData.militaryCategoryDocTypes)
            }
            middleNameET.addTextChangedListener(middleNameWatcher)
            // Taps are ignored with a toast while countries load; a map with only the initial
            // entry starts loading the full list for this position, which updateCountries then
            // opens; otherwise the picker opens at once.
            citizenShipET.setOnClickListener { v ->
                analytics.trackPassengerCitizenshipFieldClick(formData.number)
                if (loadingCountries) {
                    Toast.makeText(context, R.string.wait_please, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else if (getCountries().size == 1) {
                    loadingCountries = true
                    presenter.requestCountries(position)
                } else {
                    showCountryPicker(v)
                }
            }
            docNumberET.addTextChangedListener(documentNumberTextWatcher)

            // Passenger email and phone appear only when the config flag is on, there are at least
            // two passengers and this form is not for a baby.
            val isTrainPassengersContactsEnabled =
                configStorage.get().isTrainPassengersContactsEnabled
            if (isTrainPassengersContactsEnabled && passengersCount > 1 && formData.tariffType != PassengerTariffType.BABY
            ) {
                tilEmail.isVisible =
                    formData.fields.contains(PassengerDataFieldType.EMAIL)
                tilPhone.isVisible =
                    formData.fields.contains(PassengerDataFieldType.PHONE)
                tvPassengersContacts.isVisible =
                    formData.fields.contains(PassengerDataFieldType.EMAIL)

                etEmail.setOnFocusChangeListener { _, hasFocus ->
                    handleFiledFocusChange(hasFocus, tilEmail, etEmail)
                }
                etPhone.setOnFocusChangeListener { _, hasFocus ->
                    handleFiledFocusChange(hasFocus, tilPhone, etPhone)
                }
            }

            // Every holder sets this listener on the same shared switch, so the last one created
            // wins; each sends the new state to the presenter.
            with(binding.autoinputContainer.extraTariffLayout) {
                swExtraTariff.setOnCheckedChangeListener { _, isChecked ->
                    presenter.onAutoinputExtraTariffSwitchChanged(isChecked)
                }
            }

            showAutoinputButton()
            clearFields()
            reInitWatchers()
        }

        /**
         * Keeps only the document types whose label equals the inner or the outer passport label.
         */
        private fun filteredDocTypes(): Map<PassengerDocumentType, String> = formData.docTypes.entries
            .filter {
                it.value == getString(ru.torbetra.train.core.R.string.pd_field_doc_type_inner) ||
                    it.value == getString(ru.torbetra.train.core.R.string.pd_field_doc_type_outer)
            }
            .associate { it.key to it.value }

        /**
         * The button is shown and wired only when the form item asks for it; a tap sends this form
         * and the current data of all forms.
         */
        fun showAutoinputButton() {
            if (formData.showSelectPassengerButton) {
                selectPassengerDataBt.visibility = View.VISIBLE
                selectPassengerDataBt.setOnClickListener {
                    presenter.onSelectPassengerDataButtonClicked(
                        formData,
                        getPassengersData()
                    )
                }
            } else {
                selectPassengerDataBt.visibility = View.GONE
            }
        }

        /**
         * Hides the keyboard and opens the picker 150 ms later. A selection stores the type, shows
         * its label, then updates citizenship, document rules and transliteration in that order
         * before tracking and calling the callback with this form's position.
         */
        private fun showDocumentPicker(
            v: View,
            docTypes: Map<PassengerDocumentType, String>,
            callback: (Int, PassengerDocumentType) -> Unit = { _, _ -> },
            isClear: Boolean = false
        ) {
            hideKeyboard(v)
            v.postDelayed({
                bottomPicker.showPicker(
                    getString(R.string.pd_field_doc_type),
                    docTypes,
                    selectedDocType,
                    { type ->
                        selectedDocType = type
                        docTypeET.setText(formData.docTypes[type])

                        updateCitizenShipSelector()
                        onDocumentTypeChanged(type, isClear)
                        updatePersonalDataTransliterationRules()

                        analytics.trackPassengerDocumentSelected(formData.number, type)
                        callback.invoke(position, type)
                    }
                )
            }, 150)
        }

        /**
         * Choosing a category also clears the service start date.
         */
        private fun showMilitaryCategoryPicker(
            v: View,
            docTypes: Map<MilitaryCategoryDocumentType, String>,
            isClear: Boolean = false
        ) {
            hideKeyboard(v)
            v.postDelayed({
                bottomPicker.showPicker(
                    getString(R.string.pd_field_military_category),
                    docTypes,
                    selectedMilitaryCategoryDocType,
                    {
                        selectedMilitaryCategoryDocType = it
                        militaryCategoryET.setText(formData.militaryCategoryDocTypes[it])
                        militaryServiceStartDateET.setText(null)
                    }
                )
            }, 150)
        }

        /**
         * Lists the current shared map; a selection stores the ISO3 code, shows its name, checks
         * train alerts for it and reapplies the transliteration rules, which depend on
         * citizenship.
         */
        fun showCountryPicker(v: View) {
            hideKeyboard(v)

            v.postDelayed({
                bottomPicker.showPicker(
                    getString(R.string.pd_field_citizen_chip),
                    getCountries(),
                    selectedCitizenship,
                    { countryCode ->
                        analytics.trackPassengerCitizenshipChoose(formData.number, countryCode)
                        selectedCitizenship = countryCode
                        citizenShipET.setText(getCountries()[selectedCitizenship])
                        presenter.checkTrainAlerts(countryCode)
                        updatePersonalDataTransliterationRules()
                    }
                )
            }, 150)
        }

        /**
         * Replaces the gender and tariff listeners with empty ones so programmatic changes do not
         * reach the presenter or analytics.
         */
        fun clearWatchers() {
            genderMale.setOnClickListener { }
            genderFemale.setOnClickListener { }
            extraTariffSwitch.setOnCheckedChangeListener { _, _ -> }
        }

        /**
         * Restores the real gender and tariff listeners; the tariff switch reports its state with
         * this form's position.
         */
        fun reInitWatchers() {
            genderMale.setOnClickListener { genderFieldClickListener(GenderType.MALE) }
            genderFemale.setOnClickListener { genderFieldClickListener(GenderType.FEMALE) }
            extraTariffSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.onExtraTariffSwitchChanged(isChecked, position)
            }
        }

        /**
         * Marks exactly one gender and hides the gender error if it is showing.
         */
        private fun genderFieldClickListener(genderType: GenderType) {
            analytics.trackPassengerGenderClick(formData.number, genderType)
            selectedGender = genderType
            genderMale.isSelected = genderType == GenderType.MALE
            genderFemale.isSelected = genderType == GenderType.FEMALE
            if (genderError.isVisible) {
                genderError.visibility = View.INVISIBLE
            }
        }

        /**
         * Empties all text fields and choices, then applies defaults. The military category is not
         * reset here; onDocumentTypeChanged inside initDefaultValues resets it when the default
         * type is not military.
         */
        private fun clearFields() {
            lastNameET.setText(null)
            firstNameET.setText(null)
            middleNameET.setText(null)
            birthDateET.setText(null)
            docTypeET.setText(null)
            militaryCategoryET.setText(null)
            militaryServiceStartDateET.setText(null)
            docNumberET.setText(null)
            citizenShipET.setText(null)
            selectedGender = null
            selectedDocType = null
            selectedCitizenship = null
            genderMale.isSelected = false
            genderFemale.isSelected = false
            initDefaultValues()
        }

        /**
         * Selects the form's default document type, which may be null, and applies the rules that
         * depend on it.
         */
        private fun initDefaultValues() {
            selectedDocType = formData.defaultDocType
            docTypeET.setText(selectedDocType?.let { formData.docTypes[it] })
            militaryCategoryET.setText(
                selectedMilitaryCategoryDocType?.let {
                    formData.militaryCategoryDocTypes[it]
                }
            )
            updateCitizenShipSelector()
            onDocumentTypeChanged(selectedDocType)
        }

        /**
         * A domestic document fixes citizenship to the form's domestic country, checks its train
         * alerts and locks the field; other types unlock it but keep the current choice.
         */
        private fun updateCitizenShipSelector() {
            if (formData.isDomesticDocument(selectedDocType)) {
                selectedCitizenship = formData.domesticCountryCode
                presenter.checkTrainAlerts(formData.domesticCountryCode)
                citizenShipET.setText(getCountries()[formData.domesticCountryCode])
                citizenShipET.isEnabled = false
            } else {
                citizenShipET.isEnabled = true
            }
        }

        /**
         * Checking the "no middle name" box fills the placeholder and locks the field; unchecking
         * empties and unlocks it. Either way the error is cleared.
         */
        private fun initPersonalDataTransliterationFields() {
            emptyMiddleNameCheckbox.bind(
                false,
                { isChecked ->
                    if (isChecked) {
                        middleNameET.setText(getString(R.string.pd_empty_middle_name_placeholder))
                    } else {
                        middleNameET.setText(null)
                    }
                    middleNameTIL.error = null
                    middleNameET.isEnabled = !isChecked
                }
            )
        }

        /**
         * Chooses the alphabet rules from document type and citizenship. Latin-only and not
         * Belarusian: the transliteration filter is set once on the middle name and any name field
         * with a Cyrillic letter is emptied. Not Latin-only and not Belarusian: the filter is
         * removed and any field with a Latin letter is emptied. A foreign document with Belarusian
         * citizenship allows both alphabets in the middle name. Any other combination changes
         * nothing. Hints change only on the focused field.
         */
        private fun updatePersonalDataTransliterationRules() {
            when {
                formData.isLatinOnlyPersonalData(selectedDocType) &&
                    !formData.isBelarusianPersonalData(selectedCitizenship) -> {
                    // Removing the existing instance first keeps the filter from being added twice
                    // on repeated calls.
                    middleNameET.filters = middleNameET.filters.filterNot {
                        it is CyrillicLatinTransliterationFpkRulesFilter
                    }.toTypedArray() + CyrillicLatinTransliterationFpkRulesFilter
                    // A whole field is emptied, not just the offending letters; for example,
                    // "Иванов" becomes empty under Latin-only rules.
                    listOf(firstNameET, lastNameET, middleNameET).forEach { editText ->
                        for (charSequenceItem in editText.text) {
                            if (charSequenceItem.isCyrillic()) {
                                editText.setText(null)
                                break
                            }
                        }
                    }

                    if (middleNameET.hasFocus()) {
                        middleNameTIL.hint = getString(R.string.pd_empty_middle_name_hint)
                    }
                    if (firstNameET.hasFocus()) {
                        firstNameTIL.hint = getString(R.string.pd_field_first_name_latin)
                    }
                    if (lastNameET.hasFocus()) {
                        lastNameTIL.hint = getString(R.string.pd_field_last_name_latin)
                    }
                    emptyMiddleNameCheckbox.setVisible(true)
                }

                !formData.isLatinOnlyPersonalData(selectedDocType) &&
                    !formData.isBelarusianPersonalData(selectedCitizenship) -> {
                    middleNameET.isEnabled = true
                    middleNameET.filters =
                        middleNameET.filters.filterNot { it is CyrillicLatinTransliterationFpkRulesFilter }.toTypedArray()
                    listOf(firstNameET, lastNameET, middleNameET).forEach { editText ->
                        for (charSequenceItem in editText.text) {
                            if (charSequenceItem.isLatin()) {
                                editText.setText(null)
                                break
                            }
                        }
                    }
                    if (middleNameET.hasFocus()) {
                        middleNameTIL.hint = getString(R.string.pd_middle_name)
                    }
                    if (firstNameET.hasFocus()) {
                        firstNameTIL.hint = getString(R.string.pd_field_first_name)
                    }
                    if (lastNameET.hasFocus()) {
                        lastNameTIL.hint = getString(R.string.pd_field_last_name)
                    }
                    emptyMiddleNameCheckbox.setVisible(false)
                }

                selectedDocType == PassengerDocumentType.FOREIGN_DOCUMENT &&
                    formData.isBelarusianPersonalData(selectedCitizenship) -> {
                    middleNameET.isEnabled = true
                    middleNameET.filters = arrayOf(LatinCyrillicHyphenInputFilter)
                    if (middleNameET.hasFocus()) {
                        middleNameTIL.hint = getString(R.string.pd_middle_name)
                    }
                    if (firstNameET.hasFocus()) {
                        firstNameTIL.hint = getString(R.string.pd_field_first_name)
                    }
                    if (lastNameET.hasFocus()) {
                        lastNameTIL.hint = getString(R.string.pd_field_last_name)
                    }
                    emptyMiddleNameCheckbox.setVisible(true)
                }
            }
        }

        /**
         * Applies everything that depends on the document type: number formatting and input type,
         * alphabet rules, removal of spaces from the number with the cursor moved to the end,
         * contact fields, and the military fields.
         */
        private fun onDocumentTypeChanged(documentType: PassengerDocumentType?, isClear: Boolean = false) {
            documentNumberTextWatcher.setPassengerDocumentType(documentType)
            updateDocumentNumberInputType(documentType)
            updatePersonalDataTransliterationRules()
            docNumberET.setText(docNumberET.text.toString().replace(" ", ""))
            docNumberET.setSelection(docNumberET.length())
            val militaryTypes = listOf(
                PassengerDocumentType.MILITARY_DOC,
                PassengerDocumentType.DOCUMENT_MILITARY_OFFICER
            )
            val passengersContactsEnabled = configStorage.get().isTrainPassengersContactsEnabled
            if (passengersContactsEnabled && passengersCount > 1 && formData.tariffType != PassengerTariffType.BABY
            ) {
                // Military documents hide the passenger contact fields; other types follow the
                // form item's field list.
                if (documentType in militaryTypes) {
                    tilEmail.setVisible(false)
                    tilPhone.setVisible(false)
                    tvPassengersContacts.setVisible(false)
                } else {
                    tilEmail.setVisible(formData.fields.contains(PassengerDataFieldType.EMAIL))
                    tilPhone.setVisible(formData.fields.contains(PassengerDataFieldType.PHONE))
                    tvPassengersContacts.setVisible(formData.fields.contains(PassengerDataFieldType.EMAIL))
                }
            }
            // Military fields appear only for military documents off suburban trains; otherwise
            // the category and service date are reset so they are not carried into data.
            if (documentType in militaryTypes && !isSuburbanTrain) {
                militaryCategoryTIL.setVisible(true)
                militaryServiceStartDateTIL.setVisible(true)
            } else {
                selectedMilitaryCategoryDocType = null
                militaryServiceStartDateET.setText(null)
                militaryCategoryTIL.setVisible(false)
                militaryServiceStartDateTIL.setVisible(false)
            }
        }

        /**
         * Inner and outer passports accept digits only with a numeric-style keyboard; other types
         * drop all filters and capitalize letters.
         */
        private fun updateDocumentNumberInputType(documentType: PassengerDocumentType?) {
            val isDomesticDoc = documentType == PassengerDocumentType.INNER_PASSPORT ||
                documentType == PassengerDocumentType.OUTER_PASSPORT
            if (isDomesticDoc) {
                docNumberET.filters = arrayOf(DigitsInputFilter())
                docNumberET.inputType = InputType.TYPE_CLASS_DATETIME
            } else {
                docNumberET.filters = arrayOf()
                docNumberET.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
        }

        /**
         * The format hint shows only while the field is focused and empty.
         */
        fun updateBirthdayHint() {
            birthDateHintView.setVisible(birthDateETFocused && !birthDateETFilled)
        }

        fun updateMilitaryServiceHint() {
            militaryServiceHintView.setVisible(militaryServiceStartETFocused && !militaryServiceStartETFilled)
        }

        /**
         * Marks one field and returns its top y on screen. Types without a branch mark nothing and
         * return Integer.MAX_VALUE, so they never count as the topmost error in showErrors.
         */
        internal fun showError(fieldType: PassengerDataFieldType, errorMessage: String): Int {
            val locationOnScreen = intArrayOf(0, Integer.MAX_VALUE)
            when (fieldType) {
                PassengerDataFieldType.LAST_NAME -> {
                    lastNameTIL.error = errorMessage
                    lastNameTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.FIRST_NAME -> {
                    firstNameTIL.error = errorMessage
                    firstNameTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.MIDDLE_NAME -> {
                    middleNameTIL.error = errorMessage
                    middleNameTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.BIRTH_DATE -> {
                    birthDateTIL.error = errorMessage
                    birthDateTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.DOCUMENT_TYPE -> {
                    docTypeTIL.error = errorMessage
                    docTypeTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.DOCUMENT_NUMBER -> {
                    docNumberTIL.error = errorMessage
                    docNumberTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.CITIZEN_SHIP -> {
                    citizenShipTIL.error = errorMessage
                    citizenShipTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.GENDER_TYPE -> {
                    genderError.text = errorMessage
                    genderError.visibility = View.VISIBLE
                    genderError.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.MILITARY_INFO_SERVICE_DATE -> {
                    militaryServiceStartDateTIL.error = errorMessage
                    militaryServiceStartDateTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.MILITARY_INFO_CATEGORY -> {
                    militaryCategoryTIL.error = errorMessage
                    militaryCategoryTIL.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.EMAIL -> {
                    tilEmail.error = errorMessage
                    tilEmail.getLocationOnScreen(locationOnScreen)
                }
                PassengerDataFieldType.PHONE -> {
                    tilPhone.error = errorMessage
                    tilPhone.getLocationOnScreen(locationOnScreen)
                }
                else -> {}
            }
            return locationOnScreen[1]
        }

        /**
         * Resets errors before new ones are shown; the gender error is made INVISIBLE rather than
         * GONE, so its space stays in the layout.
         */
        internal fun clearErrors() {
            lastNameTIL.error = null
            firstNameTIL.error = null
            middleNameTIL.error = null
            birthDateTIL.error = null
            docTypeTIL.error = null
            docNumberTIL.error = null
            citizenShipTIL.error = null
            tilEmail.error = null
            tilPhone.error = null
            militaryCategoryTIL.error = null
            militaryServiceStartDateTIL.error = null
            genderError.text = null
            genderError.visibility = View.INVISIBLE
        }

        /**
         * Turns hint animation on or off for every text field; setData turns it off while filling
         * values and on again afterward.
         */
        private fun setupTilAnimation(enable: Boolean) {
            lastNameTIL.isHintAnimationEnabled = enable
            firstNameTIL.isHintAnimationEnabled = enable
            middleNameTIL.isHintAnimationEnabled = enable
            birthDateTIL.isHintAnimationEnabled = enable
            docNumberTIL.isHintAnimationEnabled = enable
            docTypeTIL.isHintAnimationEnabled = enable
            militaryCategoryTIL.isHintAnimationEnabled = enable
            militaryServiceStartDateTIL.isHintAnimationEnabled = enable
            citizenShipTIL.isHintAnimationEnabled = enable
            tilEmail.isHintAnimationEnabled = enable
            tilPhone.isHintAnimationEnabled = enable
        }

        /**
         * A null state hides this form's tariff row. The subtitle and switch are updated only when
         * the state has a subtitle.
         */
        fun updateExtraTariffState(state: ExtraTariffState?) {
            extraTariffLayout.setVisible(state != null)
            state?.subtitle?.let {
                extraTariffSubtitle.setText(it)
                extraTariffSwitch.isChecked = state.isChecked
            }
        }
    }
}
