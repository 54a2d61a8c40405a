/*
 * Builds a search form at runtime from a list of field configs sent by the view model, then draws
 * each later view-model state onto the field views it keeps. Dagger injection in onAttach supplies
 * the view-model factory. onViewCreated binds the layout, starts observing viewState and calls
 * init. The resulting InitSearchForm state makes handleState build every field through initView.
 * Each init method wires listeners, reports the field's init to the view model and stores the view
 * in a nullable field. Later states reach those fields through null-safe calls, and onDestroyView
 * clears them all.
 */
package ru.torbetra.search

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.search.databinding.FragmentSearchFormBinding
import ru.torbetra.search.domain.CalendarAbConfig
import ru.torbetra.search.domain.model.PassengerPickerType
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.presentation.DaggerSearchFormScreenComponent
import ru.torbetra.search.presentation.DribbleAnimationDirection
import ru.torbetra.search.presentation.PlaceToggleView
import ru.torbetra.search.presentation.RoundedButton
import ru.torbetra.search.presentation.SearchFormScreenConfig
import ru.torbetra.search.presentation.SearchFormScreenDependencies
import ru.torbetra.search.presentation.SearchFormScreenModule
import ru.torbetra.search.presentation.SearchFormViewModel
import ru.torbetra.search.presentation.SearchFormViewModelFactory
import ru.torbetra.search.presentation.SearchFormViewState
import ru.torbetra.search.presentation.TransportSelectorView
import ru.torbetra.search.solution.SearchFormDialog
import ru.torbetra.search.solution.safeOpenDialog
import ru.torbetra.search.solution.core.SearchFormCoreSolution
import ru.torbetra.suggest.R as SuggestR

/**
 * config and dependencies both go into the Dagger screen module. dependencies is also read
 * directly for uiConfigurator and for the hotels history fragment factory.
 */
