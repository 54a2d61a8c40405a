/*
 * Runs the upsales step of a train order: the insurance and money-back upsale cards, server-driven
 * UI slots, the offer text, price and ticket summaries, and two payment-method blocks. Dagger
 * injects the presenter and the SBP/card block dependencies at construction, and the presenter
 * then drives the screen through the contract's bind, show and select methods, while taps go back
 * to it as presenter calls. The Compose payment block and this fragment share one SbpPaymentIO:
 * inputs such as the selected type and price go in, and outputs are collected and routed to the
 * presenter or the older payment-types view. The view binding and the two logo references exist
 * only between onViewCreated and onDestroyView.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.core.ext.getHumanPrice
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.ext.unsafeOpenUrlWithExtras
import ru.torbetra.core.upsale.TutuUpsaleView
import ru.torbetra.design.getLinkColor
import ru.torbetra.payment.core.gpay.PaymentsUtil
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.core.model.application.SbpPaymentDetailedInfo
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerUpsalesComponent
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule
import ru.torbetra.train.wizard.databinding.WizardTrainFragmentUpsalesBinding
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesContract
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesPresenter
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.order.confirmation.toPaymentPurchaseType
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentInput
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentOutput
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.SbpCardPaymentBlock

/**
 * Passive view of the upsales contract; it holds no order state of its own and forwards every
 * decision to the presenter.
 */
class UpsalesFragment : FragmentWithPresenter(), UpsalesContract.View {

    /**
     * Set during init, so it is available to getPresenter and to every contract method before any
     * lifecycle callback runs.
     */
    @Inject
    lateinit var presenter: UpsalesContract.Presenter

    /**
     * The same instance is handed to SbpCardPaymentBlock, which is why inputs sent through its io
     * reach that block and its outputs reach this fragment.
     */
    @Inject
    internal lateinit var sbpCardBlockDependencies: SbpPaymentDependencies

    /**
     * Read through on each access, so it always returns the io of the injected dependencies.
     */
    private val sbpCardBlockIO: SbpPaymentIO get() = sbpCardBlockDependencies.io

    /**
     * Throws if read before onViewCreated or after onDestroyView; the delayed scroll in
     * bindInsuranceOferta and bindBdui read _viewBinding so that late calls do nothing.
     */
    private val viewBinding: WizardTrainFragmentUpsalesBinding
        get() = requireNotNull(_viewBinding)

    private var _viewBinding: WizardTrainFragmentUpsalesBinding? = null

    /**
     * Looked up by id from the payment core module's layout rather than through the generated
     * binding.
     */
    private var ivMirPaymentIcon: ImageView? = null

    private var ivGpayPaymentIcon: ImageView? = null

