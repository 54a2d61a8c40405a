/*
 * Shows the list of train cars for an order and turns each presenter state into list updates,
 * filter tags, dialogs or bottom sheets, sending analytics alongside. Dependencies are injected in
 * onAttach. onViewCreated then wires the adapter, binds the presenter, sets up the toolbar and
 * prepares the service-package description sheet. After that, render and handleEvent react to
 * whatever the presenter pushes. Filter tags are rebuilt from the state maps on every FilterData
 * state, and each tag click goes back to the presenter with its label and the state it was drawn
 * with. The view binding exists only between onCreateView and onDestroyView, and the description
 * sheet callback is removed before the binding is cleared.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.ext.unsafeOpenUrlWithExtras
import ru.torbetra.core.filters.SeatLevelInfo
import ru.torbetra.design.FilterTagButton
import ru.torbetra.design.core.TutuInfoBottomSheet
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.kite.icons.Icons
import ru.torbetra.promo_code.presentation.ui.PromoButton
import ru.torbetra.train.core.utils.NoSlideBottomSheetBehavior
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.module.car.CarSelectionScreenModule
import ru.torbetra.train.wizard.dagger.module.car.DaggerCarSelectionComponent
import ru.torbetra.train.wizard.databinding.FragmentCarSelectionBinding
import ru.torbetra.train.wizard.domain.main.order.car.WholeCoupeAlertType
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.modal.BestSeatsBottomSheet
import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem
import ru.torbetra.train.wizard.ui.main.order.car.model.CarSelectionEvent
import ru.torbetra.train.wizard.ui.main.order.car.model.CarSelectionViewState
import ru.torbetra.train.wizard.ui.navigation.BackPressedBehavior

class CarSelectionFragment : FragmentWithPresenter(), CarSelectionContract.View, BackPressedBehavior {

    /**
     * Backing field for the view binding, cleared in onDestroyView; the binding getter throws
     * IllegalArgumentException if it is read while this is null.
     */
    private var _binding: FragmentCarSelectionBinding? = null
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var carSelectionPresenter: CarSelectionContract.Presenter

    @Inject
    lateinit var carSelectionAdapter: CarSelectionAdapter

    @Inject
    lateinit var bestSeatsAnalytics: BestSeatsAnalytics

    @Inject
    lateinit var bookingUpsaleAnalytics: BookingUpsaleAnalytics

    /**
     * One sheet instance is reused for every booking upsale state, so showTutuInfoBottomSheet can
     * push a new view state into a sheet that is already showing instead of opening another.
     */
    private val bookingUpsaleBottomSheet: TutuInfoBottomSheet by lazy {
        TutuInfoBottomSheet()
    }

    /**
     * Assigned in onViewCreated; onPause and onDestroyView read it, so they rely on the view
     * having been created.
     */
    private lateinit var descriptionDialog: BottomSheetBehavior<View>

    private lateinit var bottomSheetDescription: ServicePackageDescription
    /**
     * Holds only the dialog most recently built by showAlertDialog, so onDestroyView can dismiss
     * it; the whole-coupe dialogs are not kept here.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Read from the arguments in onViewCreated and passed to the presenter both when binding and
     * when building the filters.
     */
    private lateinit var preselectedCarType: String

    companion object {
        private const val PRESELECTED_CAR_TYPE = "preselected_car_type"
        private const val UUID_PARAM = "wizard_launch_bdui_block_uuid"

        /**
         * @param bduiUUID - bdui block uuid, passed on to the screen analytics.
         */
        fun getInstance(preselectedCarType: String?, bduiUUID: String?): CarSelectionFragment =
            CarSelectionFragment().apply {
                arguments = Bundle().apply {
                    // A null car type is stored as an empty string, so reading it back never
                    // yields null; the uuid is stored as given and may be null.
                    putString(PRESELECTED_CAR_TYPE, preselectedCarType.orEmpty())
                    putString(UUID_PARAM, bduiUUID)
                }
            }
    }

    /**
     * Keeps the dimmed background in step with the description sheet: gone while the sheet is
     * hidden, visible in every other state. It reads the binding, so it must be unregistered
     * before the binding is cleared.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : NoSlideBottomSheetBehavior() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.carSelectionBottomSheetBackground.visibility =
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
            }
        }

    override fun getPresenter(): PresenterWithRouter {
        return carSelectionPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentCarSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so the presenter, adapter and analytics exist
        // before any later callback reads them.
        DaggerCarSelectionComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .carSelectionScreenModule(CarSelectionScreenModule(this))
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val carSelectionBinding = binding

        // Falls back to an empty string when there are no arguments, which keeps the lateinit
        // value non-null.
        preselectedCarType = arguments?.getString(PRESELECTED_CAR_TYPE).orEmpty()

        val recyclerView: RecyclerView = carSelectionBinding.rvCarList
        recyclerView.adapter = carSelectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The level filter labels are resolved to localized text here, because the presenter works
        // with the label strings.
        carSelectionPresenter.bind(
            preselectedCarType,
            getString(R.string.car_level_top_filter),
            getString(R.string.car_level_bottom_filter)
        )

        // Only on a fresh creation, so restoring after a configuration change does not send the
        // screen-display event again.
        if (savedInstanceState == null) {
            carSelectionPresenter.trackScreenDisplayingAnalytics(
                preselectedCarType,
                arguments?.getString(UUID_PARAM),
            )
        }

        with(carSelectionBinding) {
            fpsToolbar.setTitle(R.string.service_packages_selection_title)
            // The toolbar back arrow goes through the presenter rather than popping the fragment
            // directly.
            fpsToolbar.setMainAction(Icons.angle_arrow_left_outline, carSelectionPresenter::onBackPressed)
        }

        val wizardBinding = binding.wizardTrainItemServicePackageDescriptionBinding
        descriptionDialog = BottomSheetBehavior.from<View>(wizardBinding.servicePackageDescriptionLayout)
        // The behavior must be hideable before it is set to STATE_HIDDEN, because a non-hideable
        // bottom sheet does not accept the hidden state. The callback is registered before the
        // sheet is hidden.
        descriptionDialog.isHideable = true
        descriptionDialog.addBottomSheetCallback(bottomSheetCallback)
        descriptionDialog.state = BottomSheetBehavior.STATE_HIDDEN
        // All later showing and hiding of the description goes through this wrapper, which holds
        // the layout, its behavior and the background view.
        bottomSheetDescription = ServicePackageDescription(
            wizardBinding.servicePackageDescriptionLayout,
            descriptionDialog,
            carSelectionBinding.carSelectionBottomSheetBackground
        )
    }

    override fun render(state: CarSelectionViewState) {
        when (state) {
            is CarSelectionViewState.Init -> {
                // The promo button is added only when the Init state enables it.
                if (state.promocodeButtonEnabled) {
                    binding.fpsToolbar.setOptionsActionWithoutRipple(
                        PromoButton(requireContext()),
                        carSelectionPresenter::onPromocodeButtonClick
                    )
                }
            }
            is CarSelectionViewState.ListItems -> {
                // Only one best-seats analytics event is sent per list, checked in the order
                // Loading, Filtered, Error. For example, a list holding both a Filtered and an
                // Error item tracks only INVALID_FILTERS_SELECTED, using the train number of the
                // first Filtered item.
                if (state.items.contains(CarListItem.BestSeats.Loading)) {
                    bestSeatsAnalytics.trackLoading()
                } else if (state.items.any { it is CarListItem.BestSeats.Filtered }) {
                    val train = state
                        .items
                        .filterIsInstance<CarListItem.BestSeats.Filtered>()
                        .first()
                    bestSeatsAnalytics.trackError(
                        train.trainNumber,
                        BestSeatsAnalytics.ErrorId.INVALID_FILTERS_SELECTED
                    )
                } else if (state.items.any { it is CarListItem.BestSeats.Error }) {
                    val train = state
                        .items
                        .filterIsInstance<CarListItem.BestSeats.Error>()
                        .first()
                    bestSeatsAnalytics
                        .trackError(train.trainNumber, BestSeatsAnalytics.ErrorId.AUTOCHOOSER_ERROR)
                }

                // Filters are requested only while the tag container is still empty, which in
                // practice means the first list render. The _binding check stops this from running
                // after the view has been destroyed.
                if (_binding != null && binding.llCarTypeFilters.childCount == 0) {
                    carSelectionPresenter.initCarTypeFilters(
                        preselectedCarType,
                        getString(R.string.car_level_top_filter),
                        getString(R.string.car_level_bottom_filter)
                    )
                }

                // The adapter is given the complete item list on every ListItems state.
                carSelectionAdapter.setData(state.items)
            }

            is CarSelectionViewState.FilterData -> initCarFilters(
                state.state.carTypeFilterState,
                state.state.seatLevelFilterState,
                state.state.isLevelFilterNeeded
            )

            is CarSelectionViewState.ShowTariffTypeAgesAlert -> {
                // The same text is shown in the dialog and sent with the analytics event, so the
                // event matches what the user saw.
                val message = getString(R.string.child_ages_alert_message)

                showAlertDialog(
                    title = getString(R.string.error),
                    message = message,
                    positive = getString(R.string.ok)
                )
                AnalyticsTrain
                    .sendEvent(
                        Event
                            .DetailsScreen
                            .ErrorOnNext
                            .create(message)
                    )
            }

            is CarSelectionViewState.ShowTrainInfoBottomSheet -> {
                showTrainInfoBottomSheet(
                    state.title,
                    state.description,
                    state.isNonRefundable
                )
            }

            is CarSelectionViewState.ShowCarrierInfoBottomSheet -> {
                showCarrierInfoBottomSheet(state.carrierName, state.carrierDescription)
            }
            is CarSelectionViewState.Close -> requireActivity().finish()

            is CarSelectionViewState.ShowNoSeatsAlert -> {
                // The count from the state fills the placeholder of the localized message.
                val message = getString(
                    R.string.service_packages_selection_seats_less_than_passengers_count,
                    state.count
                )
                showAlertDialog(
                    title = getString(R.string.error),
                    message = message,
                    positive = getString(R.string.ok)
                )
                AnalyticsTrain.sendEvent(Event.DetailsScreen.ErrorOnNext.create(message))
            }

            is CarSelectionViewState.ShowWholeCoupeAlert -> {
                // Both the message and the buttons depend on the alert type; see
                // showWholeCoupeAlertDialog.
                showWholeCoupeAlertDialog(state.alertType, state.carData)
            }

            is CarSelectionViewState.Error -> showAlertDialog(
                title = getString(R.string.error),
                message = "${getString(R.string.car_selection_error)}:\n${state.error.take(250)}",
                positive = getString(R.string.ok)
            )

            is CarSelectionViewState.ShowBestSeatsConfirm -> BestSeatsBottomSheet(
                data = state.bestSeatsCardViewItem,
                selectedCardPosition = state.selectedCardPosition,
                onProceed = {
                    carSelectionPresenter.onSelectBestSeatsOffer(
                        state.bestSeatsCardViewItem.carNumber,
                        state.bestSeatsCardViewItem.seats
                    )
                },
                analytics = bestSeatsAnalytics,
            )
                .show(childFragmentManager, "")

            is CarSelectionViewState.ShowBookingUpsaleView -> {
                // The view state carries the title, the description list, an OK label, the dismiss
                // callback and the close-click analytics callback.
                showTutuInfoBottomSheet(
                    TutuInfoBottomSheetViewState(
                        state.title,
                        state.descriptionList,
                        getString(ru.torbetra.design.core.R.string.btn_ok),
                        ::dismissBookingUpsaleBottomSheet,
                        bookingUpsaleAnalytics::trackCloseClick,
                    )
                )
            }
        }
    }

    override fun handleEvent(event: CarSelectionEvent) {
        when (event) {
            is CarSelectionEvent.OpenExternalLink -> requireContext().unsafeOpenUrlInExternalApp(event.link)
            is CarSelectionEvent.OpenInternalLink -> requireContext().unsafeOpenUrlWithExtras(
                event.link,
                bundleOf("ARG_BDUI_DEEP_LINK_PARAM" to event.deepLinkParams)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The description sheet is hidden when the fragment pauses, so it is not left open when
        // the screen is shown again.
        if (bottomSheetDescription.isShown()) {
            bottomSheetDescription.hide()
        }
    }

    override fun onDestroyView() {
        if (alertDialog != null) {
            // Dismisses the last stored alert so it does not outlive the view.
            alertDialog?.dismiss()
        }
        // Removed before the binding is nulled, because the callback reads
        // binding.carSelectionBottomSheetBackground.
        descriptionDialog.removeBottomSheetCallback(bottomSheetCallback)
        _binding = null
        super.onDestroyView()
    }

    private fun showTrainInfoBottomSheet(title: String, description: String?, isNonRefundable: Boolean) {
        // A null description shows the "no info" text. The non-refundable suffix is appended only
        // to a real description: for "Seats" with isNonRefundable true, the text is "Seats"
        // followed by the car_not_refundable string.
        val descriptionText = if (description == null) {
            getString(R.string.car_no_info)
        } else {
            description + if (isNonRefundable) getString(R.string.car_not_refundable) else ""
        }
        bottomSheetDescription.show(title, descriptionText)
    }

    private fun showCarrierInfoBottomSheet(carrierName: String, carrierDescription: String?) {
        val descriptionText = if (carrierDescription == null) {
            getString(R.string.car_no_info)
        } else {
            // Carrier descriptions arrive as HTML and are parsed in compact mode to plain text, so
            // the markup tags are dropped.
            Html.fromHtml(carrierDescription, Html.FROM_HTML_MODE_COMPACT).toString()
        }
        bottomSheetDescription.show(carrierName, descriptionText)
    }

    private fun showAlertDialog(title: String, message: String, positive: String? = null) {
        // With a null positive label the dialog gets no button and closes only by cancelling. Each
        // call overwrites alertDialog, so only the newest dialog is tracked.
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(title)
            .setMessage(message)
        positive?.let {
            builder.setPositiveButton(it) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        }
        alertDialog = builder.create()

        alertDialog?.show()
    }

    private fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState) {
        bookingUpsaleBottomSheet.setViewState(viewState)
        // If the sheet is already added, only its content is replaced; otherwise it is shown.
        if (!bookingUpsaleBottomSheet.isAdded) {
            bookingUpsaleBottomSheet.showNow(childFragmentManager, "")
        }
    }

    private fun dismissBookingUpsaleBottomSheet() {
        bookingUpsaleBottomSheet.dismiss()
    }

    private fun showWholeCoupeAlertDialog(
        alertType: WholeCoupeAlertType,
        carData: CarData,
    ) {
        // The when is exhaustive over the alert types, and the chosen text is also sent as the
        // analytics error.
        val message = when (alertType) {
            WholeCoupeAlertType.OnlyOneFullPrice -> getString(R.string.whole_coupe_alert_one_adult)
            WholeCoupeAlertType.MoreThanTwoWithPlace -> getString(R.string.whole_coupe_alert_more_than_two_with_place)
            WholeCoupeAlertType.ChildrenInOrder -> getString(R.string.whole_coupe_alert_children)
            WholeCoupeAlertType.MoreThanTwoInfantsInOrder -> getString(R.string.whole_coupe_alert_more_than_two_infants)
        }

        AnalyticsTrain.sendEvent(Event.DetailsScreen.ErrorOnNext.create(message))

        // A single full-price passenger can either add a passenger or continue, where continuing
        // calls onCardClicked with the car data and true. Every other alert type offers only to
        // change passengers or to cancel.
        if (alertType == WholeCoupeAlertType.OnlyOneFullPrice) {
            AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.whole_coupe_alert_one_adult_add_passenger)
                ) { _, _ -> carSelectionPresenter.onOpenPassengersCount() }
                .setNegativeButton(
                    getString(R.string.whole_coupe_alert_one_adult_resume)
                ) { _, _ -> carSelectionPresenter.onCardClicked(carData, true) }
                .show()
        } else {
            AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton(getString(R.string.change)) { _, _ -> carSelectionPresenter.onOpenPassengersCount() }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun initCarFilters(
        typeFilterState: Map<String, Boolean>,
        levelFilterState: Map<SeatLevelInfo, Boolean>,
        isLevelFilterNeeded: Boolean,
    ) {
        with(binding) {
            // The container is hidden only when there is exactly one car type and no level filter
            // is needed. For example, {"Coupe": true} with no level filter gives GONE, while an
            // empty map gives VISIBLE even though no type buttons are added.
            llCarTypeFilters.visibility =
                if (typeFilterState.isNotEmpty() && typeFilterState.size == 1 && !isLevelFilterNeeded) View.GONE else View.VISIBLE
            initCarFilterItems(typeFilterState, levelFilterState, isLevelFilterNeeded)
        }
    }

    private fun initCarFilterItems(
        typeFilterState: Map<String, Boolean>,
        levelFilterState: Map<SeatLevelInfo, Boolean>,
        isLevelFilterNeeded: Boolean,
    ) {
        // The adapter gets the top and bottom selection only when the level filter applies;
        // otherwise both are passed as false.
        val levelFilterTagsState = getLevelFilterTagsState(levelFilterState)

        if (isLevelFilterNeeded)
            carSelectionAdapter.setSelectedFilterLevel(levelFilterTagsState.first, levelFilterTagsState.second)
        else
            carSelectionAdapter.setSelectedFilterLevel(false, false)

        // Tags are rebuilt from scratch on every call, so old buttons and their captured states
        // are discarded.
        binding.llCarTypeFilters.removeAllViews()

        // Car type tags are added only when there are at least two types to choose between.
        if (typeFilterState.size > 1) {
            val carTypeButtons =
                typeFilterState
                    .map { configFilterButton(it.key, it.value, carSelectionPresenter::carTypeFilterTagClicked) }

            carTypeButtons.forEach(binding.llCarTypeFilters::addView)
        }

        if (isLevelFilterNeeded) {
            val carLevelButtons =
                levelFilterState
                    .map { configFilterButton(it.key.levelName, it.value, carSelectionPresenter::carLevelFilterTagClicked) }

            carLevelButtons.forEach(binding.llCarTypeFilters::addView)
        }

        with(binding.llCarTypeFilters) {
            // Every child is cast to FilterTagButton, so the container must hold only the tags
            // added above. Activation is then derived again from each tag's label.
            val allTags = (0 until childCount).map { getChildAt(it) as FilterTagButton }

            allTags.forEach {
                val tagState = getFilterTagState(it.text.toString(), typeFilterState, levelFilterState)
                it.isActivated = tagState
            }
        }
    }

    private fun getFilterTagState(
        tagText: String,
        typeFilterState: Map<String, Boolean>,
        levelFilterState: Map<SeatLevelInfo, Boolean>
    ): Boolean {
        // Car type labels are checked first, so a level sharing a type's label takes the type's
        // state. A label found in neither map counts as inactive.
        val typeFilterTag = typeFilterState[tagText]
        if (typeFilterTag != null) {
            return typeFilterTag
        } else {
            val levelFilterTag = levelFilterState
                .mapKeys { it.key.levelName }[tagText] ?: false
            return levelFilterTag
        }
    }

    private fun getLevelFilterTagsState(levelFilterState: Map<SeatLevelInfo, Boolean>): Pair<Boolean, Boolean> {
        // A missing level counts as unselected, and for a repeated level type the first entry
        // wins. For example, {TOP: true} gives (true, false).
        val filterState = levelFilterState
            .map { it.key.levelType to it.value }
        val topLevelState = filterState
            .find { it.first == LevelType.TOP }?.second ?: false
        val bottomLevelState = filterState
            .find { it.first == LevelType.BOTTOM }?.second ?: false

        return Pair(topLevelState, bottomLevelState)
    }

    private fun configFilterButton(
        filterText: String,
        filterState: Boolean,
        onClickAction: (String, Boolean) -> Unit
    ): FilterTagButton {
        val filterButton = FilterTagButton(requireContext())
        with(filterButton) {
            // Left padding of 8dp, converted to pixels and rounded. The other sides are 0.
            setPadding(
                UiUtils.convertDpToPx(requireContext(), 8f).roundToInt(),
                0,
                0,
                0
            )
            text = filterText
            contentDescription = filterText
            isActivated = filterState
            // The click passes the state captured when the tag was built, not its current
            // isActivated. The two agree because the tags are rebuilt on every FilterData state.
            setOnClickListener {
                onClickAction(filterText, filterState)
            }
        }
        return filterButton
    }
}
