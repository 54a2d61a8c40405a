/*
 * Shows a flight ticket's details in a RecyclerView and forwards every user action to the
 * presenter, which calls back through the DetailsView methods to refresh data, toggle progress and
 * show dialogs. The state and tariffs come from the arguments that the companion invoke sets, and
 * inject hands them, together with the two event handlers, to the DI component. When the
 * AviaDetailsRedesignFirstPart variant check returns true, a Compose button driven by the
 * presenter's view state replaces the classic ProgressButton, and passenger editing uses the new
 * voyagers picker instead of PlanePassengersDialog. Back handling is bound only between onResume
 * and onPause.
 */
package ru.torbetra.avia.wizard.screens.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.ab.api.campaigns.AviaDetailsRedesignFirstPart
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.core.views.TutuDialog
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.dialogs.PlanePassengersDialog
import ru.torbetra.avia.wizard.screens.AviaWizardActivity
import ru.torbetra.avia.wizard.screens.details.screen.ButtonNext
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment
import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.ext.unsafeOpenUrlWithExtras
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerBottomSheetContainerDialogFragment
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod

class DetailsFragment : BaseFragment<DetailsPresenter>(), DetailsView, SearchParametersUpdateListener {

    override val layoutId: Int = R.layout.fragment_flight_details
    override val title by lazy { getString(ru.torbetra.avia.core.R.string.common_ticket_details_title) }

    /**
     * Read lazily once from the arguments, so every later access shares one instance and the
     * in-place edits in the picker handler persist on it; without a KEY argument the cast of null
     * to a non-null type throws.
     */
    private val state: TicketDetailsState by lazy {
        arguments?.getSerializable(KEY) as TicketDetailsState
    }
    /**
     * checkNotNull throws IllegalStateException when TARIFFS_KEY is absent from the arguments.
     */
    private val tariffs: AviaTariffInputModel by lazy {
        checkNotNull(arguments?.getParcelable<AviaTariffInputModel>(TARIFFS_KEY))
    }

    @Inject lateinit var configFactory: Lazy<DetailsConfigFactory>
    @Inject lateinit var passengersPickerFactory: Lazy<VoyagersPickerSolutionFactory>
    @Inject lateinit var bookingInfoTextFormatter: BookingInfoTextFormatter
    @Inject lateinit var informersFeatureUi: InformersFeature.UiApi
    @Inject lateinit var abCampaignsManager: AbCampaignsManager

    /**
     * Passed into the DI component in inject; requireContext throws if an event arrives while the
     * fragment is detached.
     */
    private val informerEventHandler: (InformersFeatureOutput) -> Unit = { event ->
        when (event) {
            is InformersFeatureOutput.OpenUrl -> requireContext().unsafeOpenUrlWithExtras(url = event.value.value)
            is InformersFeatureOutput.OpenDeeplink -> requireContext().unsafeOpenUrlInExternalApp(strUrl = event.value.value)
        }
    }

    /**
     * Receives the new picker's results; SelectWithTravelClass is ignored, and only Select changes
     * the passenger lists.
     */
    private val voyagersPickerEventHandler: (VoyagersPickerSolutionOutput) -> Unit = { event ->
        when (event) {
            VoyagersPickerSolutionOutput.Dismiss -> dismissDialogFragment(VOYAGERS_PICKER_FRAGMENT_TAG)
            is VoyagersPickerSolutionOutput.SelectWithTravelClass -> Unit
            is VoyagersPickerSolutionOutput.Select -> {
                val adults = mutableListOf<Int>()
                val children = mutableListOf<Int>()
                val infants = mutableListOf<Int>()
                // Splits voyagers by type and keeps their order, e.g. ADULT 30, CHILD 7, ADULT 28
                // gives adults [30, 28], children [7] and infants [].
                event.voyagers.forEach { voyager ->
                    when (voyager.type) {
                        PassengerType.ADULT -> adults.add(voyager.age)
                        PassengerType.CHILD -> children.add(voyager.age)
                        PassengerType.INFANT -> infants.add(voyager.age)
                    }
                }
                // Replaces all three lists on the shared state's searchParams, so a type with no
                // voyagers becomes an empty list.
                state.searchParams.adults = adults
                state.searchParams.children = children
                state.searchParams.infants = infants
                // The picker is closed by the same tag used in showNewEditPassengersDialog before
                // the presenter recalculates the price for the updated params.
                dismissDialogFragment(VOYAGERS_PICKER_FRAGMENT_TAG)
                presenter.recalculatePriceForPassengers(state.searchParams)
            }
        }
    }

