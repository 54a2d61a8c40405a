/*
 * Hosts a ticket details flow. It reads a ticket, search parameters and flags from the launching
 * intent and opens a details fragment as the root screen. It then serves as the router that
 * fragments call to reach book error, text, web or promo code screens, or to finish with a result
 * for the caller. Every screen replaces the single fragment container: the root clears the back
 * stack, and other screens are pushed only when they ask to be returned to. A back press goes
 * first to a one-shot listener that a fragment binds, and otherwise to default handling. In
 * redesign mode a Compose nav bar takes over from the classic toolbar and reads its title and
 * promo state from the view model.
 */
package ru.torbetra.avia.wizard.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.Tracker
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.avia.core.di.getAviaCoreComponent
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.core.logic.model.states.TextState
import ru.torbetra.avia.core.logic.model.states.TicketDetailsConfig
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.core.logic.model.states.WebState
import ru.torbetra.avia.wizard.BookingInfoTextFormatterModule
import ru.torbetra.avia.wizard.DaggerWizardComponent
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.WizardComponent
import ru.torbetra.avia.wizard.WizardModule
import ru.torbetra.avia.wizard.screens.details.DetailsFragment
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.avia.wizard.screens.error.BookErrorFragment
import ru.torbetra.avia.wizard.screens.other.TextFragment
import ru.torbetra.avia.wizard.screens.other.WebFragment
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.isPtt
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.promo_code.PromoCodeBottomSheetFragment
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.di.promocodeApi
import ru.torbetra.promo_code.presentation.ui.PromoButton

class AviaWizardActivity : AppCompatActivity(), WizardRouter, BackPressedBinding {

    companion object {
        private const val TICKET = "ticket"
        private const val SEARCH_PARAMS = "search_params"
        private const val DETAILS_ONLY = "details_only"
        private const val WITH_BOOKING_UPSALE = "with_booking_upsale"
        private const val TARIFF_INPUT = "tariff_input"

        const val RESULT = "result"
        const val SEARCH_REQUEST = "search_request"

        /**
         * No search parameters are passed, so the intent is flagged details-only and carries a
         * default SearchParameters.
         */
        fun createDetailsIntent(context: Context, ticket: SearchedTicket) =
            createIntent(context, ticket)

        fun createWizardIntent(
            context: Context,
            searchedTicket: SearchedTicket,
            searchParameters: SearchParameters,
            withBookingUpsale: Boolean,
            userWaySearchRequest: UserWaySearchRequest? = null,
            flightTariffs: AviaTariffInputModel? = null,
        ): Intent = createIntent(
            context = context,
            searchedTicket = searchedTicket,
            searchParams = searchParameters,
            withBookingUpsale = withBookingUpsale,
            userWaySearchRequest = userWaySearchRequest,
            flightTariffs = flightTariffs,
        )

        /**
         * DETAILS_ONLY is derived from whether searchParams is null: createDetailsIntent writes
         * true and createWizardIntent writes false. onCreate passes its negation as startFlow.
         */
        private fun createIntent(
            context: Context,
            searchedTicket: SearchedTicket,
            searchParams: SearchParameters? = null,
            withBookingUpsale: Boolean = false,
            userWaySearchRequest: UserWaySearchRequest? = null,
            flightTariffs: AviaTariffInputModel? = null,
        ): Intent {
            return Intent(context, AviaWizardActivity::class.java).apply {
                putExtra(TICKET, searchedTicket)
                // A default instance is always written, so the non-null cast in searchParameters
                // also holds for details-only launches.
                putExtra(SEARCH_PARAMS, searchParams ?: SearchParameters())
                putExtra(DETAILS_ONLY, searchParams == null)
                putExtra(WITH_BOOKING_UPSALE, withBookingUpsale)
                // The safe casts write null when a value is not Parcelable; the reading side then
                // falls back to a default instance.
                putExtra(SEARCH_REQUEST, userWaySearchRequest as? Parcelable)
                putExtra(TARIFF_INPUT, flightTariffs as? Parcelable)
            }
        }
    }

    /**
     * One-shot: onBackPressed clears it before invoking it, so a fragment must rebind to intercept
     * the next press.
     */
    private var backPressedListener: (() -> Unit)? = null

    // region INJECTION
    internal val component: WizardComponent by lazy {
        // Built on first access, which happens through the view model factory; WizardModule
        // receives this activity.
        DaggerWizardComponent.builder()
            .tutuCoreComponent(getTutuCoreComponent())
            .aviaCoreComponent(getAviaCoreComponent())
            .wizardModule(WizardModule(this))
            .bookingInfoTextFormatterModule(BookingInfoTextFormatterModule())
            .promocodeApi(promocodeApi)
            .build()
    }
    // endregion

