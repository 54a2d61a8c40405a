/*
 * Shows the train order confirmation screen. Injection runs in the constructor, onCreate builds
 * the bind helpers, onViewCreated looks up every view, and onActivityCreated wires the listeners.
 * After that, the presenter drives the screen through the ConfirmationContract.View methods: bind
 * fills the order, contacts, payment block and ticket summary, while other calls render prices,
 * passengers, promo state, banners and dialogs. User actions go back to the presenter through the
 * listeners. The view fields are null until onViewCreated, and bind dereferences several of them
 * with !!, so the presenter must not call bind before the view exists.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.Serializable
import javax.inject.Inject
import ru.torbetra.agreement_opd.di.AgreementModule
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.core.ext.getHumanPrice
import ru.torbetra.core.ext.isPtt
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.design.setVisible
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.promo_code.PromoStates
import ru.torbetra.promo_code.TutuPromoCodeView
import ru.torbetra.promo_code.presentation.ui.PromoButton
import ru.torbetra.train.core.api.book.order.BookOrder
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.book.order.OrderPassengerPriceData
import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.order.OrderContactData
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper
import ru.torbetra.train.payment.domain.PurchaseType as PaymentPurchaseType
import ru.torbetra.train.payment.presentation.PaymentActivity
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerConfirmationComponent
import ru.torbetra.train.wizard.dagger.module.ConfirmationModule
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaName
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.model.order.confirmation.PriceWithDiscount
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationContract
import ru.torbetra.train.wizard.ui.TutuPricesView
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment
import ru.torbetra.train.wizard.ui.global.BaseFragment
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.common.KeyboardFeaturedFrameLayout
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.MtpInfoFragment
import ru.torbetra.train.wizard.util.getColorCompat

/**
 * Implements the screen contract and also receives button clicks from every AlertDialogFragment it
 * shows, telling them apart by tag.
 */