public class SearchFormScreen(
    public val config: SearchFormScreenConfig,
    public val dependencies: SearchFormScreenDependencies,
) : Fragment(R.layout.fragment_search_form) {

    /**
     * Set by the Dagger inject call in onAttach. It must be in place before viewModel is first
     * read, and the first read is in onViewCreated.
     */
    @Inject
    lateinit var vmFactory: SearchFormViewModelFactory
    /**
     * Lazy delegate scoped to this fragment. The factory lambda is evaluated only on first access.
     */
    val viewModel: SearchFormViewModel by viewModels { vmFactory }

    /**
     * Non-null only between onViewCreated and onDestroyView. All reads go through the binding
     * getter at the end of the class.
     */
    private var _binding: FragmentSearchFormBinding? = null

    /**
     * Field references are filled by the matching init method and stay null when the config has no
     * such field. Because of that, every state for a missing field is a no-op in handleState and
     * onTransportChanged.
     */
    private var placeToggleView: PlaceToggleView? = null
    private var leftDateBtn: RoundedButton? = null
    private var rightDateBtn: RoundedButton? = null
    private var transportSelectorView: TransportSelectorView? = null
    private var submitButton: ProgressButton? = null
    private var passengersView: RoundedButton? = null

    override fun onAttach(context: Context) {
        // Injection runs first in onAttach, so vmFactory is set before anything can touch
        // viewModel.
        DaggerSearchFormScreenComponent.factory()
            .build(
                context = context.applicationContext,
                coreComponent = SearchFormCoreSolution.build(context),
                screenModule = SearchFormScreenModule(config, dependencies),
                applicationInfoProvider = context.getTutuCoreComponent()
                    .applicationInfoProvider
            )
            .inject(fragment = this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before observing, because handleState reads binding.container and
        // binding.hotelsHistoryContainer.
        _binding = FragmentSearchFormBinding.bind(view)
        (view as? ViewGroup)?.layoutTransition?.enableTransitionType(
            LayoutTransition.CHANGING
        )
        // Uses the view lifecycle owner, so the observer stops with the view and no state reaches
        // a destroyed binding.
        viewModel.viewState.observe(viewLifecycleOwner) { handleState(state = it) }
        // Called after the observer is registered, so the InitSearchForm state this leads to is
        // rendered.
        viewModel.init()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not just once per view.
        viewModel.onShowSearchForm()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        // Cleared along with the binding, so no reference outlives the views it points to.
        placeToggleView = null
        leftDateBtn = null
        rightDateBtn = null
        transportSelectorView = null
        submitButton = null
        passengersView = null
    }

    /**
     * Maps one field config to its view. The when covers every SearchFormConfig case, and
     * TwoColumnView calls back into this method for each column.
     */
    private fun initView(config: SearchFormConfig): View {
        return when (config) {
            SearchFormConfig.PlaceToggle -> initPlaceToggleView()
            is SearchFormConfig.LeftDate -> initLeftDateView(config.required, config.hintRes)
            is SearchFormConfig.RightDate -> initRightDateView()
            is SearchFormConfig.TransportSelector -> initTransportSelectorView()
            is SearchFormConfig.Passengers -> initPassengersView(config.type)
            SearchFormConfig.SubmitButton -> initSubmitButton()
            is SearchFormConfig.TwoColumnView -> initTwoColumnView(config)
            SearchFormConfig.HotelsHistory -> initHotelsHistoryView()
        }
    }

    /**
     * Puts two configs side by side in a horizontal LinearLayout. Each column gets weight 1, so
     * the width is split equally. Example: with a 4 dp margin at density 2.0, each side gets 8 px,
     * so the columns sit 16 px apart. A column's init method still sets the fragment's reference
     * field, just as at top level.
     */
    private fun initTwoColumnView(config: SearchFormConfig.TwoColumnView): View {
        val view = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
        }
        // The converted pixel value is truncated by toInt, so 4 dp at density 1.5 gives 6 px.
        val horizontalMarginPx = UiUtils.convertDpToPx(view.context, DEFAULT_MARGIN_START)
            .toInt()
        // Layout params are replaced after initView, but the default bottom margin is kept.
        initView(config.leftColumn).apply {
            layoutParams = createDefaultLayoutParams(context).apply {
                weight = 1f
                marginEnd = horizontalMarginPx
            }
        }.also { view.addView(it) }
        initView(config.rightColumn).apply {
            layoutParams = createDefaultLayoutParams(context).apply {
                weight = 1f
                marginStart = horizontalMarginPx
            }
        }.also { view.addView(it) }
        // The configurator runs last, so it sees the finished row with both columns attached.
        dependencies.uiConfigurator.configureTwoColumnView(view)
        return view
    }

    private fun initTransportSelectorView(): TransportSelectorView {
        return TransportSelectorView(requireContext()).apply {
            layoutParams = createDefaultLayoutParams(context)
            // Selection goes to the view model. The visible selection changes later, in
            // onTransportChanged, through setSelectedItem.
            setOnItemSelectedListener(viewModel::onTransportSelectorClick)
            viewModel.onTransportInit()
            transportSelectorView = this
            setOnToursClickListener(viewModel::onToursClickListener)
            dependencies.uiConfigurator.configureTransportSelectorView(this)
        }
    }

    private fun initPlaceToggleView(): PlaceToggleView {
        return PlaceToggleView(requireContext()).apply {
            layoutParams = createDefaultLayoutParams(context)
            // The press callbacks read the view's current from/to text when tapped, not when
            // created.
            setInteractionListeners(
                fromClickListener = { viewModel.onSuggesterFromPressed(initialText = getFromText()) },
                toClickListener = { viewModel.onSuggesterToPressed(initialText = getToText()) },
                swapClickListener = { _, _ -> viewModel.onSwapPlaces() }
            )
            viewModel.onPlaceToggleInit()
            placeToggleView = this
            dependencies.uiConfigurator.configurePlaceToggleView(this)
        }
    }

    /**
     * A null hint falls back to the departure string. Only a non-required left date gets a dismiss
     * listener.
     */
    private fun initLeftDateView(required: Boolean, @StringRes hint: Int?): RoundedButton {
        return RoundedButton(requireContext()).apply {
            id = R.id.leftDateBtn
            layoutParams = createDefaultLayoutParams(context)
            setHint(hint ?: R.string.search_screen_date_departure)
            setOnClickListener { viewModel.onLeftDateClick() }
            if (!required) {
                setOnDismissListener(viewModel::onLeftDateDismissClick)
            }
            viewModel.onLeftDateInit()
            leftDateBtn = this
            dependencies.uiConfigurator.configureLeftDateView(this)
        }
    }

    private fun initRightDateView(): RoundedButton {
        return RoundedButton(requireContext()).apply {
            id = R.id.rightDateBtn
            layoutParams = createDefaultLayoutParams(context)
            setHint(R.string.search_screen_date_return)
            setOnClickListener { viewModel.onRightDateClick() }
            // Unlike the left date, the return date always gets a dismiss listener.
            setOnDismissListener(viewModel::onRightDateDismissClick)
            viewModel.onRightDateInit()
            rightDateBtn = this
            dependencies.uiConfigurator.configureRightDateView(this)
        }
    }

    /**
     * A tap only reports the picker type to the view model. The picker itself opens later, from a
     * StartPassengerPicker or StartAviaPassengerPicker state.
     */
    private fun initPassengersView(type: PassengerPickerType): RoundedButton {
        return RoundedButton(requireContext()).apply {
            id = R.id.passengerField
            layoutParams = createDefaultLayoutParams(context)
            setOnClickListener { viewModel.beforePassengerPickerInit(type = type) }
            passengersView = this
            viewModel.onPassengersInit()
            // The size is MAX_TEXT_SIZE times scaledDensity. Example: scaledDensity 2.0 gives 36.
            setTextSize(resources.displayMetrics.scaledDensity * MAX_TEXT_SIZE)
            dependencies.uiConfigurator.configurePassengersView(view = this)
        }
    }

    /**
     * Reuses the container already in the layout rather than creating a view, and fills it with
     * the history fragment from the dependencies.
     */
    private fun initHotelsHistoryView(): View {
        val hotelsHistoryContainer = binding.hotelsHistoryContainer
        // Detached here; handleState adds it back to the container in config order
        binding.container.removeView(hotelsHistoryContainer)
        // commit is asynchronous. handleState re-adds the container to the hierarchy in the same
        // pass, before the transaction runs.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.hotelsHistoryContainer,
                dependencies.hotelsHistorySolutionFactory.makeHotelHistoryListFlow()
            )
            .commit()
        dependencies.uiConfigurator.configureHotelsHistoryView(view = hotelsHistoryContainer)
        return hotelsHistoryContainer
    }

    private fun initSubmitButton(): ProgressButton {
        return ProgressButton(requireContext()).apply {
            layoutParams = createDefaultLayoutParams(context)
            setText(R.string.search_screen_find_tickets)
            // Passes 2500 ms to the debounce helper for submit taps.
            setOnClickListenerWithDebounce(2500L) { viewModel.onSubmitClick() }
            submitButton = this
            dependencies.uiConfigurator.configureSubmitButton(this)
        }
    }

    /**
     * The only consumer of viewState. Each state touches only the views it names.
     */
    private fun handleState(state: SearchFormViewState) {
        when (state) {
            is SearchFormViewState.InitSearchForm -> {
                // All views are built first, then added in config order. The container is not
                // cleared beforehand, so each InitSearchForm appends to what is already there.
                state.config.map { initView(it) }
                    .forEach { binding.container.addView(it) }
            }

            // Errors
            is SearchFormViewState.SuggestError -> {
                placeToggleView?.showError()
            }

            is SearchFormViewState.ReturnDateError -> {
                // Both date-related errors shake the return-date button to the right. PeriodError
                // below does the same.
                rightDateBtn?.runDribbleAnimation(DribbleAnimationDirection.RIGHT)
            }

            is SearchFormViewState.PeriodError -> {
                rightDateBtn?.runDribbleAnimation(DribbleAnimationDirection.RIGHT)
            }

            // Items changed
            is SearchFormViewState.TransportSuccess -> {
                onTransportChanged(state.kind)
            }

            is SearchFormViewState.LeftDateSuccess -> {
                leftDateBtn?.setText(state.formattedDate)
            }

            is SearchFormViewState.RightDateSuccess -> {
                rightDateBtn?.setText(state.formattedDate)
            }

            is SearchFormViewState.SuggestsSuccess -> {
                placeToggleView?.setFromToText(state.fromCityName, state.toCityName)
            }

            is SearchFormViewState.PassengersSuccess -> {
                passengersView?.setText(state.passengersTitle)
            }

            // Last input data
            is SearchFormViewState.LastInputData -> {
                // Restores all fields at once. Transport goes first, so hints and visibility match
                // the kind before the texts are set.
                onTransportChanged(state.transport)
                leftDateBtn?.setText(state.date)
                rightDateBtn?.setText(state.returnDate)
                placeToggleView?.setFromToText(state.fromCityName, state.toCityName)
                passengersView?.setText(state.passengersTitle)
            }

            // Starters
            is SearchFormViewState.StartCalendar -> {
                // The calendar A/B config chooses between the new and old calendar dialogs. Its
                // value is passed through unchanged as payload.
                when (val calendarConfig = state.config) {
                    is CalendarAbConfig.New -> {
                        safeOpenDialog(
                            dialog = SearchFormDialog.NEW_CALENDAR,
                            config = calendarConfig.value
                        )
                    }

                    is CalendarAbConfig.Old -> {
                        safeOpenDialog(
                            dialog = SearchFormDialog.CALENDAR,
                            config = calendarConfig.value
                        )
                    }
                }
            }

            is SearchFormViewState.StartSuggester -> {
                // The view model's suggester config is passed through as the dialog payload.
                safeOpenDialog(
                    dialog = SearchFormDialog.SUGGEST,
                    config = state.config
                )
            }

            is SearchFormViewState.StartPassengerPicker -> {
                safeOpenDialog(
                    dialog = SearchFormDialog.PASSENGERS,
                    config = state.config
                )
            }

            is SearchFormViewState.StartAviaPassengerPicker -> {
                safeOpenDialog(
                    dialog = SearchFormDialog.AVIA_PASSENGERS,
                    config = state.config
                )
            }

            is SearchFormViewState.ShowHotelsLabel -> {
                // Applies only if a transport selector was built.
                transportSelectorView?.setHotelsBadge(badgeUrl = state.labelUrl)
            }
        }
    }

    /**
     * Switches field hints, texts and history visibility between the ticket kinds and HOTELS. It
     * then marks the kind as selected, so the selector also updates when the kind comes from
     * LastInputData.
     */
    private fun onTransportChanged(transport: TransportSelectorView.KIND) {
        when (transport) {
            TransportSelectorView.KIND.ALL,
            TransportSelectorView.KIND.PLANE,
            TransportSelectorView.KIND.TRAIN,
            TransportSelectorView.KIND.BUS -> {
                placeToggleView?.state = PlaceToggleView.State.PlaceToggle
                leftDateBtn?.setHint(R.string.search_screen_date_departure)
                rightDateBtn?.setHint(R.string.search_screen_date_return)
                submitButton?.setText(R.string.search_screen_find_tickets)
                passengersView?.let {
                    dependencies.uiConfigurator.configurePassengersView(view = it)
                }
                // Any ticket kind hides the hotels history.
                binding.hotelsHistoryContainer.visibility = View.GONE
            }

            TransportSelectorView.KIND.HOTELS -> {
                // Hotels use one place field with its own hint instead of the from/to pair.
                placeToggleView?.state = PlaceToggleView.State.SinglePlace(SuggestR.string.suggest_hint_hotels)
                leftDateBtn?.setHint(R.string.search_screen_date_check_in)
                rightDateBtn?.setHint(R.string.search_screen_date_check_out)
                submitButton?.setText(R.string.search_screen_find_hotels)

                val historyContainer = binding.hotelsHistoryContainer
                // An empty container means no history content has been added yet. In that case the
                // passengers field gets extra bottom space equal to the from-view height, instead
                // of the history being shown.
                if (historyContainer.childCount == 0) {
                    passengersView?.let {
                        dependencies.uiConfigurator.configurePassengersView(view = it)
                    }
                    val layoutParams = passengersView?.layoutParams as? LinearLayout.LayoutParams
                    // Example: a bottom margin of 16 px plus a from-view height of 120 px gives
                    // 136 px. A missing placeToggleView adds 0.
                    layoutParams?.let { it.bottomMargin += placeToggleView?.getFromViewHeight() ?: 0 }
                } else {
                    // With content present, the history becomes visible under the form.
                    historyContainer.visibility = View.VISIBLE
                }
            }
        }
        transportSelectorView?.selectedItem = transport
    }

    private companion object {
        /**
         * Multiplied by scaledDensity in initPassengersView.
         */
        private const val MAX_TEXT_SIZE = 18f
        /**
         * In dp, converted to pixels for each two-column gap.
         */
        private const val DEFAULT_MARGIN_START = 4f

        /**
         * Every field fills the width, wraps its height and shares one bottom margin from dimens.
         */
        private fun createDefaultLayoutParams(context: Context): LinearLayout.LayoutParams {
            return LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.default_margin_bottom)
            }
        }
    }

    /**
     * Throws if read outside onViewCreated..onDestroyView. Callers must only run while the view
     * exists.
     */
    private val binding: FragmentSearchFormBinding
        get() = _binding!!
}
