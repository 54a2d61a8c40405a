/*
 * Lets the user choose between a non-refundable and a refundable tariff card before moving on in
 * the order flow. The presenter drives the view through the contract: `showForm` fills both cards
 * and preselects the refundable one, and `selectCard` repaints the cards and asks the presenter to
 * refresh the price info. Clicks on the cards, the toolbar and the footer go back to the
 * presenter, which decides what happens next. A shadow below the scroll content fades out as the
 * user nears the end of the scroll. View bindings exist only between `onCreateView` and
 * `onDestroyView`.
 */
package ru.torbetra.train.wizard.ui.main.order.refundable

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import javax.inject.Inject
import ru.torbetra.design.setVisible
import ru.torbetra.design.core.TutuInfoBottomSheet
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.promo_code.presentation.ui.PromoButton
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerRefundableComponent
import ru.torbetra.train.wizard.dagger.module.RefundableModule
import ru.torbetra.train.wizard.databinding.WizardTrainTariffTypeViewBinding
import ru.torbetra.train.wizard.databinding.WizardTrainTariffTypeViewContainerBinding
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract
import ru.torbetra.train.wizard.ui.BookingUpsaleInfoViewStripe
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.order.common.NewOrderParamsViewHolder
import ru.torbetra.train.wizard.ui.main.order.common.OrderFooterButtonViewHolder
import ru.torbetra.train.wizard.util.getColorCompat

class RefundableFragment : FragmentWithPresenter(), RefundableContract.View {