    /**
     * Injection happens in the constructor, before any lifecycle call. The module gets this
     * fragment as the view and a lambda that reads the search request lazily from the host, giving
     * null when the fragment is not attached to a MainActivity.
     */
    init {
        DaggerUpsalesComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .upsalesModule(UpsalesModule(this) {
                (activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest()
            })
            .build()
            .inject(this)
    }

    override fun getPresenter(): PresenterWithRouter {
        return presenter
    }

    /**
     * Only inflates the layout; the binding is attached in onViewCreated through bind(view).
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.wizard_train_fragment_upsales, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before the logo lookups and before collection starts, because
        // handlePaymentBlockOutput reads viewBinding.
        _viewBinding = WizardTrainFragmentUpsalesBinding.bind(view)
        ivMirPaymentIcon = viewBinding.root.findViewById(ru.torbetra.payment.core.R.id.iv_mir_payment_logo)
        ivGpayPaymentIcon = viewBinding.root.findViewById(ru.torbetra.payment.core.R.id.iv_gpay_payment_logo)

        viewBinding.fiToolbar.setTitle(R.string.is_insurance)
        // Every output of the Compose payment block goes to handlePaymentBlockOutput, with
        // collection tied to this fragment through collectWhenStarted.
        sbpCardBlockIO.outputFlow.collectWhenStarted(this, ::handlePaymentBlockOutput)
    }

    /**
     * Runs after onViewCreated, so the binding that initViews reads is already set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    /**
     * The fragment outlives its view, so these references are dropped to stop it holding the
     * destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ivMirPaymentIcon = null
        ivGpayPaymentIcon = null
        _viewBinding = null
    }

    override fun bindOptions(
        insuranceUpsaleDetails: UpsalesPresenter.InsuranceUpsaleDetails,
        moneyBackUpsaleDetails: UpsalesPresenter.MoneyBackUpsaleDetails,
    ) {
        // Each card is bound only for the Data variant; any other variant leaves that card
        // untouched, and the money-back card stays at its layout visibility.
        if (insuranceUpsaleDetails is UpsalesPresenter.InsuranceUpsaleDetails.Data) {
            bindInsurance(
                insuranceUpsaleDetails.insuranceData,
                insuranceUpsaleDetails.insuranceOptionData,
                insuranceUpsaleDetails.insuranceDisableData,
            )
        }

        if (moneyBackUpsaleDetails is UpsalesPresenter.MoneyBackUpsaleDetails.Data) {
            bindMoneyBack(
                moneyBackUpsaleDetails.moneyBackData,
                moneyBackUpsaleDetails.moneyBackOptionData,
                moneyBackUpsaleDetails.moneyBackDisableData,
            )
        }
    }

    override fun bindBdui(
        upsalesBduiPosition: UpsalesBduiPosition,
        bduiProvider: UpsalesBduiProvider,
        areaName: String,
    ) {
        // UNKNOWN maps to no slot, so nothing is shown, and a call made after the view is gone is
        // also a no-op.
        val view: ComposeView? = when (upsalesBduiPosition) {
            UpsalesBduiPosition.TOP -> _viewBinding?.upsaleBduiTop
            UpsalesBduiPosition.MIDDLE -> _viewBinding?.upsaleBduiMiddle
            UpsalesBduiPosition.BOTTOM -> _viewBinding?.upsaleBduiBottom
            UpsalesBduiPosition.UNKNOWN -> null
        }
        view?.run {
            isVisible = true
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The ViewModel store owner comes from the view tree and is provided to the
                // server-driven content; when there is none, the slot is made visible but renders
                // nothing.
                val viewModelStoreOwner = this@run.findViewTreeViewModelStoreOwner()
                if (viewModelStoreOwner != null) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                        bduiProvider.Composable(
                            modifier = Modifier,
                            areaName = areaName
                        )
                    }
                }
            }
        }
    }

    override fun bindPaymentData(
        initialTotalPrice: Price,
        passengersCount: Int,
        selectedPaymentType: PaymentType?,
        sbpDetailedInfo: SbpPaymentDetailedInfo,
        isNewPaymentBlockInitialized: Boolean,
    ) {
        // The presenter learns that the SBP block is shown and gets the starting selection. A null
        // type falls back to SBP here and in the config, so the presenter and the block agree.
        presenter.onSbpPaymentMethodShown()
        presenter.onPaymentMethodSelected(selectedPaymentType ?: PaymentType.SBP)
        with(viewBinding) {
            newPaymentMethodsBlock.isVisible = true
            newPaymentMethodsBlock.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            newPaymentMethodsBlock.setContent {
                SbpCardPaymentBlock(
                    config = SbpPaymentConfig(
                        initialTotalPrice = initialTotalPrice,
                        passengersCount = passengersCount,
                        cashbackPercents = sbpDetailedInfo.cashbackPercent,
                        cashbackLimit = sbpDetailedInfo.cashbackLimit,
                        tooltip = sbpDetailedInfo.tooltipDescription,
                        selectedPaymentType = selectedPaymentType ?: PaymentType.SBP,
                        promoDetailsUrl = sbpDetailedInfo.termsLink,
                    ),
                    dependencies = sbpCardBlockDependencies,
                )
            }
        }
    }

    /**
     * Runs in a coroutine bound to the fragment lifecycle. The old payment-types view is told
     * first, then the Compose block gets the matching type: "sbp_gateline" selects SBP, and any
     * other string selects CARD.
     */
    override fun selectPaymentType(type: String) {
        lifecycleScope.launch {
            viewBinding.viewPaymentTypes.setPaymentFlowTypeExternally(type)
            if (type == "sbp_gateline") {
                sbpCardBlockIO.input(SbpPaymentInput.UpdateSelectedPaymentType(PaymentType.SBP))
            } else {
                sbpCardBlockIO.input(SbpPaymentInput.UpdateSelectedPaymentType(PaymentType.CARD))
            }
        }
    }

    override fun updateNewPaymentBlockSummary(fullPrice: Price, passengersCount: Int) {
        // Pushes the new total and passenger count into the Compose block so its price summary
        // follows the presenter.
        lifecycleScope.launch {
            sbpCardBlockIO.input(SbpPaymentInput.UpdatePriceDetails(fullPrice, passengersCount))
        }
    }

    override fun bindInsuranceOferta(url: String?, shouldShowOferta: Boolean) {
        // A null url leaves the offer text as it is.
        url ?: return

        with(viewBinding.tvOferta) {
            // The clickable text is built only once, while the view is still empty, so later calls
            // only toggle its visibility.
            if (text.isNullOrEmpty()) {
                initOferta(this@with, url)
            }
            isVisible = shouldShowOferta
            if (shouldShowOferta) {
                // The scroll waits 350 ms so the newly visible text is laid out before the view
                // scrolls to the bottom.
                viewBinding.scrollView.postDelayed(
                    {
                        // The view may already be destroyed when the delayed scroll runs
                        _viewBinding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                    },
                    DEFAULT_SCROLL_DELAY_MS
                )
            }
        }
    }

    override fun bindOverallPrice(actualPrice: String?, oldPrice: String?) {
        // A null actual price keeps whatever price is already shown.
        actualPrice ?: return

        viewBinding.trainOverallPrice.setPrices(actualPrice, oldPrice)
    }

    override fun showFullTicketSummary(passengersCount: Int?) {
        viewBinding.focTicketsSummary.text = createTicketsSummary(passengersCount)
    }

    override fun showBookingTicketSummary(
        passengersCount: Int?,
        fullPrice: Price?,
        bookingText: String,
    ) {
        // The template gets three arguments in order: the ticket phrase, the price formatted from
        // its amount and currency, and the booking text.
        viewBinding.focTicketsSummary.text = getString(
            R.string.ocs_payment_booking_summary,
            createTicketsSummary(passengersCount),
            fullPrice?.let { getHumanPrice(it.amount, it.currency) },
            bookingText,
        )
    }

    override fun changeOldPaymentBlockVisibility(isVisible: Boolean) {
        viewBinding.oldPaymentMethodsBlock.isVisible = isVisible
    }

    override fun openInternalLink(url: String, bduiDeepLinkParams: BduiDeepLinkParams?) {
        // The extras bundle exists only when params are given; it carries them under the key
        // ARG_BDUI_DEEP_LINK_PARAM.
        unsafeOpenUrlWithExtras(
            context = requireContext(),
            url = url,
            extras = bduiDeepLinkParams?.let { bundleOf("ARG_BDUI_DEEP_LINK_PARAM" to bduiDeepLinkParams) }
        )
    }

    override fun openExternalLink(link: String) {
        requireContext().unsafeOpenUrlInExternalApp(link)
    }

    /**
     * On a pay click, onContinueClicked reports whether the form is valid. If it is not, the view
     * scrolls to the top after the delay; if it is, payment goes through the old payment-types
     * view. A promo-details click notifies the presenter and then opens the terms link.
     */
    private fun handlePaymentBlockOutput(output: SbpPaymentOutput) {
        when (output) {
            is SbpPaymentOutput.SelectPaymentMethodButtonClick -> {
                presenter.onPaymentMethodSelected(output.type)
            }
            is SbpPaymentOutput.PayButtonClick -> {
                if (presenter.onContinueClicked().not()) {
                    viewBinding.scrollView.postDelayed(
                        {
                            _viewBinding?.scrollView?.fullScroll(View.FOCUS_UP)
                        },
                        DEFAULT_SCROLL_DELAY_MS
                    )
                } else {
                    viewBinding.viewPaymentTypes.goToPayment()
                }
            }
            is SbpPaymentOutput.PromoDetailsClick -> {
                presenter.onSbpPromotionInfoClicked()
                openInternalLink(output.url)
            }
        }
    }

    private fun createTicketsSummary(passengersCount: Int?): String? {
        // A null count gives null. For a count of 2, the plural ticket_count is chosen for 2 with
        // 2 inserted, and that phrase is placed into the ocs_for_preposition template.
        return passengersCount?.let {
            val ticket = resources.getQuantityString(R.plurals.ticket_count, it, it)
            String.format(getString(R.string.ocs_for_preposition), ticket)
        }
    }

    override fun paymentWithoutMir() {
        // Hides the Mir logo for orders that cannot be paid with Mir.
        requireNotNull(ivMirPaymentIcon).isGone = true
    }

    override fun showGooglePayIcon(shouldShow: Boolean) {
        // The readiness check answers through a callback, so the logo is shown only when the
        // presenter asks for it and Google Pay reports ready; the safe call covers a view that has
        // already been destroyed.
        PaymentsUtil.isGooglePayReady(requireContext()) {
            ivGpayPaymentIcon?.isVisible = shouldShow && it
        }
    }

    override fun initContinueButtonView(bookingResult: BookingResult, totalPrice: String) {
        // Sets up the old payment view from the booking result. The train order hash is read with
        // non-null assertions, while the insurance hash is optional. willInsuranceBook is true
        // when a second booking result exists, and Google Pay is offered only when the booking
        // allows it and the purchase type is FULL.
        viewBinding.viewPaymentTypes.initViews(
            request = (requireActivity() as MainActivity).getUserWaySearchRequest(),
            sendAnalytics = {},
            goToSuccess = presenter::onGooglePaySuccess,
            gpayPaymentInProgress = ::setGpayInProgress,
            firstHash = bookingResult.bookOrderResult.first!!.data!!.bookingResult.order.hash,
            secondHash = bookingResult.bookOrderResult.second?.data?.bookingResult?.order?.hash,
            insuranceInclude = bookingResult.isInsuranceInclude,
            moneyBackInclude = bookingResult.isMoneyBackInclude,
            isTransfer = bookingResult.bookOrderResult.second != null,
            totalPrice = totalPrice,
            certificate = bookingResult.appliedCertificate?.certificate,
            purchaseType = bookingResult.purchaseType.toPaymentPurchaseType(),
            isGooglePayAvailable = bookingResult.isGooglePayAvailable && bookingResult.purchaseType == PurchaseType.FULL,
            onContinueClicked = {
                presenter.onContinueClicked().also { isOcsDataValid ->
                    if (isOcsDataValid.not()) {
                        // The continue action returns the presenter's validity unchanged and only
                        // adds the scroll to the top when the form is invalid.
                        viewBinding.scrollView.postDelayed({ _viewBinding?.scrollView?.fullScroll(View.FOCUS_UP) }, DEFAULT_SCROLL_DELAY_MS)
                    }
                }
            }
        )
    }

    private fun bindInsurance(
        insuranceData: TutuUpsaleView.Data,
        insuranceOptionData: TutuUpsaleView.OptionItem.Data,
        insuranceDisableData: TutuUpsaleView.DisableItem.Data,
    ) {
        // The insurance card gets a single option and keeps the visibility set in the layout.
        viewBinding.insuranceUpsaleView.bind(
            data = insuranceData,
            optionsData = listOf(insuranceOptionData),
            disableData = insuranceDisableData
        )
    }

    private fun bindMoneyBack(
        moneyBackData: TutuUpsaleView.Data,
        moneyBackOptionData: TutuUpsaleView.OptionItem.Data,
        moneyBackDisableData: TutuUpsaleView.DisableItem.Data,
    ) {
        with(viewBinding.moneyBackUpsaleView) {
            // Unlike the insurance card, the money-back card is made visible before it is bound.
            isVisible = true
        }
        viewBinding.moneyBackUpsaleView.bind(
            data = moneyBackData,
            optionsData = listOf(moneyBackOptionData),
            disableData = moneyBackDisableData,
        )
    }

    private fun setGpayInProgress(isInProgress: Boolean) {
        // Shows the order-payment overlay while Google Pay is processing and hides it when
        // processing ends.
        viewBinding.viewOrderPayment.root.isVisible = isInProgress
    }

    private fun initViews() {
        viewBinding.fiToolbar.setBackListener {
            presenter.onBackPressed()
        }
    }

    /**
     * Makes only the placeholder substring of the offer template clickable. If the placeholder
     * starts at index 10 and is 6 characters long, the span covers 10 to 16, excluding 16.
     */
    private fun initOferta(tvOferta: TextView, ofertaUrl: String) {
        val template = tvOferta.context.getString(R.string.is_oferta_description)
        val spannableString = SpannableString(template)
        val clickablePart = tvOferta.context.getString(R.string.is_oferta_placeholder)
        val offerClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openInternalLink(ofertaUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in the theme link color without an underline, overriding the
                // default ClickableSpan styling.
                ds.color = tvOferta.context.getLinkColor()
                ds.isUnderlineText = false
            }
        }
        val partStart = spannableString.toString().indexOf(clickablePart)
        val partEnd = partStart + clickablePart.length

        spannableString.setSpan(offerClickableSpan, partStart, partEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvOferta.text = spannableString
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        tvOferta.movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        /**
         * Shared delay for every posted scroll on this screen, giving layout changes time to
         * settle first.
         */
        const val DEFAULT_SCROLL_DELAY_MS = 350L
    }
}