    // region EXTRAS
    private val searchedTicket: SearchedTicket by lazy { intent.getSerializableExtra(TICKET) as SearchedTicket }
    /**
     * Falls back to an empty AviaTariffInputModel when no tariffs were passed or the extra has
     * another type.
     */
    private val aviaTariffInputModel: AviaTariffInputModel by lazy { intent.getParcelableExtra<Parcelable>(TARIFF_INPUT) as? AviaTariffInputModel ?: AviaTariffInputModel() }
    /**
     * Uses no safe cast. A launch without SEARCH_PARAMS would throw here, which createIntent
     * prevents by always writing a value.
     */
    private val searchParameters: SearchParameters by lazy { intent.getSerializableExtra(SEARCH_PARAMS) as SearchParameters }
    private val isShowDetailsOnly by lazy { intent.getBooleanExtra(DETAILS_ONLY, false) }
    /**
     * Defaults to an empty UserWaySearchRequest when the extra is absent or of another type; its
     * search_id ends up in the checkout result.
     */
    private val userWaySearchRequest: UserWaySearchRequest by lazy { intent.getSerializableExtra(SEARCH_REQUEST) as? UserWaySearchRequest ?: UserWaySearchRequest() }
    private val withBookingUpsale: Boolean by lazy { intent.getBooleanExtra(WITH_BOOKING_UPSALE, false) }
    // endregion

    // region UI
    private lateinit var toolbar: TutuToolbar
    // endregion

    // region PRIVATE
    private val viewModel: AviaWizardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory lambda runs only when the provider holds no stored instance, so the
        // component's view model is created once and reused across recreation.
        ViewModelProvider(this, viewModelFactory { component.viewModel }).get(AviaWizardViewModel::class.java)
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both events are sent on every onCreate, including recreation, because savedInstanceState
        // is not checked.
        Tracker.sendEvent("qv9wmd")
        FunnelTracker.sendEvent("AviaDetails.Show")
        setContentView(R.layout.activity_avia_wizard)
        toolbar = findViewById(R.id.toolbar)
        setupBars(
            statusColorRes = R.color.transparent,
            navigationColorRes = ru.torbetra.design.core.R.color.tutu_view_background,
        )
        // Routed through onBackPressed so that a bound listener can intercept the toolbar's back
        // action.
        toolbar.setMainAction { onBackPressed() }
        val composeToolbar = findViewById<ComposeView>(R.id.compose_toolbar)
        // In redesign mode the classic toolbar is only hidden, and it still receives title and
        // promo calls; the Compose bar renders from the view model state instead.
        if (viewModel.shouldShowRedesign) {
            toolbar.visibility = View.GONE
            composeToolbar.setContent {
                val state = viewModel.viewStateFlow.collectAsStateWithLifecycle().value
                // Nothing is drawn until the state flow emits a non-null state.
                state?.also { state ->
                    KiteTheme(false) {
                        AviaWizardNavBar(
                            title = state.toolbarTitle,
                            isShowOptions = state.showPromocodeAction,
                            onBackPressed = ::onBackPressed,
                            onOptionsBtnClicked = ::toPromocodeScreen
                        )
                    }
                }
            }
        }

        // Runs only on the first onCreate; after recreation the restored fragments and back stack
        // are kept.
        if (savedInstanceState == null) {
            toInitial(searchedTicket, searchParameters, !isShowDetailsOnly, withBookingUpsale)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the locale from the locale service before anything is
        // inflated, so resources resolve in that locale.
        val localeService = newBase.getTutuCoreComponent().localeService
        super.attachBaseContext(LanguageHelper.onAttach(newBase, localeService.getLocale()))
    }

    override fun onBackPressed() {
        // Read into a local first so the field can be cleared before the listener runs, which lets
        // the listener rebind itself.
        val listener = backPressedListener
        if (listener != null) {
            backPressedListener = null
            listener.invoke()
        } else super.onBackPressed()
    }

    /**
     * Updates both the classic toolbar and the view model, so whichever bar is visible shows the
     * title.
     */
    fun initToolbarTitle(title: String) {
        toolbar.setTitle(title)
        viewModel.setToolbarTitle(title)
    }

    /**
     * The classic toolbar gets a promo button, and the view model flag drives isShowOptions on the
     * Compose bar.
     */
    fun initPromocodeButton(config: PromoCodeScreenConfig) {
        toolbar.setOptionsActionWithoutRipple(PromoButton(this)) {
            toPromocodeScreen(config)
        }
        viewModel.setIsPromocodeAvailable(true)
    }

