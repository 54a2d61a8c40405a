/*
 * Shows the seat-selection screen of a train order: a header with the order parameters and travel
 * direction, a list of car cards with an optional laundry switch at the end, a footer button, a
 * toolbar promo button and two slots for server-driven composables. The fragment is the passive
 * view of a presenter. Every tap, checkbox change, dialog answer and laundry toggle goes to the
 * presenter, and the presenter pushes data back through the Contract.View methods. Car and laundry
 * state lives in the inner adapter and reaches it through messages posted to the main looper,
 * which run in the order they were posted. The binding exists only between onCreateView and
 * onDestroyView, and the header and footer holders must be created before the methods that use
 * them are called.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.ext.unsafeOpenUrlWithExtras
import ru.torbetra.design.core.TutuInfoBottomSheet
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.design.setVisible
import ru.torbetra.promo_code.presentation.ui.PromoButton
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.api.details.left
import ru.torbetra.train.core.api.details.right
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.initAdditionTransferToolbar
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerCarSchemeSeatsSelectionComponent
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionModule
import ru.torbetra.train.wizard.databinding.WizardTrainFragmentSeatSelectionBinding
import ru.torbetra.train.wizard.databinding.WizardTrainLayoutNewOrderParamsInfoBinding
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsSelectionContract
import ru.torbetra.train.wizard.ui.BookingUpsaleInfoViewStripe
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.order.common.NewOrderParamsViewHolder
import ru.torbetra.train.wizard.ui.main.order.common.OrderFooterButtonViewHolder
import ru.torbetra.train.wizard.util.getCarMetadataByCode

/**
 * Also receives the button clicks of the gender dialog, which it tells apart from other dialogs by
 * the dialog tag.
 */