@Suppress("TooManyFunctions")
class ConfirmationFragment : FragmentWithPresenter(), ConfirmationContract.View,
        AlertDialogFragment.OnButtonsClickListener {

    /**
     * Filled by the injection in the init block, so it is ready before any lifecycle callback
     * runs.
     */
    @Inject
    lateinit var presenter: ConfirmationContract.Presenter

    @Inject
    lateinit var textUtils: TextUtils

    @Inject
    lateinit var mtpConfigHolder: MtpConfigHolder

    /**
     * Created in onCreate and dereferenced with !! in bind and in the price dialogs, so those need
     * onCreate to have run.
     */
    private var bindHelper: OrderDetailsBindHelper? = null
    private var carImageLoaderHelper: CarImageLoaderHelper? = null

    /**
     * Every view reference below stays null until onViewCreated, so calls that use ?. do nothing
     * before that point.
     */
    private var toolbar: TutuToolbar? = null
    private var tvOrderConfirmationLabel: TextView? = null
    private var tvOrderConfirmationTransferDivider: TextView? = null
    private var contactSurnameTV: TextView? = null
    private var contactNameTV: TextView? = null
    private var contactPhoneTV: TextView? = null
    private var contactMailTV: TextView? = null
    private var canPrintBlankWarningContainer: View? = null
    private var totalPricesView: TutuPricesView? = null
    private var agreementContainer: View? = null
    private var agreementError: View? = null
    private var confirmButton: ProgressButton? = null
    private var passengerContainer: ViewGroup? = null
    private var ticketsSummaryTV: TextView? = null
    private var orderConfirmationOne: OrderConfirmation? = null
    private var orderConfirmationTwo: OrderConfirmation? = null
    private var paymentTypeSelectorView: PaymentTypeSelectorView? = null
    private var promoCodeView: TutuPromoCodeView? = null
    private var scrollView: ScrollView? = null
    private var keyboardFeaturedFrameLayout: KeyboardFeaturedFrameLayout? = null
    /**
     * Written by the keyboard layout callback and read by the scroll touch listener, so the
     * keyboard is hidden only while it is shown.
     */
    private var keyboardVisible: Boolean = false
    /**
     * The two banner hosts are filled on demand by showBdui, one for each area position.
     */
    private var topBduiBanner: ComposeView? = null
    private var bottomBduiBanner: ComposeView? = null

    /**
     * Injection runs at construction, so the fragment has no activity yet. The lambda passed to
     * ConfirmationModule reads the search request only when it is invoked, and it yields null when
     * the fragment is not attached to a MainActivity.
     */
    init {
        DaggerConfirmationComponent.builder()
                .mainActivityComponent(TrainAppInjector.mainActivityComponent)
                .confirmationModule(ConfirmationModule(this) { (activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest() })
                .agreementModule(AgreementModule())
                .build()
                .inject(this)
    }

    override fun getPresenter(): PresenterWithRouter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper takes the context at this point, so it is built here rather than in init,
        // where there is no context yet.
        bindHelper = OrderDetailsBindHelper(context, textUtils)
        carImageLoaderHelper = CarImageLoaderHelper()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.wizard_train_fragment_order_confirmation, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = requireContext().getColorCompat(R.color.black)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] = hsv[1] / 2f
        Color.HSVToColor(hsv)
        // From here on, each view is looked up once and kept in its field, so the other methods
        // can reach it without searching the hierarchy again.
        toolbar = view.findViewById(R.id.foc_toolbar)
        toolbar?.setTitle(R.string.ocs_toolbar_title)
        tvOrderConfirmationLabel = view.findViewById(R.id.tv_order_confirmation_label)
        tvOrderConfirmationTransferDivider = view.findViewById(R.id.tv_order_confirmation_transfer_divider)
        contactSurnameTV = view.findViewById(R.id.foc_contact_surname)
        contactNameTV = view.findViewById(R.id.foc_contact_name)
        contactPhoneTV = view.findViewById(R.id.foc_contact_phone)
        contactMailTV = view.findViewById(R.id.foc_contact_mail)
        canPrintBlankWarningContainer = view.findViewById(R.id.foc_can_print_warning_container)
        totalPricesView = view.findViewById(R.id.train_confirmation_prices_view)
        agreementContainer = view.findViewById(R.id.foc_agreement_container)
        agreementError = view.findViewById(R.id.foc_agreement_error)
        confirmButton = view.findViewById(R.id.foc_blue_button)
        passengerContainer = view.findViewById(R.id.foc_passenger_container)
        ticketsSummaryTV = view.findViewById(R.id.foc_tickets_summary)
        orderConfirmationOne = view.findViewById(R.id.order_confirmation_one)
        orderConfirmationTwo = view.findViewById(R.id.order_confirmation_two)
        paymentTypeSelectorView = view.findViewById(R.id.foc_payment_type_selector)
        promoCodeView = view.findViewById(R.id.train_promocode_view)
        keyboardFeaturedFrameLayout = view.findViewById(R.id.keyboard_frame_layout_confirmation)
        scrollView = view.findViewById(R.id.train_order_confirmation_scroll_view)
        topBduiBanner = view.findViewById(R.id.top_bdui_banner)
        bottomBduiBanner = view.findViewById(R.id.bottom_bdui_banner)
    }

    /**
     * Listeners are attached here, after onViewCreated has filled the view fields; before that,
     * the ?. calls in initViews would find nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, so it does not stay open over the next
        // screen.
        BaseFragment.hideKeyboard(view)
    }

    private fun initViews() {
        // Each control just forwards to the presenter, which decides what happens next.
        toolbar?.setBackListener { presenter.onBackPressed() }
        confirmButton?.setOnClickListener { presenter.onConfirmClick() }
        // The promo view sends four kinds of click; both the certificate click and the basic promo
        // code click lead to the same presenter call.
        promoCodeView?.apply {
            setOnClickListeners(
                    apply = { presenter.onCertificateApplyClick(it) },
                    cancel = { presenter.onCancelPromocode() },
                    expand = { presenter.onPromocodeClick() },
                    collapse = { presenter.onPromocodeClick() }
            )
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls; the
        // listener only hides an open keyboard as a side effect.
        scrollView?.setOnTouchListener { v, _ ->
            if (keyboardVisible) {
                BaseFragment.hideKeyboard(v)
            }
            false
        }
        keyboardFeaturedFrameLayout?.setCallback { keyboardVisible = it }
    }

    /**
     * Each dialog callback forwards to the presenter, passing along the action or event that the
     * notification carries. The purchase-and-do-not-show-again button goes straight to
     * presenter.onConfirm.
     */
    override fun showMtpInfoDialog(notification: MtpConfig.Notification) {
        MtpInfoFragment(
                notification = notification,
                onPrimaryClick = {
                    presenter.onMtpDialogNextClick(notification.primaryAction)
                },
                onSecondaryClick = {
                    presenter.onConfirm()
                },
                onCloseClick = {
                    presenter.onMtpDialogCloseClick(notification.onCloseEvent)
                }
        ).show(childFragmentManager, "")
    }

    override fun goToPayment(
        firstHash: String,
        secondHash: String?,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        isTransfer: Boolean,
        certificate: String?,
        purchaseType: PurchaseType
    ) {
        // Disabling the button first means it cannot start a second payment launch while this one
        // is under way.
        confirmButton?.isEnabled = false
        val paymentPurchaseType = purchaseType.toPaymentPurchaseType()
        // The cast throws if the host activity is not a MainActivity. The search request is passed
        // to the payment screen, which shows no Google Pay button from here.
        val userWaySearchRequest = (requireActivity() as MainActivity).getUserWaySearchRequest()
        PaymentActivity.startActivity(
            activity = requireActivity(),
            firstHash = firstHash,
            secondHash = secondHash,
            insuranceInclude = insuranceInclude,
            moneyBackInclude = moneyBackInclude,
            isTransfer = isTransfer,
            certificate = certificate,
            purchaseType = paymentPurchaseType,
            userWaySearchRequest = userWaySearchRequest,
            isGooglePayButtonAvailable = false
        )
    }

    /**
     * Only the first leg of bookResult is read for contacts, payment and summary. The second leg
     * is used only when transfer is true, and then it must be non-null.
     */
    override fun bind(
            bookResult: TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>,
            priceData: OrderPriceData,
            transfer: Boolean,
            referencesData: ScheduleReferencesData?,
            changeItem: ChangeItem?,
            refundable: Boolean,
            purchaseType: PurchaseType
    ) {
        // Contacts, upsales and passenger count all come from the first leg's order.
        val order = bookResult.first.data.bookingResult.order

        bindContact(order.contacts)
        bindPrintWarning()
        bindPaymentBlock(order, priceData, transfer, purchaseType, refundable)
        bindTicketsSummary(order, priceData, transfer, purchaseType)
        // The !! calls require onViewCreated and onCreate to have run already.
        orderConfirmationOne!!.bind(bookResult.first, bindHelper!!, textUtils, carImageLoaderHelper!!, refundable)

        if (transfer) {
            orderConfirmationTwo!!.setVisibility(View.VISIBLE)
            // Throws if transfer is true but the second booking result is missing.
            val bookResultTo = bookResult.second!!
            orderConfirmationTwo!!.bind(bookResultTo, bindHelper!!, textUtils, carImageLoaderHelper!!, refundable)

            tvOrderConfirmationLabel!!.setText(R.string.ocs_title_transfer)
            val departureStationCode = changeItem?.secondSegment?.departureStationCode
            // Throws if the second segment's departure station is missing from the references. The
            // station's prepositional form fills the first slot of the transfer text.
            val changePointStation = referencesData!!.getStationByCode(departureStationCode)!!
            val station = changePointStation.morphology.prepositional
            // The layover is the second segment's departure timestamp minus the first segment's
            // arrival timestamp. For example, a departure of 5000 and an arrival of 2000 passes
            // 3000 to getHumanTimeLength. Either timestamp being null throws.
            val duration = textUtils.getHumanTimeLength(
                    changeItem?.secondSegment?.departureDatetime?.timestamp!! -
                            changeItem.firstSegment?.arrivalDatetime?.timestamp!!
            )
            // Fills TRANSFER_STATION_FULL_MASK with the station first and the duration second.
            tvOrderConfirmationTransferDivider!!.text = String.format(TRANSFER_STATION_FULL_MASK, station, duration)
            tvOrderConfirmationTransferDivider!!.setVisibility(View.VISIBLE)
        } else {
            // For a direct order, the second card and the transfer divider are hidden and the
            // single-trip title is used.
            orderConfirmationTwo!!.setVisibility(View.GONE)
            tvOrderConfirmationLabel!!.setText(R.string.ocs_title)
            tvOrderConfirmationTransferDivider!!.setVisibility(View.GONE)
        }
    }

    private fun bindContact(data: OrderContactData) {
        contactNameTV?.text = data.firstName
        contactSurnameTV?.text = data.lastName
        contactPhoneTV?.text = data.phone
        contactMailTV?.text = data.email
    }

    private fun bindPrintWarning() {
        // The warning container is always hidden, whatever the order holds.
        canPrintBlankWarningContainer!!.visibility = View.GONE
    }

    override fun bindPassengerData(
        passengerData: List<OrderPassengerItemData>,
        priceData: OrderPriceData,
        passengerDiscounts: Map<String, PriceWithDiscount>?
    ) {
        // Clears the rows from any earlier call first, so calling this again replaces the
        // passenger list rather than adding to it.
        passengerContainer?.removeAllViews()
        passengerData.forEach { passenger ->
            val view = LayoutInflater.from(context).inflate(
                    R.layout.wizard_train_item_personal_ticket_summary,
                    passengerContainer, false
            )
            // Each row gets its own listener that captures its passenger, and it logs an analytics
            // event before opening the price dialog.
            val onPriceViewClick = View.OnClickListener {
                AnalyticsTrain.sendEvent(Event.ConfirmScreen.ShowPriceDetails)
                // The discounted breakdown is used only when the passenger has both a discount
                // entry and a price entry, keyed by passenger id. Otherwise the helper's plain
                // message is used, and an empty message is the last fallback.
                AlertDialogFragment.Builder(context)
                        .setTitle(bindHelper!!.getPassengerDialogTitle(passenger))
                        .setMessage(
                                passengerDiscounts?.get(passenger.id)
                                    ?.let { priceWithDiscount ->
                                        priceData.passengersPrice?.get(passenger.id)
                                            ?.let { price ->
                                                getPassengerDialogMessageWithDiscount(
                                                        passenger,
                                                        price,
                                                        priceWithDiscount
                                                )
                                            }
                                    }
                                        ?: bindHelper?.getPassengerDialogMessage(
                                                passenger,
                                                priceData.passengersPrice?.get(passenger.id)
                                        )
                                        ?: ""
                        )
                        .setPositiveButton(getString(R.string.ok))
                        .create()
                        .show(childFragmentManager, PRICE_DETAILS_DIALOG_TAG)
            }
            // The holder instance is not kept, so any binding of the passenger and the click
            // listener into the row has to happen when it is constructed.
            PassengerDataViewHolder(view, textUtils, passenger, onPriceViewClick)
            passengerContainer?.addView(view)
        }
    }

    override fun initToolbarPromoButton() {
        toolbar?.setOptionsActionWithoutRipple(PromoButton(requireContext())) {
            presenter.onToolbarPromoButtonClick()
        }
    }

    override fun bindPrice(actual: Price, old: Price?) {
        // The formatted price may be null, in which case an empty string is shown as the actual
        // price. The old price is formatted only when one is given.
        val actualPrice = getHumanPrice(actual.amount, actual.currency).appendWhitespace()
        val oldPrice = old?.let { getHumanPrice(it.amount, it.currency).appendWhitespace() }
        totalPricesView?.setPrices(actualPrice ?: "", oldPrice)
    }

    override fun showBdui(
        bduiProvider: BduiProvider<TrainUsersDataBduiAreaPosition>,
        position: TrainUsersDataBduiAreaPosition
    ) {
        // Any position other than TOP or BOTTOM maps to no host, so the call does nothing for it.
        val view: ComposeView? = when(position) {
            TrainUsersDataBduiAreaPosition.TOP -> topBduiBanner
            TrainUsersDataBduiAreaPosition.BOTTOM -> bottomBduiBanner
            else -> null
        }
        view?.apply {
            setVisible(true)
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Without a ViewModelStoreOwner on the view tree, the content is left empty rather
                // than rendering the provider without one.
                val viewModelStoreOwner = this@apply.findViewTreeViewModelStoreOwner() ?: return@setContent
                CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                    bduiProvider.Composable(
                        Modifier,
                        TrainUsersDataBduiAreaName.forCheckUserData(context.isPtt())
                    )
                }
            }
        }
    }

    /**
     * Delegates opening of the link to the core extension, with no handling of its own.
     */
    override fun handleExternalLink(uri: String) {
        requireContext().unsafeOpenUrlInExternalApp(uri)
    }

    override fun handleDeepLink(uri: String, bduiDeepLinkParams: BduiDeepLinkParams) {
        val context = requireContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // The cast throws if the params are not Serializable. The receiver reads them under this
        // extra key.
        intent.putExtra("ARG_BDUI_DEEP_LINK_PARAM", bduiDeepLinkParams as Serializable)
        // With these flags, if the target activity is already in the task, the activities above it
        // are cleared and the existing instance receives the intent instead of a new one being
        // created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    private fun bindPaymentBlock(
            order: BookOrder,
            priceData: OrderPriceData?,
            transfer: Boolean,
            purchaseType: PurchaseType,
            refundable: Boolean,
    ) {
        // Inside the block, this is the booking upsale, and it may be null. The selector is shown
        // only when the order is refundable, price data exists and a booking upsale is present;
        // otherwise it is hidden.
        with(order.upsales?.bookingUpsale) {
            if (refundable && priceData != null && this != null) {
                // The full price comes from priceData, and the booking price comes from the
                // upsale's own price, converted to Double for formatting. A selection is reported
                // back through presenter.onPurchaseTypeSelected.
                paymentTypeSelectorView?.setup(
                        fullPrice = getHumanPrice(priceData.fullPrice.amount, priceData.fullPrice.currency),
                        bookingPrice = getHumanPrice(price.amount.toDouble(), price.currency),
                        bookingTillTexts = purchaseSelector,
                        customerEmail = order.contacts.email,
                        selectedType = purchaseType,
                        onSelectedTypeChanged = { presenter.onPurchaseTypeSelected(it) }
                )
                paymentTypeSelectorView?.setVisible(true)
            } else {
                paymentTypeSelectorView?.setVisible(false)
            }
        }
        // The promo code view shows only for a single-leg order priced in RUB and bought in full.
        // A booking purchase or a transfer hides it.
        promoCodeView?.setVisible(
                canShowCertificateView(transfer, priceData) && purchaseType == PurchaseType.FULL
        )
    }

    private fun bindTicketsSummary(
            order: BookOrder,
            priceData: OrderPriceData?,
            transfer: Boolean,
            paymentType: PurchaseType
    ) {
        // A transfer issues a ticket per passenger on each leg, so the count doubles. For example,
        // 3 passengers on a transfer gives 6, which selects the plural form for 6 tickets.
        var passengerCount = order.passengersData.size
        if (transfer) {
            passengerCount *= 2
        }
        val ticketsSummaryText = String.format(
                getString(R.string.ocs_for_preposition),
                resources.getQuantityString(R.plurals.ticket_count, passengerCount, passengerCount)
        )
        // The when must cover every PurchaseType, and only FULL and BOOKING are handled. A full
        // purchase shows just the ticket count.
        ticketsSummaryTV?.text = when (paymentType) {
            PurchaseType.FULL -> ticketsSummaryText
            PurchaseType.BOOKING -> {
                // A booking summary also shows the full price and the upsale's text tail. Either
                // can be null and is passed to the format as it is.
                val fullPrice = priceData?.fullPrice?.let { getHumanPrice(it.amount, it.currency) }
                val tail = order.upsales.bookingUpsale?.paymentViewTextTail
                getString(
                        R.string.ocs_payment_booking_summary,
                        ticketsSummaryText,
                        fullPrice,
                        tail
                )
            }
        }
    }

    /**
     * A visible error also tints the agreement container; hiding it resets the background to
     * transparent.
     */
    override fun showAgreementAcceptanceError(visible: Boolean) {
        agreementError?.visibility = if (visible) View.VISIBLE else View.GONE
        agreementContainer?.setBackgroundColor(
                requireContext().getColorCompat(
                        if (visible) ru.torbetra.design.core.R.color.new_banana_light else android.R.color.transparent
                )
        )
    }

    override fun renderPromocodeViewState(promoStates: PromoStates) {
        promoCodeView?.render(promoStates)
    }

    override fun showCancellationDialog() {
        AlertDialogFragment.Builder(context)
                .setMessage(getString(R.string.ocs_cancellation_dialog_message))
                .setTitle(getString(R.string.ocs_cancellation_dialog_title))
                .setPositiveButton(getString(R.string.ocs_cancellation_dialog_positive_button))
                .setNegativeButton(getString(R.string.ocs_cancellation_dialog_negative_button))
                .create()
                .show(childFragmentManager, CANCELLATION_DIALOG_TAG)
    }

    /**
     * Only the cancellation dialog acts on its positive button. A positive click on the price
     * details dialog falls through and does nothing.
     */
    override fun onPositiveButtonClick(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            CANCELLATION_DIALOG_TAG -> {
                // The cancellation call is posted on the current thread's looper with a 100 ms
                // delay, instead of running inside the dialog's click callback.
                Handler().postDelayed({
                    presenter.onOrderCancellationPressed()
                }, 100)
            }
        }
    }

    override fun onNegativeButtonClick(dialog: AlertDialogFragment) {}

    override fun onNeutralButtonClick(dialog: AlertDialogFragment) {}

    /**
     * For example, a single-leg order with fullPrice in RUB returns true. A transfer, null price
     * data or any other currency returns false.
     */
    private fun canShowCertificateView(isTransfer: Boolean, priceData: OrderPriceData?) =
            !isTransfer && priceData?.fullPrice?.currency == "RUB"

    /**
     * Builds the breakdown in this order: pure price, fee, full price after discount and the
     * discount amount, one per line. The tariff code is appended only when the passenger has
     * providerTariff. The whole text is then styled with one appearance span.
     */
    private fun getPassengerDialogMessageWithDiscount(
            passengerItemData: OrderPassengerItemData,
            price: OrderPassengerPriceData,
            priceWithDiscount: PriceWithDiscount
    ): CharSequence {
        // The pure price and the fee are formatted by textUtils from the passenger's price data.
        // The full price and the discount come from PriceWithDiscount.
        val text = StringBuilder()
                .append(
                        getString(
                                ru.torbetra.train.order_details.R.string.ocs_pure_price,
                                textUtils.getHumanPrice(price.purePrice)
                        )
                )
                .append("\n")
                .append(
                        getString(
                                ru.torbetra.train.order_details.R.string.ocs_fee_price,
                                textUtils.getHumanPrice(bindHelper!!.getFeePrice(price))
                        )
                )
                .append("\n")
                .append(
                        getString(
                                ru.torbetra.train.order_details.R.string.ocs_full_price,
                                getHumanPrice(
                                        priceWithDiscount.actualPrice.amount,
                                        priceWithDiscount.actualPrice.currency
                                ).appendWhitespace()
                        )
                )
                .append("\n")
                .append(
                        getString(
                                ru.torbetra.train.order_details.R.string.ocs_certificate_discount,
                                getHumanPrice(
                                        priceWithDiscount.discountPrice.amount,
                                        priceWithDiscount.discountPrice.currency
                                ).appendWhitespace()
                        )
                )
                .apply {
                    with(passengerItemData) {
                        providerTariff?.let {
                            append(getString(ru.torbetra.train.order_details.R.string.ocs_tariff_code, it))
                        }
                    }
                }.toString()
        return SpannableString(text).apply {
            // The span covers the entire text, from 0 to its length, so the dialog shows every
            // line in the same text appearance.
            setSpan(
                    TextAppearanceSpan(
                            context,
                            ru.torbetra.train.order_details.R.style.ConfirmationDialogMessageTextAppearence
                    ),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    companion object {
        /**
         * These tags let onPositiveButtonClick tell the dialogs apart, and they also name the
         * dialog in the child fragment manager.
         */
        private const val CANCELLATION_DIALOG_TAG = "cancellation"
        private const val PRICE_DETAILS_DIALOG_TAG = "price_details"
        /**
         * The transfer divider text, with the station in its prepositional form followed by the
         * layover duration.
         */
        private const val TRANSFER_STATION_FULL_MASK = "Пересадка в %s %s"
    }
}

/*
 * Maps the core model's purchase type onto the payment domain's purchase type of the same name,
 * one to one.
 */
fun PurchaseType.toPaymentPurchaseType(): PaymentPurchaseType = when (this) {
    PurchaseType.FULL -> PaymentPurchaseType.FULL
    PurchaseType.BOOKING -> PaymentPurchaseType.BOOKING
}
