/*
 * Shows the seat-preferences step of an order: car number, berth level, placement, seat range,
 * passenger gender and bed linen, plus a footer button that moves the order on. The fragment is a
 * passive MVP view: every click goes to the injected presenter, and the presenter calls back the
 * show and set methods to fill rows, open pickers and build the footer. One SinglePicker bottom
 * sheet serves every list choice, and each call passes a strategy that formats items and sends the
 * pick to the matching presenter setter; seat ranges use a separate SeatRangePicker. Views are
 * found in onViewCreated and wired in onActivityCreated, and onInitAcceptButton must run before
 * showSummaryTicketData because only it creates the footer holder.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.parameters

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.torbetra.design.core.TutuInfoBottomSheet
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.design.setVisible
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceLevel
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.NoSlideBottomSheetBehavior
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.initAdditionTransferToolbar
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerParametersSeatsSelectionComponent
import ru.torbetra.train.wizard.dagger.module.ParametersSeatsSelectionModule
import ru.torbetra.train.wizard.databinding.WizardTrainLayoutNewOrderParamsInfoBinding
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionContract
import ru.torbetra.train.wizard.ui.BookingUpsaleInfoViewStripe
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.order.common.NewOrderParamsViewHolder
import ru.torbetra.train.wizard.ui.main.order.common.OrderFooterButtonViewHolder

class ParametersSeatsSelectionFragment : FragmentWithPresenter(), ParametersSeatsSelectionContract.View {

    /**
     * Created on first use and then kept, so showTutuInfoBottomSheet can swap the view state of a
     * sheet that is already on screen instead of opening a second one.
     */
    private val bookingUpsaleBottomSheet by lazy {
        TutuInfoBottomSheet()
    }

    /**
     * Turns every chosen value into display text, both for the row labels and for the picker
     * items, so rows and pickers show the same wording.
     */
    @Inject lateinit var textUtils: TextUtils

    /**
     * Set by the injection in init, so it is ready before any lifecycle callback or click can
     * reach it.
     */
    @Inject lateinit var presenter: ParametersSeatsSelectionContract.Presenter

    override fun getPresenter(): PresenterWithRouter = presenter

    private lateinit var newOrderParamsViewHolder: NewOrderParamsViewHolder
    /**
     * Assigned only in onInitAcceptButton; showSummaryTicketData called earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var footerButtonViewHolder: OrderFooterButtonViewHolder

    private lateinit var switchCompat: SwitchCompat
    private lateinit var carNumberBt: View
    private lateinit var carNumberTV: TextView
    private lateinit var levelsBt: View
    private lateinit var levelsTV: TextView
    private lateinit var placementBt: View
    private lateinit var placementTV: TextView
    private lateinit var seatsRangeBt: View
    private lateinit var seatsRangeTV: TextView
    private lateinit var laundryBt: View
    private lateinit var linenMessageTV: TextView
    private lateinit var genderBt: View
    private lateinit var genderTV: TextView
    private lateinit var pickerBg: View
    private lateinit var bottomShadow: View
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var toolbar: TutuToolbar

    /**
     * Shared by the car number, level, placement and gender choices; each showPicker call supplies
     * its own title, items and strategy.
     */
    private lateinit var singlePicker: SinglePicker
    private lateinit var singlePickerLayout: View
    /**
     * The BottomSheetBehavior fields are taken from the picker layouts in onViewCreated and then
     * handed to the picker helpers in initPickers.
     */
    private lateinit var singlePickerDialog: BottomSheetBehavior<*>
    private lateinit var seatRangePicker: SeatRangePicker
    private lateinit var seatRangePickerLayout: View
    private lateinit var seatRangePickerDialog: BottomSheetBehavior<*>

    private lateinit var bookingUpsaleStripe: BookingUpsaleInfoViewStripe

    init {
        // Injection runs in the constructor, before the fragment is attached. The search request
        // is therefore passed as a lambda that is read later, and it yields null whenever the host
        // is not a MainActivity.
        DaggerParametersSeatsSelectionComponent.builder()
                .mainActivityComponent(TrainAppInjector.mainActivityComponent)
                .parametersSeatsSelectionModule(ParametersSeatsSelectionModule(
                        this,
                        { (activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest() }))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.wizard_train_fragment_parameters_seat_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.fssp_toolbar)
        toolbar.setTitle(R.string.seat_selection_title)

        val newOrderParamsInfo = WizardTrainLayoutNewOrderParamsInfoBinding.bind(view.findViewById<View>(R.id.wizard_train_layout_new_order_params_info_binding))
        // The callback gets a flag for whether the details block was expanded. The shadow is
        // recomputed in a posted runnable because the content height changes only after the next
        // layout pass. Analytics fire only on expansion.
        newOrderParamsViewHolder = NewOrderParamsViewHolder(newOrderParamsInfo, getString(R.string.pss_select_requirements), textUtils) {
            Handler().post { updateFadeVisibility(nestedScrollView.scrollY) }
            if (it) {
                AnalyticsTrain.sendEvent(Event.ChoiceParametersScreen.ExpandTrainDetails)
            }
        }
        linenMessageTV = view.findViewById(R.id.pss_laundry_textview)
        switchCompat = view.findViewById(R.id.pss_laundry_switch)
        laundryBt = view.findViewById(R.id.pss_laundry_button)
        carNumberBt = view.findViewById(R.id.fpss_carnumber_bt)
        carNumberTV = view.findViewById(R.id.fpss_carnumber_textview)
        levelsBt = view.findViewById(R.id.fpss_levels_bt)
        levelsTV = view.findViewById(R.id.fpss_levels_textview)
        placementBt = view.findViewById(R.id.fpss_placement_bt)
        placementTV = view.findViewById(R.id.fpss_placement_textview)
        seatsRangeBt = view.findViewById(R.id.fpss_seatrange_bt)
        seatsRangeTV = view.findViewById(R.id.fpss_seatsrange_textview)
        genderBt = view.findViewById(R.id.fpss_gender_bt)
        genderTV = view.findViewById(R.id.fpss_gender_textview)
        pickerBg = view.findViewById(R.id.fpss_picker_bg)
        nestedScrollView = view.findViewById(R.id.fpss_scrollview)
        bottomShadow = view.findViewById(R.id.pss_bottom_shadow)

        singlePickerLayout = view.findViewById(R.id.isp_layout)
        seatRangePickerLayout = view.findViewById(R.id.icrp_layout)

        // BottomSheetBehavior.from needs the layout to have the behavior set inside a
        // CoordinatorLayout, otherwise it throws IllegalArgumentException.
        singlePickerDialog = BottomSheetBehavior.from(singlePickerLayout)
        seatRangePickerDialog = BottomSheetBehavior.from(seatRangePickerLayout)

        bookingUpsaleStripe = view.findViewById(R.id.viewBookingUpsaleInfoStripe)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so every lateinit view that initViews touches is already
        // assigned.
        initViews()
    }

    private fun initViews() {
        toolbar.setBackListener { presenter.onBackPressed() }

        laundryBt.setOnClickListener { presenter.onLaundryOptionChanged() }
        // Both sheets must be hideable to reach STATE_HIDDEN, the only state in which the shared
        // callback hides the picker background.
        singlePickerDialog.isHideable = true
        seatRangePickerDialog.isHideable = true
        // Picker background is shown while any picker sheet is not hidden
        val callback = object : NoSlideBottomSheetBehavior() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                pickerBg.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN) GONE else VISIBLE
            }
        }
        // One callback object serves both sheets, so the background follows whichever sheet last
        // changed state.
        singlePickerDialog.setBottomSheetCallback(callback)
        seatRangePickerDialog.setBottomSheetCallback(callback)

        carNumberBt.setOnClickListener { presenter.showCarNumberPicker() }
        levelsBt.setOnClickListener { presenter.showLevelPicker() }
        placementBt.setOnClickListener { presenter.showPlacementPicker() }
        genderBt.setOnClickListener { presenter.showGenderPicker() }
        seatsRangeBt.setOnClickListener { presenter.showSeatRangePicker() }
        // Only the vertical offset matters; the other scroll arguments are ignored.
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            updateFadeVisibility(scrollY)
        }
        // Initial shadow state before any scroll event
        nestedScrollView.post { updateFadeVisibility(0) }

        initPickers()
    }

    // Fades the bottom shadow out as the content scrolls towards its end
    private fun updateFadeVisibility(scrollY: Int) {
        // Example with content 2000 px, viewport 1500 px and range 100 px: bottom is 500 and
        // rangeStart is 400. At scrollY 450 the alpha is 1 - 50/100 = 0.5, at 500 or more it is 0,
        // and below 400 it stays 1.
        val viewHeight = nestedScrollView.getChildAt(0).measuredHeight
        val scrollViewHeight = nestedScrollView.measuredHeight
        val range = resources.getDimensionPixelSize(R.dimen.fade_scroll_range)
        // When the content is shorter than the viewport, bottom is negative, so scrollY 0 already
        // satisfies the first branch and the shadow is fully hidden.
        val bottom = viewHeight - scrollViewHeight
        val rangeStart = bottom - range

        bottomShadow.alpha = when {
            scrollY >= bottom -> 0f
            scrollY >= rangeStart -> 1f - ((scrollY - rangeStart).toFloat() / range)
            else -> 1f
        }
    }

    private fun initPickers() {
        singlePicker = SinglePicker(singlePickerLayout, singlePickerDialog, pickerBg)
        // Seat ranges report back through this lambda to presenter.setSeatRange. The single picker
        // instead gets its callback from the strategy on each showPicker call. Both pickers share
        // pickerBg.
        seatRangePicker = SeatRangePicker(seatRangePickerLayout, { presenter.setSeatRange(it) }, seatRangePickerDialog, pickerBg)
    }

    override fun onBackPressed() {
        // Back first closes whichever picker is not collapsed, checking the single picker first.
        // The press reaches the default handling only when both are collapsed.
        if (!singlePicker.isCollapsed()) {
            singlePicker.hidePicker()
        } else if (!seatRangePicker.isCollapsed()) {
            seatRangePicker.hidePicker()
        } else {
            super.onBackPressed()
        }
    }

    override fun showNewOrderParamsInfo(newOrderParams: NewOrderParams) {
        when {
            // Checked before isTransfer, so when both flags are set the second-transfer header is
            // shown.
            newOrderParams.isSecondTransfer -> toolbar.setTitle(initAdditionTransferToolbar(R.string.seat_selection_title, R.string.addition_header_two))
            newOrderParams.isTransfer -> toolbar.setTitle(initAdditionTransferToolbar(R.string.seat_selection_title, R.string.addition_header_one))
            else -> toolbar.setTitle(R.string.seat_selection_title)
        }
        newOrderParamsViewHolder.bind(newOrderParams)
    }

    override fun showSummaryTicketData(message: String, priceString: String) {
        // Requires the holder from onInitAcceptButton; calling this again simply rebinds the text
        // and price.
        footerButtonViewHolder.bind(message, priceString)
    }

    override fun setLaundryOptionEnabled(enabled: Boolean) {
        // GONE removes the row from layout, so the rows below move up instead of leaving a gap.
        laundryBt.visibility = if (enabled) VISIBLE else GONE
    }

    override fun showLaundryData(message: String?, included: Boolean) {
        // A null message clears the text. The switch shows only the state the presenter passes
        // here, while clicks on the row go to presenter.onLaundryOptionChanged.
        linenMessageTV.text = message
        switchCompat.isChecked = included
    }

    override fun showCarNumber(visible: Boolean, carNumber: String?) {
        // Text is formatted only for visible rows, and a null car number goes straight to
        // textUtils. The same pattern holds for level, placement, seat range and gender.
        carNumberBt.visibility = if (visible) VISIBLE else GONE
        if (visible)
            carNumberTV.text = textUtils.getCarNumberAsString(carNumber)
    }

    override fun showLevels(visible: Boolean, level: UserChoiceLevel?) {
        levelsBt.visibility = if (visible) VISIBLE else GONE
        if (visible)
            levelsTV.text = textUtils.getLevelAsString(level)
    }

    override fun showPlacement(visible: Boolean, placement: AccomodationPlacement?) {
        placementBt.visibility = if (visible) VISIBLE else GONE
        if (visible)
            placementTV.text = textUtils.getPlacementAsString(placement)
    }

    override fun showSeatRange(visible: Boolean, seatsRange: UserChoiceSeatRange?) {
        seatsRangeBt.visibility = if (visible) VISIBLE else GONE
        if (visible)
            seatsRangeTV.text = textUtils.getSeatRangeAsString(seatsRange)
    }

    override fun showGender(visible: Boolean, gender: UserChoiceGenderType?) {
        genderBt.visibility = if (visible) VISIBLE else GONE
        if (visible)
            genderTV.text = textUtils.getGenderAsString(gender)
    }

    override fun showCarNumberPicker(availableCarNumbers: List<String>, selectedCarNumber: String?) {
        // The strategy sends the chosen value, which may be null, to presenter.setCarNumber, and
        // uses the same formatter as the row label.
        singlePicker.showPicker(
                getString(ru.torbetra.train.core.R.string.pss_select_car_number),
                availableCarNumbers,
                selectedCarNumber,
                object : SinglePicker.PickerStrategy<String>() {
                    override fun onValueSelected(value: String) {
                        presenter.setCarNumber(value)
                    }

                    override fun getAsString(item: String?): String {
                        return textUtils.getCarNumberAsString(item)
                    }
                }
        )
    }

    override fun showLevelPicker(availableLevels: List<UserChoiceLevel>, selectedLevel: UserChoiceLevel?) {
        singlePicker.showPicker(
                getString(ru.torbetra.train.core.R.string.pss_select_levels),
                availableLevels,
                selectedLevel,
                object : SinglePicker.PickerStrategy<UserChoiceLevel>() {
                    override fun onValueSelected(value: UserChoiceLevel) {
                        presenter.setLevel(value)
                    }

                    override fun getAsString(item: UserChoiceLevel?): String {
                        return textUtils.getLevelAsString(item)
                    }

                    // Levels are compared field by field on bottom and top, so separate instances
                    // with equal fields count as the same selection. Two nulls are equal, and null
                    // never equals a value.
                    override fun areValuesEqual(first: UserChoiceLevel?, second: UserChoiceLevel?): Boolean {
                        if (first == null) {
                            return second == null
                        }
                        return (second != null) && first.bottom == second.bottom && first.top == second.top
                    }
                }
        )
    }

    override fun showPlacementPicker(availablePlacements: List<AccomodationPlacement>, selectedPlacement: AccomodationPlacement?) {
        // Placements and gender keep the interface's own comparison because their strategies do
        // not override areValuesEqual.
        singlePicker.showPicker(
                getString(ru.torbetra.train.core.R.string.pss_select_placement),
                availablePlacements,
                selectedPlacement,
                object : SinglePicker.PickerStrategy<AccomodationPlacement>() {

                    override fun onValueSelected(value: AccomodationPlacement) {
                        presenter.setPlacement(value)
                    }

                    override fun getAsString(item: AccomodationPlacement?): String {
                        return textUtils.getPlacementAsString(item)
                    }
                }
        )
    }

    override fun showSeatRangePicker(availableSeatRange: UserChoiceSeatRange, selectedSeatRange: UserChoiceSeatRange?) {
        // Receives the allowed bounds and the current choice. The result comes back through the
        // lambda given in initPickers, not through a strategy.
        seatRangePicker.showPicker(availableSeatRange, selectedSeatRange)
    }

    override fun showGenderPicker(availableGenderOptions: List<UserChoiceGenderType>, selectedGenderOption: UserChoiceGenderType?) {
        singlePicker.showPicker(
                getString(ru.torbetra.train.core.R.string.pss_select_gender),
                availableGenderOptions,
                selectedGenderOption,
                object : SinglePicker.PickerStrategy<UserChoiceGenderType>() {

                    override fun onValueSelected(value: UserChoiceGenderType) {
                        presenter.setGender(value)
                    }

                    override fun getAsString(item: UserChoiceGenderType?): String {
                        return textUtils.getGenderAsString(item)
                    }
                })
    }

    override fun showGenderSelectionError() {
        // Triggered by the presenter when the gender choice is rejected; it only shows the message
        // and does not reopen the picker.
        showMessageDialog(getString(R.string.error), getString(R.string.pss_gender_selection_error_msg))
    }

    override fun showBookingUpsaleView(availableText: String) {
        // Called each time the presenter has upsale text. setOnClickListener replaces any earlier
        // listener, so repeated calls do not stack click handlers.
        bookingUpsaleStripe.setupAvailableView(availableText)
        bookingUpsaleStripe.setVisible(true)
        bookingUpsaleStripe.setOnClickListener { presenter.onBookingUpsaleStripeClick() }
    }

    override fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState) {
        bookingUpsaleBottomSheet.setViewState(viewState)

        // The view state is always replaced, but show is called only while the sheet is not
        // added, so a sheet already on screen is updated in place.
        if (!bookingUpsaleBottomSheet.isAdded) {
            bookingUpsaleBottomSheet.showNow(childFragmentManager, "")
        }
    }

    override fun dismissBookingUpsaleBottomSheet() {
        bookingUpsaleBottomSheet.dismiss()
    }

    override fun onInitAcceptButton(isTransfer: Boolean, isFinalStep: Boolean) {
        // Returns early when there is no view, because each holder is built from requireView.
        if (view == null) return

        // A transfer on its final step opens the transfer check screen, an earlier transfer step
        // goes on to pick the second train, and any other order goes to passenger data. Each call
        // replaces the previous holder.
        if (isTransfer) {
            footerButtonViewHolder = if (isFinalStep) {
                OrderFooterButtonViewHolder(requireView(), getString(R.string.transfer_magic_screen_button)) { presenter.openCheckTransferScreen() }
            } else {
                OrderFooterButtonViewHolder(requireView(), getString(R.string.transfer_select_two_seats_button)) { presenter.openSelectTwoTrain() }
            }
        } else {
            footerButtonViewHolder = OrderFooterButtonViewHolder(requireView(), getString(R.string.new_order_next_button)) { presenter.onSetPassengerDataButtonClick() }
        }
    }
}