class CarSchemeSeatsSelectionFragment :
    FragmentWithPresenter(),
    CarSchemeSeatsSelectionContract.View,
    AlertDialogFragment.OnButtonsClickListener {

    companion object {
        /**
         * Identifies the gender dialog in childFragmentManager; the button callbacks ignore
         * dialogs with any other tag.
         */
        private const val GENDER_CHOOSING_DIALOG_TAG = "gender_choosing_dialog_tag"
        /**
         * Argument key read back in onViewCreated; a missing value becomes an empty string.
         */
        private const val preselectedLevelTypeKey = "preselected_level_type"
        /**
         * Positions of the seat and the car number inside the array attached to the gender dialog;
         * SEAT_INDEX is also compared with the scheme index in showNonRefundableSeats.
         */
        private const val SEAT_INDEX = 0
        private const val CAR_INDEX = 1
        /**
         * Adapter view types; getItemCount also adds ITEM_VIEW_TYPE as the one extra row for the
         * laundry switch.
         */
        private const val ITEM_VIEW_TYPE = 1
        private const val LAUNDRY_VIEW_TYPE = 2
        /**
         * Alpha bounds of the bottom fade: fully shown and fully hidden.
         */
        private const val TRUE_ALPHA = 1f
        private const val TRANSPARENT = 0f

        /**
         * The level type is stored in the arguments bundle, which survives fragment recreation.
         */
        fun getInstance(preselectedLevelType: String): CarSchemeSeatsSelectionFragment =
            CarSchemeSeatsSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(preselectedLevelTypeKey, preselectedLevelType)
                }
            }
    }

    /**
     * Injected by the component built in init, before any lifecycle callback runs.
     */
    @Inject
    public lateinit var presenter: CarSchemeSeatsSelectionContract.Presenter

    override fun getPresenter(): PresenterWithRouter = presenter

    /**
     * Only handed on to the header holder.
     */
    @Inject
    lateinit var textUtils: TextUtils

    /**
     * Built on first use, after injection has set the presenter, so the seat and laundry callbacks
     * go straight to presenter methods.
     */
    private val adapter by lazy {
        CarInfoAdapter(
            onChangeLaundryOption = presenter::changeLaundryOption,
            onSeatSelectionListener = presenter::onSeatSelect
        )
    }

    /**
     * One sheet instance serves every showTutuInfoBottomSheet call, so repeated calls update it
     * instead of stacking new sheets.
     */
    private val bookingUpsaleBottomSheet by lazy { TutuInfoBottomSheet() }

    /**
     * Assigned during view setup; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingUpsaleStripe: BookingUpsaleInfoViewStripe
    private lateinit var newOrderParamsViewHolder: HeaderViewHolder
    private lateinit var orderFooter: OrderFooterButtonViewHolder
    private lateinit var preselectedLevelType: String
    /**
     * Distance in pixels over which the bottom fade goes from opaque to transparent, read in
     * onCreate.
     */
    private var fadeRange = 0
    /**
     * Non-null only between onCreateView and onDestroyView. binding throws outside that window,
     * while the nullable getters below return null.
     */
    private var _binding: WizardTrainFragmentSeatSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Nullable accessors for code that may run after the view is gone.
     */
    private val newOrderParamsBinding
        get() = _binding?.fssNewOrderParamsView

    private val footerBinding
        get() = _binding?.wizardTrainLayoutOrderFooterButtonBinding

    /**
     * Injection runs in the constructor. The module gets this fragment as the view and a lambda
     * that reads the search request from the host activity only when called, giving null unless
     * the fragment is attached to a MainActivity.
     */
    init {
        DaggerCarSchemeSeatsSelectionComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .carSchemeSeatsSelectionModule(
                CarSchemeSeatsSelectionModule(
                    view = this,
                    getUserWaySearchRequest = {
                        (activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest()
                    }
                )
            )
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resources are reachable here because the fragment is attached by onCreate.
        fadeRange = resources.getDimensionPixelSize(R.dimen.fade_scroll_range)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        _binding = WizardTrainFragmentSeatSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Found by id on the root instead of through the binding.
        bookingUpsaleStripe = view.findViewById(R.id.viewBookingUpsaleInfoStripe)
        // An empty level type is passed to the adapter when no argument was given.
        preselectedLevelType = arguments?.getString(preselectedLevelTypeKey) ?: ""
        adapter.setPreselectedLevelType(preselectedLevelType)
        // Asks the presenter to set up the checkbox, the footer and the promo button. orderFooter
        // is assigned only in onInitAcceptButton, so setSelectedTicketData depends on that
        // callback having run.
        presenter.initNonRefundableCheckbox()
        presenter.initAcceptButton()
        presenter.initPromoButton()
        // Expanding or collapsing the header changes the content height, so the fade is recomputed
        // on a posted message after the change; the analytics event is sent only on expansion.
        newOrderParamsViewHolder = HeaderViewHolder(
            binding = newOrderParamsBinding!!,
            textUtils = textUtils,
            expandListener = { isExpanding ->
                Handler(Looper.getMainLooper()).post {
                    updateFadeVisibility(binding.fssNestedScrollView.scrollY, fadeRange)
                }
                if (isExpanding) {
                    AnalyticsTrain.sendEvent(Event.ChoiceOnSchemeScreen.ExpandTrainDetails)
                }
            },
            specifyParametersListener = {
                presenter.onSpecifyParametersClick()
            }
        )
    }

    /**
     * onActivityCreated runs after onViewCreated, so the binding and the header holder already
     * exist when the views are wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val binding = binding
        binding.fssToolbar.setTitle(R.string.seat_selection_title)
        binding.fssToolbar.setBackListener { presenter.onBackPressed() }

        // With nested scrolling off, the outer NestedScrollView does all the scrolling. Its
        // scrollY drives both the fade and the animated scroll in showNonRefundableSeats.
        binding.fssRecyclerView.setHasFixedSize(true)
        binding.fssRecyclerView.layoutManager = LinearLayoutManager(binding.fssRecyclerView.context)
        binding.fssRecyclerView.isNestedScrollingEnabled = false
        binding.fssRecyclerView.adapter = adapter

        // The fade is recomputed on every scroll step, including the steps of the animated scroll.
        binding.fssNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateFadeVisibility(scrollY, fadeRange)
        })

        // Every change of the checkbox is passed to the presenter with its new checked state.
        binding.cbNonRefundable.setOnCheckedChangeListener { _, isChecked ->
            presenter.onNonRefundableCheckboxClick(isChecked)
        }

        // The first fade is computed 100 ms later, when the scroll view and its child have been
        // measured; before measuring, both heights read 0.
        Handler(Looper.getMainLooper()).postDelayed({
            updateFadeVisibility(0, fadeRange)
        }, 100L)
    }

    // Fades out the bottom shadow as the scroll view approaches its end.
    private fun updateFadeVisibility(scrollY: Int, fadeRange: Int): WizardTrainFragmentSeatSelectionBinding? {
        // Example: content 3000, viewport 2000, fadeRange 200 gives maxScrollY 1000 and fadeStart
        // 800. scrollY 900 gives alpha 1 - 100/200 = 0.5, scrollY 700 gives 1, and scrollY 1000 or
        // more gives 0. With fadeRange 0 both bounds equal maxScrollY, so the first branch catches
        // the case and the division is never reached.
        _binding?.let { b ->
            val nestedScrollView = b.fssNestedScrollView
            val child = nestedScrollView.getChildAt(0)
            // A missing child counts as zero height. Content shorter than the viewport makes
            // maxScrollY negative, so scrollY 0 already hides the fade.
            val totalHeight = child?.measuredHeight ?: 0
            val viewportHeight = nestedScrollView.measuredHeight
            val maxScrollY = totalHeight - viewportHeight

            val fadeStart = maxScrollY - fadeRange

            val alpha = when {
                scrollY >= maxScrollY -> TRANSPARENT
                scrollY >= fadeStart -> 1f - ((scrollY - fadeStart).toFloat() / fadeRange)
                else -> TRUE_ALPHA
            }
            b.fssBottomFade.alpha = alpha
        }
        // Returns the current binding, or null after onDestroyView.
        return _binding
    }

    /**
     * The second-transfer check comes first, so params with both transfer flags set get the
     * second-transfer header.
     */
    override fun setNewOrderParamsInfo(newOrderParams: NewOrderParams) {
        val binding = binding
        binding.fssToolbar.setTitle(
            when {
                newOrderParams.isSecondTransfer -> initAdditionTransferToolbar(
                    R.string.seat_selection_title,
                    R.string.addition_header_two
                )

                newOrderParams.isTransfer -> initAdditionTransferToolbar(
                    R.string.seat_selection_title,
                    R.string.addition_header_one
                )

                else -> getString(R.string.seat_selection_title)
            }
        )

        // When the train runs the other way, the two city labels already on screen are swapped and
        // the arrow is mirrored. This acts on whatever setTrainDirectionHeader last wrote: a
        // second call swaps the labels back, and a later setTrainDirectionHeader overwrites the
        // swap while the arrow stays mirrored.
        if (isDirectionFromLeftToRight(newOrderParams)) {
            binding.ivArrowDirection.scaleX = 1f
        } else {
            val temp = binding.fssTrainArrival.text.toString()
            binding.fssTrainArrival.text = binding.fssTrainDeparture.text.toString()
            binding.fssTrainDeparture.text = temp
            binding.ivArrowDirection.scaleX = -1f
        }

        // Needs newOrderParamsViewHolder, which is created in onViewCreated.
        newOrderParamsViewHolder.bind(newOrderParams)
    }

    // The train moves left to right when its moving direction starts at the departure city
    // and ends at the arrival city.
    private fun isDirectionFromLeftToRight(newOrderParams: NewOrderParams): Boolean {
        // The city codes of the train's departure and arrival stations come from the schedule
        // references; a null train or an unknown station gives a null code.
        val selectedTrain: DetailsResponse? = newOrderParams.selectedTrain.data
        val references: ScheduleReferencesData = newOrderParams.scheduleResponse.references

        val selectedDepartureCityCode = references
            .getStationByCode(selectedTrain?.trainDepartureStationCode)
            ?.cityCode

        val selectedArrivalCityCode = references
            .getStationByCode(selectedTrain?.trainArrivalStationCode)
            ?.cityCode

        // True only when the left end of the moving direction equals the departure city code and
        // the right end equals the arrival city code.
        return if (selectedTrain?.movingDirection?.left() == selectedDepartureCityCode &&
            selectedTrain?.movingDirection?.right() == selectedArrivalCityCode
        ) {
            true
        } else {
            false
        }
    }

    /**
     * The lists are captured by the posted lambda and handed to the adapter on a later main-thread
     * message, which rebinds every row.
     */
    override fun setCarsData(
        carsData: List<CarInfo>,
        carMetadata: List<CarMetadata>,
        selectedCarNumber: String?,
        selectedSeats: List<String>,
        updatedGenderSeatList: Map<UserChoiceGenderType, List<String>>
    ) {
        Handler(Looper.getMainLooper()).post {
            adapter.setCarsData(
                carsData = carsData,
                carMetadata = carMetadata,
                selectedCarNumber = selectedCarNumber,
                selectedSeats = selectedSeats,
                updatedGenderSeatList = updatedGenderSeatList
            )
        }
    }

    /**
     * isVisible false sets the checkbox to GONE, so it takes no space.
     */
    override fun showNonRefundableCheckbox(nonRefundableExist: Boolean) {
        binding.cbNonRefundable.isVisible = nonRefundableExist
    }

    /**
     * Highlighting is set on every call, but the list is scrolled only when it is turned on.
     */
    override fun showNonRefundableSeats(enable: Boolean, schemeViewIndex: Int) {
        Handler(Looper.getMainLooper()).post {
            adapter.setNonRefundableHighlighting(enable)
            if (enable) {
                // Scrolls to the car scheme, leaving a third of a card above it.
                val view = binding.fssRecyclerView.getChildAt(schemeViewIndex)
                val viewHeight = view?.height ?: 0
                // Example: a child height of 900 at index 0 gives 900 - 300 = 600. At index 2 it
                // gives 3 * 900 - 300 = 2400. A child missing at that index gives height 0, so the
                // target scroll is 0.
                val scrollDiff = if (schemeViewIndex == SEAT_INDEX) viewHeight else (schemeViewIndex + 1) * viewHeight
                val offsetScroll = scrollDiff - viewHeight / 3

                // Animates the scrollY property over 500 ms. Each step fires the scroll listener,
                // so the fade follows the animation.
                ObjectAnimator.ofInt(binding.fssNestedScrollView, "scrollY", offsetScroll)
                    .also { animator ->
                        animator.duration = 500L
                    }.start()
            }
        }
    }

    /**
     * Posted like setCarsData; on the same looper it runs after any car data posted earlier.
     */
    override fun setLaundryOptionMode(enable: Boolean) {
        Handler(Looper.getMainLooper()).post { adapter.setLaundryMode(enable) }
    }

    /**
     * The switch's checked state follows the include flag given here, not the user's tap.
     */
    override fun setLaundryOptionData(message: String?, include: Boolean) {
        Handler(Looper.getMainLooper()).post {
            adapter.setLaundryInfo(message, include)
        }
    }

    /**
     * Throws if onInitAcceptButton has not run yet.
     */
    override fun setSelectedTicketData(message: String, priceStr: String) {
        orderFooter.bind(message, priceStr)
    }

    /**
     * The seat and car number go with the dialog as its tag array, seat at 0 and car at 1, so the
     * button callbacks can report them.
     */
    override fun showGenderChoosingDialog(seat: String, carNumber: String) {
        AlertDialogFragment.Builder(context)
            .setTitle(getString(R.string.gender_type_dialog_title))
            .setMessage(getString(R.string.gender_type_dialog_message))
            .setPositiveButton(getString(R.string.seat_select_female))
            .setNeutralButton(getString(R.string.seat_select_mixed))
            .setNegativeButton(getString(R.string.seat_select_male))
            .setTag(arrayOf(seat, carNumber))
            .create()
            .show(childFragmentManager, GENDER_CHOOSING_DIALOG_TAG)
    }

    /**
     * Both names are needed; if either is null the whole container is hidden and the labels keep
     * their previous text.
     */
    override fun setTrainDirectionHeader(departureCityName: String?, arrivalCityName: String?) {
        with(binding) {
            if (departureCityName != null && arrivalCityName != null) {
                fssTrainDirectionContainer.isVisible = true
                fssTrainDeparture.text = departureCityName
                fssTrainArrival.text = arrivalCityName
            } else {
                fssTrainDirectionContainer.isVisible = false
            }
        }
    }

    /**
     * Each call sets the text and the click listener again; the stripe is shown here and never
     * hidden.
     */
    override fun showBookingUpsaleStripe(text: String) {
        bookingUpsaleStripe.setupAvailableView(text)
        bookingUpsaleStripe.setVisible(true)
        bookingUpsaleStripe.setOnClickListener {
            presenter.onBookingUpsaleStripeClick()
        }
    }

    /**
     * The view state is always applied, but the sheet is shown only when not already added, so
     * the same fragment is never added twice.
     */
    override fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState) {
        bookingUpsaleBottomSheet.setViewState(viewState)
        if (!bookingUpsaleBottomSheet.isAdded) {
            bookingUpsaleBottomSheet.showNow(childFragmentManager, "")
        }
    }

    /**
     * dismiss is called on the same single sheet instance.
     */
    override fun dismissBookingUpsaleBottomSheet() {
        bookingUpsaleBottomSheet.dismiss()
    }

    /**
     * Transfer on its final step opens the route check, transfer on an earlier step opens the
     * second train, and any other case goes to passenger data. Each call builds a new holder over
     * requireView, so it must run after the view exists.
     */
    override fun onInitAcceptButton(isTransfer: Boolean, isFinalStep: Boolean) {
        orderFooter = when {
            isTransfer && isFinalStep -> {
                OrderFooterButtonViewHolder(
                    rootView = requireView(),
                    buttonText = getString(R.string.transfer_magic_check_route),
                    clickListener = {
                        presenter.openCheckTransferScreen()
                    }
                )
            }

            isTransfer -> {
                OrderFooterButtonViewHolder(
                    rootView = requireView(),
                    buttonText = getString(R.string.transfer_select_two_seats_button),
                    clickListener = {
                        presenter.openSelectTwoTrain()
                    }
                )
            }

            else -> {
                OrderFooterButtonViewHolder(
                    rootView = requireView(),
                    buttonText = getString(R.string.new_order_next_button),
                    clickListener = {
                        presenter.onSetPassengerDataButtonClick()
                    }
                )
            }
        }
    }

    /**
     * The promo button is placed in the toolbar without a ripple, and its click goes to the
     * presenter.
     */
    override fun onInitPromoButton() {
        with(binding.fssToolbar) {
            setOptionsActionWithoutRipple(
                view = PromoButton(requireContext()),
                listener = presenter::onPromocodeButtonClick
            )
        }
    }

    /**
     * TOP and BOTTOM pick their container, and UNKNOWN yields null, so nothing is shown.
     */
    override fun showBdui(
        bduiProvider: CarSchemeSeatsSelectionBduiProvider,
        position: CarSchemeSeatsSelectionBduiPosition,
        areaName: String
    ) {
        when (position) {
            CarSchemeSeatsSelectionBduiPosition.TOP -> _binding?.fssBduiTop
            CarSchemeSeatsSelectionBduiPosition.BOTTOM -> _binding?.fssBduiBottom
            CarSchemeSeatsSelectionBduiPosition.UNKNOWN -> null
        }?.run {
            setVisible(true)
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Content renders only when the view tree has a ViewModelStoreOwner, which is then
                // provided to the composables so their view-model lookups use it.
                val owner = this.findViewTreeViewModelStoreOwner()
                if (owner != null) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                        bduiProvider.Composable(Modifier, areaName)
                    }
                }
            }
        }
    }

    /**
     * Positive button means FEMALE, matching the button labels set in showGenderChoosingDialog.
     */
    override fun onPositiveButtonClick(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            GENDER_CHOOSING_DIALOG_TAG -> {
                // The tag array is unpacked by SEAT_INDEX and CAR_INDEX, in the order it was
                // built.
                val data = dialog.dialogTag as Array<*>
                presenter.onUserChoiceGenderTypeSelected(
                    userChoiceGenderType = UserChoiceGenderType.FEMALE,
                    seatNumber = data[SEAT_INDEX] as String,
                    carNumber = data[CAR_INDEX] as String
                )
            }
        }
    }

    /**
     * Negative button means MALE.
     */
    override fun onNegativeButtonClick(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            GENDER_CHOOSING_DIALOG_TAG -> {
                val data = dialog.dialogTag as Array<*>
                presenter.onUserChoiceGenderTypeSelected(
                    userChoiceGenderType = UserChoiceGenderType.MALE,
                    seatNumber = data[SEAT_INDEX] as String,
                    carNumber = data[CAR_INDEX] as String
                )
            }
        }
    }

    /**
     * Neutral button means MIXED.
     */
    override fun onNeutralButtonClick(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            GENDER_CHOOSING_DIALOG_TAG -> {
                val data = dialog.dialogTag as Array<*>
                presenter.onUserChoiceGenderTypeSelected(
                    userChoiceGenderType = UserChoiceGenderType.MIXED,
                    seatNumber = data[SEAT_INDEX] as String,
                    carNumber = data[CAR_INDEX] as String
                )
            }
        }
    }

    /**
     * Needs the header holder created in onViewCreated.
     */
    override fun setParametersSelectionAvailability(availability: Boolean) {
        newOrderParamsViewHolder.setParametersAvailability(availability)
    }

    /**
     * Does nothing once the view is destroyed, because footerBinding is null then. The label
     * switches to tariff choice when non-refundable seats exist.
     */
    override fun updateNextButton(nonRefundableExist: Boolean) {
        footerBinding?.lofbButton?.setTexts(
            when {
                nonRefundableExist -> getString(R.string.new_order_next_button_select_tariff)
                else -> getString(R.string.new_order_next_button)
            }
        )
    }

    /**
     * The deep-link parameters travel in the extras bundle under a fixed key.
     */
    override fun openInternalLink(link: String, bduiDeepLinkParams: BduiDeepLinkParams) {
        requireContext().unsafeOpenUrlWithExtras(
            link,
            bundleOf("ARG_BDUI_DEEP_LINK_PARAM" to bduiDeepLinkParams)
        )
    }

    /**
     * Hands the link to another app.
     */
    override fun openExternalLink(link: String) {
        requireContext().unsafeOpenUrlInExternalApp(link)
    }

    /**
     * The binding is cleared before super, so the nullable getters and updateFadeVisibility see
     * null from here on.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * One card per car, followed by the laundry row when laundry is enabled. Every setter except
     * setPreselectedLevelType replaces state and calls notifyDataSetChanged, which rebinds all
     * rows.
     */
    private class CarInfoAdapter(
        private val onChangeLaundryOption: (Boolean) -> Unit,
        private val onSeatSelectionListener: CarInfoViewHolder.OnSeatSelectionListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * State read on every bind; carsData stays null until the first setCarsData call.
         */
        private var carsData: List<CarInfo>? = null
        private var carMetadata: List<CarMetadata>? = null
        private var isLaundryEnable: Boolean = false
        private var laundryMessage: String? = null
        private var isLaundryInclude: Boolean = false
        private var selectedCarNumber: String? = null
        private var selectedSeats: List<String>? = null
        private var updatedGenderSeatList: Map<UserChoiceGenderType, List<String>>? = null
        private var isNonRefundableHighlighting = false
        /**
         * Passed to every card. It is set without a notify, so it must be set before data arrives,
         * as onViewCreated does.
         */
        private var preselectedLevelType: String = ""

        // The laundry switcher, when enabled, is the last item after all car cards.
        override fun getItemViewType(position: Int): Int {
            // Example: 3 cars with laundry on gives an item count of 4. Positions 0 to 2 are cards
            // and position 3 is the laundry row.
            return if (isLaundryEnable && position == itemCount - 1) {
                LAUNDRY_VIEW_TYPE
            } else {
                ITEM_VIEW_TYPE
            }
        }

        fun setCarsData(
            carsData: List<CarInfo>,
            carMetadata: List<CarMetadata>,
            selectedCarNumber: String?,
            selectedSeats: List<String>,
            updatedGenderSeatList: Map<UserChoiceGenderType, List<String>>
        ) {
            this.carsData = carsData
            this.carMetadata = carMetadata
            this.selectedCarNumber = selectedCarNumber
            this.selectedSeats = selectedSeats
            this.updatedGenderSeatList = updatedGenderSeatList
            // Rebinds every row, so the seat selection on all cards is refreshed.
            notifyDataSetChanged()
        }

        fun setLaundryInfo(laundryMessage: String?, isLaundryInclude: Boolean) {
            this.laundryMessage = laundryMessage
            this.isLaundryInclude = isLaundryInclude
            notifyDataSetChanged()
        }

        fun setLaundryMode(isLaundryEnable: Boolean) {
            this.isLaundryEnable = isLaundryEnable
            notifyDataSetChanged()
        }

        fun setNonRefundableHighlighting(isHighlighting: Boolean) {
            isNonRefundableHighlighting = isHighlighting
            notifyDataSetChanged()
        }

        /**
         * Changes no rows by itself.
         */
        fun setPreselectedLevelType(levelType: String) {
            preselectedLevelType = levelType
        }

        /**
         * Inflated against the parent for its layout params but not attached; the RecyclerView
         * attaches the row.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            if (viewType == LAUNDRY_VIEW_TYPE) {
                LaundryViewHolder(
                    itemView = LayoutInflater.from(parent.context).inflate(
                        R.layout.wizard_train_layout_laundry_option_switcher,
                        parent,
                        false
                    ),
                    onChangeLaundryOption = onChangeLaundryOption
                )
            } else {
                CarInfoViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.wizard_train_item_car_card,
                        parent,
                        false
                    ),
                    onSeatSelectionListener
                )
            }

        /**
         * Only the laundry row reads the laundry state; car cards read the car lists.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == LAUNDRY_VIEW_TYPE) {
                (holder as LaundryViewHolder).bind(
                    laundryMessage = laundryMessage,
                    isLaundryInclude = isLaundryInclude,
                    isLaundryEnable = isLaundryEnable
                )
            } else {
                // Car positions index carsData directly because the laundry row comes after all
                // cars. Only the selected car gets the selected seats and gender lists, other cars
                // get an empty list and null, and only the last car gets isNeedCarNumber true.
                val carInfo = carsData!![position]
                (holder as CarInfoViewHolder).bind(
                    carInfo,
                    carMetadata.getCarMetadataByCode(carInfo.carMetadataCode)!!,
                    if (carInfo.number == selectedCarNumber) selectedSeats.orEmpty() else emptyList<String>(),
                    if (carInfo.number == selectedCarNumber) updatedGenderSeatList else null,
                    position == carsData!!.size - 1,
                    isNonRefundableHighlighting,
                    preselectedLevelType
                )
            }
        }

        /**
         * A null carsData counts as zero cars.
         */
        override fun getItemCount(): Int =
            (if (isLaundryEnable) ITEM_VIEW_TYPE else 0) + (carsData?.size ?: 0)

        /**
         * Shows the laundry message and its switch.
         */
        private class LaundryViewHolder(
            itemView: View,
            private val onChangeLaundryOption: (Boolean) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {
            private val linenMessageTV: TextView = itemView.findViewById(R.id.llos_text)
            private val switchCompat: SwitchCompat = itemView.findViewById(R.id.llos_switch)

            init {
                // A tap requests the opposite of the switch's current state. The switch itself
                // changes only when a later setLaundryInfo rebinds with a new include flag.
                itemView.findViewById<View>(R.id.llos_button).setOnClickListener {
                    onChangeLaundryOption(!switchCompat.isChecked)
                }
            }

            // The switch can be turned off through isLaundryEnable, leaving it visible but not
            // clickable.
            fun bind(
                laundryMessage: String?,
                isLaundryInclude: Boolean,
                isLaundryEnable: Boolean
            ) {
                linenMessageTV.text = laundryMessage
                switchCompat.isChecked = isLaundryInclude
                switchCompat.isEnabled = isLaundryEnable
            }
        }
    }

    /**
     * Shows the seat-selection message, and a tap on the subtitle calls specifyParametersListener.
     */
    private class HeaderViewHolder(
        private val binding: WizardTrainLayoutNewOrderParamsInfoBinding,
        textUtils: TextUtils,
        expandListener: (Boolean) -> Unit,
        specifyParametersListener: () -> Unit,
    ) : NewOrderParamsViewHolder(
        binding = binding,
        title = binding.root.context.getString(R.string.seat_selection_message),
        subtitle = null,
        textUtils = textUtils,
        listener = expandListener
    ) {
        init {
            setOnSubTitleClickListener { specifyParametersListener() }
        }

        // Highlights the trailing postfix of the parameters message.
        private fun getParametersCharSequence(): CharSequence {
            // The postfix string is used only for its length. Example: a message of 30 characters
            // with a postfix of 8 colors characters 22 to 30, which needs the postfix to be no
            // longer than the message.
            val context = binding.root.context
            val postfix =
                context.getString(R.string.seat_selection_message_parameters_postfix).length

            return SpannableString(
                context.getString(R.string.seat_selection_message_parameters)
            ).apply {
                // The inclusive flags let text inserted at either edge of the span take the color
                // too.
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, ru.torbetra.design.core.R.color.blueberry)
                    ),
                    length - postfix,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        /**
         * When parameters are available, the colored message becomes the subtitle; otherwise the
         * subtitle is cleared with null.
         */
        fun setParametersAvailability(isAvailable: Boolean) {
            setSubtitle(
                when {
                    isAvailable -> getParametersCharSequence()
                    else -> null
                }
            )
        }
    }
}