    /**
     * Injection runs in the constructor, so `presenter` and `textUtils` are ready before any
     * lifecycle callback. The search-request lambda reads the activity only when it is invoked,
     * and it yields null when the fragment has no MainActivity host.
     */
    init {
        DaggerRefundableComponent
            .builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .refundableModule(RefundableModule(this, { (activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest() }))
            .build()
            .inject(this)
    }

    /**
     * Assigned by findViewById in `onViewCreated`. `showBookingUpsaleStripe` must not run before
     * that, or reading this lateinit field throws.
     */
    private lateinit var bookingUpsaleStripe: BookingUpsaleInfoViewStripe
    /**
     * Created on first use and then reused. Later `showTutuInfoBottomSheet` calls therefore update
     * the same sheet.
     */
    private val bookingUpsaleBottomSheet by lazy { TutuInfoBottomSheet() }

    @Inject
    lateinit var presenter: RefundableContract.Presenter

    @Inject
    lateinit var textUtils: TextUtils

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`. Reading `binding` outside that window
     * fails in checkNotNull with IllegalStateException.
     */
    private var _binding: WizardTrainTariffTypeViewContainerBinding? = null

    private val binding
        get() = checkNotNull(_binding)

    private val newOrderParamsInfoBinding get() = binding.fssNewOrderParamsView

    private val nonRefundableCardBinding get() = binding.ttvNonRefundableCard
    private val refundableCardBinding get() = binding.ttvRefundableCard

    /**
     * A new holder is built over the current view on every access, so each `setSelectedTicketData`
     * call rebinds the text and the click listener. The getter throws if the fragment has no view.
     */
    private val orderFooter: OrderFooterButtonViewHolder
        get() = view?.let {
            OrderFooterButtonViewHolder(
                rootView = it,
                buttonText = getString(R.string.new_order_next_button),
                clickListener = { presenter.onNextButtonClick() }
            )
        } ?: error("RefundableFragment is null")

    /**
     * Also rebuilt on every access. The arrow callback posts the fade update to a later main-loop
     * pass, so the shadow is recomputed with the measured heights at that time. The analytics
     * event is sent only when the details are being expanded.
     */
    private val newOrderParamsViewHolder: NewOrderParamsViewHolder
        get() = NewOrderParamsViewHolder(
            binding = newOrderParamsInfoBinding,
            title = getString(R.string.non_refundable_screen_title),
            subtitle = getString(R.string.non_refundable_screen_subtitle),
            textUtils = textUtils,
            listener = { isInfoShow ->
                Handler().post {
                    updateFadeVisibility(
                        scrollY = binding.nsvRefundableNestedScrollView.scrollY,
                        fadeRange = fadeRange
                    )
                }
                if (isInfoShow) {
                    AnalyticsTrain.sendEvent(Event.ChoiceOnSchemeScreen.ExpandTrainDetails)
                }
            }
        )

    /**
     * Scroll distance in pixels over which the shadow fades. It is read from resources on each
     * access.
     */
    private val fadeRange: Int
        get() = resources.getDimensionPixelSize(R.dimen.fade_scroll_range)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WizardTrainTariffTypeViewContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bookingUpsaleStripe = view.findViewById(R.id.viewBookingUpsaleInfoStripe)
        with(binding.fssToolbar) {
            setTitle(R.string.non_refundable_screen_toolbar_title)
            setBackListener { presenter.onBackPressed() }
        }
        with(newOrderParamsInfoBinding.nopiSubtitle) {
            setTextColor(requireContext().getColorCompat(R.color.drawer_blue))
            setOnClickListener { presenter.showNonRefundableInfo() }
        }
        // The card listeners only report the tap. The presenter chooses the selection and calls
        // `selectCard` back.
        nonRefundableCardBinding.cardConstraintContainer.setOnClickListener { presenter.onSelectNonRefundableTicket() }
        refundableCardBinding.cardConstraintContainer.setOnClickListener { presenter.onSelectRefundableTicket() }
        binding.nsvRefundableNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                updateFadeVisibility(
                    scrollY = scrollY,
                    fadeRange = fadeRange
                )
            }
        )
        // The initial alpha is computed after a 100 ms delay.
        Handler().postDelayed({
            if (_binding != null) {
                updateFadeVisibility(scrollY = 0, fadeRange = fadeRange)
            }
        }, 100)
    }

    override fun showNewOrderParamsInfo(newOrderParams: NewOrderParams) {
        with(newOrderParamsInfoBinding) {
            root.visibility = View.VISIBLE

            // `bind` runs on a freshly built holder each time.
            newOrderParamsViewHolder.bind(newOrderParams = newOrderParams)
        }
    }

    /**
     * A selected card gets the solid drawable, white texts and a selected radio button. The old
     * background is cleared before the new drawable is set.
     */
    private fun paintSelected(binding: WizardTrainTariffTypeViewBinding) {
        binding.root.setBackgroundResource(0)
        binding.root.background = ContextCompat
            .getDrawable(binding.root.context, R.drawable.bg_refundable_ticket_solid)

        val whiteColor = ContextCompat.getColor(binding.root.context, R.color.white)
        binding.tvTariffTitle.setTextColor(whiteColor)
        binding.tvTariffDescription.setTextColor(whiteColor)
        binding.tvTariffPrice.setTextColor(whiteColor)
        binding.tvTariffEconomyPrice.setTextColor(whiteColor)

        binding.rbSelectTariff.isSelected = true
    }

    /**
     * A card that is not selected gets the bordered drawable and black texts. The economy price
     * keeps its own accent color.
     */
    private fun paintNotSelected(binding: WizardTrainTariffTypeViewBinding) {
        binding.root.setBackgroundResource(0)
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
        binding.root.background = ContextCompat
            .getDrawable(binding.root.context, R.drawable.bg_refundable_ticket_border)

        val blackColor = ContextCompat.getColor(binding.root.context, R.color.black)
        binding.tvTariffTitle.setTextColor(blackColor)
        binding.tvTariffDescription.setTextColor(blackColor)
        binding.tvTariffPrice.setTextColor(blackColor)

        binding.tvTariffEconomyPrice
            .setTextColor(ContextCompat.getColor(binding.root.context, ru.torbetra.design.core.R.color.apple))

        binding.rbSelectTariff.isSelected = false
    }

    /**
     * Exactly one card ends up painted as selected. Every call, including the one made from
     * `showForm`, then asks the presenter to refresh the price info.
     */
    override fun selectCard(state: RefundableContract.SelectionState) {
        when (state) {
            is RefundableContract.SelectionState.NonRefundableTicket -> {
                paintSelected(nonRefundableCardBinding)
                paintNotSelected(refundableCardBinding)
            }

            is RefundableContract.SelectionState.RefundableTicket -> {
                paintNotSelected(nonRefundableCardBinding)
                paintSelected(refundableCardBinding)
            }
        }
        presenter.updatePriceInfo()
    }

    override fun getPresenter(): PresenterWithRouter {
        return presenter
    }

    /**
     * Only the non-refundable card shows the economy line, with `economyPrice` put into the format
     * string. The refundable card hides that line with GONE, so it takes no space.
     */
    override fun showForm(priceNonRefundable: String, priceRefundable: String, economyPrice: String) {
        nonRefundableCardBinding.tvTariffTitle.text = getString(R.string.non_refundable_tariff_title)
        nonRefundableCardBinding.tvTariffDescription.text = getString(R.string.non_refundable_tariff_description)
        nonRefundableCardBinding.tvTariffPrice.text = priceNonRefundable.appendWhitespace()
        nonRefundableCardBinding.tvTariffEconomyPrice.text = String.format(
            getString(R.string.non_refundable_tariff_economy),
            economyPrice
        )
        nonRefundableCardBinding.tvTariffEconomyPrice.visibility = View.VISIBLE

        refundableCardBinding.tvTariffTitle.text = getString(R.string.refundable_tariff_title)
        refundableCardBinding.tvTariffDescription.text = getString(R.string.refundable_tariff_description)
        refundableCardBinding.tvTariffPrice.text = priceRefundable.appendWhitespace()
        refundableCardBinding.tvTariffEconomyPrice.visibility = View.GONE

        // The refundable tariff is the default selection whenever the form is filled.
        selectCard(RefundableContract.SelectionState.RefundableTicket)
    }

    override fun showBookingUpsaleStripe(
        isAvailableForSeat: Boolean,
        availableText: String,
        unavailableText: String
    ) {
        bookingUpsaleStripe.setupView(isAvailableForSeat, availableText, unavailableText)
        bookingUpsaleStripe.setVisible(true)
        bookingUpsaleStripe.setOnClickListener { presenter.onBookingUpsaleStripeClick() }
    }

    override fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState) {
        bookingUpsaleBottomSheet.setViewState(viewState)
        // The sheet is shown only if it is not already added. Repeated calls update the open
        // sheet instead of showing it a second time.
        if (!bookingUpsaleBottomSheet.isAdded) {
            bookingUpsaleBottomSheet.showNow(childFragmentManager, "")
        }
    }

    override fun dismissBookingUpsaleBottomSheet() {
        bookingUpsaleBottomSheet.dismiss()
    }

    override fun showPromocodeButton() {
        // The promo button goes into the toolbar's options slot, and its click is routed to the
        // presenter.
        binding.fssToolbar.setOptionsActionWithoutRipple(
            PromoButton(requireContext()),
            presenter::onPromocodeButtonClick
        )
    }

    override fun setSelectedTicketData(message: String, priceStr: String) {
        orderFooter.bind(message, priceStr)
    }

    /**
     * Example: content 1500 px and viewport 1000 px give maxScrollY 500. With fadeRange 100,
     * fadeStart is 400, so scrollY 450 gives alpha 1 - 50/100 = 0.5, scrollY 500 gives 0, and
     * anything below 400 gives 1. If the content fits the viewport, maxScrollY is 0 or less, so
     * scrollY 0 already gives alpha 0 and the shadow is hidden. If fadeRange is 0, fadeStart
     * equals maxScrollY, so the first branch catches that case before the division.
     */
    private fun updateFadeVisibility(scrollY: Int, fadeRange: Int) {
        // The first child of the NestedScrollView holds the content, so its measured height is the
        // full scrollable height.
        val contentHeight = binding.nsvRefundableNestedScrollView
            .getChildAt(0)
            .measuredHeight

        val scrollViewHeight = binding.nsvRefundableNestedScrollView.measuredHeight

        val maxScrollY = contentHeight - scrollViewHeight
        val fadeStart = maxScrollY - fadeRange

        // The bottom shadow fades out while scrolling through the last fadeRange pixels
        val alpha: Float = when {
            scrollY >= maxScrollY -> 0f
            scrollY >= fadeStart -> 1f - (scrollY - fadeStart).toFloat() / fadeRange
            else -> 1f
        }

        binding.vRefundableBottomShadow.alpha = alpha
    }

    override fun onDestroyView() {
        // The binding is released before super runs. Any later use of `binding` throws until the
        // next `onCreateView`.
        _binding = null
        super.onDestroyView()
    }
}