    fun hideSoftInput() {
        // Falls back to a new, unattached View when nothing has focus; such a view has no window
        // token.
        val focusedView = currentFocus ?: View(this)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    private fun popFullBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry down to the bottom of the
        // stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The fragment always replaces the container. isFirst clears the stack, and an entry is pushed
     * only when the screen is not first and withReturn is set. For example, toText pushes an
     * entry, so Back returns to the details screen. toBookError pushes nothing, so Back after it
     * leaves the activity unless a listener is bound.
     */
    private fun navigate(fragment: Fragment, addToBackStackName: String, isFirst: Boolean = false, withReturn: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
        if (isFirst) {
            // The pop and the commit below are both queued, pop first, so the new root lands on an
            // emptied stack.
            popFullBackStack()
        }

        if (!isFirst && withReturn) {
            transaction.addToBackStack(addToBackStackName)
        }

        // Allowing state loss lets navigation proceed after state has been saved, though such a
        // transaction may be lost when the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    private fun finishWithResult(result: AviaWizardResult) {
        // The caller receives the AviaWizardResult under the RESULT key.
        val intent = Intent().putExtra(RESULT, result)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun toInitial(ticket: SearchedTicket, params: SearchParameters, startFlow: Boolean, withBookingUpsale: Boolean) {
        // Full wizard launch, with startFlow true and isPtt true: passenger editing, purchase and
        // the expired-search subscription are on and fromWizard is off. A details-only launch gives
        // fromWizard true with no purchase and no passenger editing.
        val config = TicketDetailsConfig(
            priceByCategory = isPtt(),
            passengersEditable = startFlow,
            allowPurchase = startFlow && isPtt(),
            fromWizard = !startFlow,
            subscribeToExpiredSearch = startFlow,
            withBookingUpsale = withBookingUpsale
        )

        navigate(
            DetailsFragment(
                TicketDetailsState(
                    ticket = ticket,
                    searchParams = params,
                    config = config,
                    userWaySearchRequest = userWaySearchRequest,
                ),
                aviaTariffInputModel,
            ),
            "details",
            isFirst = true
        )
    }

    override fun toDetails(state: TicketDetailsState) {
        // Pushed onto the back stack only when config.fromWizard is set; otherwise it replaces the
        // current screen with no way back.
        navigate(DetailsFragment(state, aviaTariffInputModel), "details", withReturn = state.config.fromWizard)
    }

    override fun toCheckout(offerPackId: String) {
        // searchId comes from the intent's search request, or from the default one when none was
        // passed.
        val result = AviaWizardResult.ShowCheckout(
            offerPackId = offerPackId,
            userWaySearchId = userWaySearchRequest.search_id
        )
        finishWithResult(result)
    }

    override fun toBookError(state: TicketDetailsState) {
        navigate(BookErrorFragment(state), "book_error")
    }

    override fun toText(titleResId: Int, content: String) {
        val textState = TextState(title = getString(titleResId), content = content)
        // Text and web screens always push an entry, so Back returns to the screen that opened
        // them.
        navigate(TextFragment(textState), "text", withReturn = true)
    }

    override fun toWeb(url: String, title: String) {
        val state = WebState.Url(title = title, url = url)
        navigate(WebFragment(state), "web", withReturn = true)
    }

    override fun toOtherOffers() {
        finishWithResult(AviaWizardResult.ShowOthers)
    }

    override fun toSupport() {
        finishWithResult(AviaWizardResult.ShowSupport)
    }

    override fun toPromocodeScreen(config: PromoCodeScreenConfig) {
        // Shown as a dialog without a tag, outside the container and the back stack handling in
        // navigate.
        PromoCodeBottomSheetFragment.newInstance(config = config)
            .show(supportFragmentManager, null)
    }

    override fun back() {
        // Goes through onBackPressed so that a bound listener is consumed first.
        onBackPressed()
    }

    override fun back(fragmentToRemove: Fragment) {
        // Removes the given fragment with a queued commit, then queues a pop of the top back stack
        // entry; both run in that order.
        supportFragmentManager.beginTransaction()
            .remove(fragmentToRemove)
            .commit()
        supportFragmentManager.popBackStack()
    }

    override fun bindBackPress(listener: () -> Unit) {
        // Replaces any earlier listener, so only the latest binding is kept.
        backPressedListener = listener
    }

    override fun unbind() {
        backPressedListener = null
    }
}