    private var recyclerViewDetails: RecyclerView? = null
    private var btnNext: ProgressButton? = null
    /**
     * Valid only between initUi, which sets the adapter, and onDestroyView, which clears the view;
     * at other times the cast of null throws.
     */
    private val adapter get() = recyclerViewDetails?.adapter as DetailsAdapter

    /**
     * Reading state and tariffs here triggers their lazy load from the arguments.
     */
    override fun inject() {
        activity.component.detailsComponent().create(
            view = this,
            state = state,
            aviaTariffInputModel = tariffs,
            informersEventHandler = informerEventHandler,
            voyagersPickerSolutionOutput = voyagersPickerEventHandler
        ).inject(detailsFragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        recyclerViewDetails = view.findViewById(R.id.rvDetails)
        btnNext = view.findViewById(R.id.btnNext)
        // Starts selected; setInProgress later flips this to the opposite of the progress flag.
        btnNext?.isSelected = true
        btnNext?.setOnClickListener { presenter.proceed() }

        val composeView = view.findViewById<ComposeView>(R.id.buttonNextCompose)
        // On the variant, the Compose button takes over, the classic button is hidden and the list
        // gets its own background.
        if (abCampaignsManager.checkVariantIsOnAndSave(AviaDetailsRedesignFirstPart)) {
            composeView.setContent {
                val viewState = presenter
                    .viewStateFlow
                    .collectAsStateWithLifecycle()

                // Nothing is composed while proceeding is unavailable, so the button disappears
                // instead of being disabled.
                if (viewState.value.isProceedAvailable) {
                    // remember keyed on presenter keeps the same onClick reference across
                    // recompositions.
                    ButtonNext(
                        textRes = viewState.value.nextButton,
                        isProgress = viewState.value.isNextButtonLoading,
                        onClick = remember(presenter) { presenter::proceed }
                    )
                }
            }
            recyclerViewDetails?.setBackgroundResource(R.color.layout_background_kite)
            btnNext?.visibility = View.GONE
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Bound on resume and released in onPause, so back presses reach this fragment only while
        // it is in the foreground.
        activity.bindBackPress(::onBackPressed)
    }

    override fun onPause() {
        activity.unbind()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view references after the view is destroyed makes later calls to btnNext a
        // no-op and later calls to adapter throw.
        btnNext = null
        recyclerViewDetails = null
    }

    private fun onBackPressed() {
        // Analytics is sent before the activity handles the back press.
        presenter.sendOnBackPressedAnalytics()
        activity.onBackPressed()
    }

    override fun initUi(hasPromoButton: Boolean) {
        val detailsAdapter = DetailsAdapter(
            fragment = this,
            showWarningListener = presenter::showWarning,
            showCarriersListener = presenter::showCarriers,
            editPassengers = state.config.passengersEditable to presenter::editPassengers,
            bookingInfoTextFormatter = bookingInfoTextFormatter,
            onTariffSelected = presenter::recalculatePriceForTariff,
            onAdditionalInfoClicked = presenter::onAdditionalInfoClicked,
            informerUiApi = informersFeatureUi,
        )
        recyclerViewDetails?.let {
            // Lays out items beyond the visible area in advance
            it.layoutManager = object : LinearLayoutManager(context) {
                // Index 0 is extra space before the visible area and index 1 after it; 5000 pixels
                // each way keeps off-screen items laid out ahead of scrolling.
                override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                    extraLayoutSpace[0] = EXTRA_SPACE
                    extraLayoutSpace[1] = EXTRA_SPACE
                }
            }
            it.adapter = detailsAdapter
        }
        // The promo button is set up only when the host is an AviaWizardActivity; with any other
        // activity, as? gives null and nothing happens.
        if (hasPromoButton) {
            (requireActivity() as? AviaWizardActivity)?.initPromocodeButton(
                PromoCodeScreenConfig(
                    launchMethod = PromoCodeScreenLaunchMethod.Navigation(
                        screen = PromoCodeScreenConfig.Screen.AVIA_DETAILS,
                        product = PromoCodeScreenConfig.Product.AVIA
                    )
                )
            )
        }
    }

    override fun setData(models: List<FlightDetailsModel>) {
        (recyclerViewDetails?.layoutManager as? LinearLayoutManager ?: return).apply {
            adapter.setData(models)
            setInProgress(false)
            // Scrolling to the first completely visible item after the update keeps the list at
            // the user's position.
            scrollToPosition(findFirstCompletelyVisibleItemPosition())
        }
    }

    /**
     * In progress, the button shows its progress state and is deselected; when done, it is
     * selected again.
     */
    private fun setInProgress(inProgress: Boolean) {
        btnNext?.setInProgress(inProgress)
        btnNext?.isSelected = !inProgress
    }

    /**
     * Hides only the classic button; the Compose button follows isProceedAvailable from the view
     * state.
     */
    override fun disableProceed() {
        btnNext?.visibility = View.GONE
    }

    /**
     * Marks the adapter as updating, puts the button into progress and gives it the proceed text
     * along with the given title resource.
     */
    override fun onUpdateStart(@StringRes titleResId: Int) {
        adapter.setUpdating(true)
        setInProgress(true)

        btnNext?.setTexts(
            getText(R.string.common_ticket_details_proceed_button),
            getString(titleResId)
        )
    }

    /**
     * Reverses onUpdateStart for both the adapter and the button.
     */
    override fun onUpdateDone() {
        adapter.setUpdating(false)
        setInProgress(false)
    }

    override fun showEditPassengersDialog(searchParams: SearchParameters) {
        if (abCampaignsManager.checkVariantIsOnAndSave(AviaDetailsRedesignFirstPart)) {
            showNewEditPassengersDialog(searchParams = searchParams)
        } else {
            // The old dialog receives a clone, so its edits do not touch the params passed in.
            val params = searchParams.clone()
            showDialogFragment(PlanePassengersDialog.newInstance(params))
        }
    }

    private fun showNewEditPassengersDialog(searchParams: SearchParameters) {
        // The config is built from the given search params, and the flow fragment gets its
        // arguments before it is shown.
        val config = configFactory
            .get()
            .createNewVoyagersPickerConfig(
                searchParameters = searchParams
            )
        val factory = passengersPickerFactory.get()
        val flow = factory.makeFlow()
        flow.arguments = VoyagersPickerBottomSheetContainerDialogFragment
            .createArgs(config)

        // The tag must match the one voyagersPickerEventHandler uses to dismiss the picker.
        showDialogFragment(
            flow,
            tag = VOYAGERS_PICKER_FRAGMENT_TAG
        )
    }

    /**
     * Each error dialog routes its positive button to its own presenter action.
     */
    override fun showNoSeatsDialog() {
        TutuDialog(
            context = requireContext(),
            text = getString(R.string.common_ticket_details_error_text),
            positiveButtonText = getString(R.string.android_ticket_details_error_positive_button_text),
            onAcceptListener = presenter::showOtherOffers
        ).show(buttonsLayout = TutuDialog.ButtonsLayout.HORIZONTAL)
    }

    override fun showNoBookDialog() {
        TutuDialog(
            context = requireContext(),
            text = getString(R.string.booking_details_error),
            positiveButtonText = getString(R.string.choose_another_flight),
            onAcceptListener = presenter::showOtherOffers
        ).show(buttonsLayout = TutuDialog.ButtonsLayout.HORIZONTAL)
    }

    override fun showPassengerBookErrorDialog() {
        TutuDialog(
            context = requireContext(),
            text = getString(R.string.booking_passengers_error),
            positiveButtonText = getString(R.string.choose_another_flight),
            onAcceptListener = presenter::showOtherOffers
        ).show(buttonsLayout = TutuDialog.ButtonsLayout.HORIZONTAL)
    }

    /**
     * Recalculates from the given params only and leaves state.searchParams unchanged, unlike the
     * new picker's Select handling.
     */
    override fun onSearchParametersUpdatedWithPassengers(searchParams: SearchParameters) {
        presenter.recalculatePriceForPassengers(searchParams)
    }

    companion object {
        private const val EXTRA_SPACE = 5000
        private const val LAYOUT_HEIGHT = 1
        private const val KEY = "state"
        private const val TARIFFS_KEY = "tariffs_key"
        private const val VOYAGERS_PICKER_FRAGMENT_TAG = "voyagers_picker"

        /**
         * Lets callers write DetailsFragment(state, tariff), and bundles both values under the
         * keys the lazy properties read.
         */
        operator fun invoke(
            state: TicketDetailsState,
            tariff: AviaTariffInputModel,
        ) = DetailsFragment().apply {
            arguments = bundleOf(KEY to state, TARIFFS_KEY to tariff)
        }
    }
}
