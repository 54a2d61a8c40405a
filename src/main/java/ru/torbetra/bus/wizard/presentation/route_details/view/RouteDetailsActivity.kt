/*
 * Shows the details of one bus route and sends the user on to seat choice, the stop list or
 * checkout. Moxy supplies a RouteDetailsPresenter built from the intent's screen arguments, and
 * the presenter drives the screen through the RouteDetailsView callbacks, from binding route data
 * to showing errors, weather and the next step. Results come back three ways: the checkout
 * launcher, onActivityResult for the passengers request, and a sticky WizardKillMeEvent received
 * over EventBus while the activity is resumed. The checkout and kill-event paths set the activity
 * result and finish, and the inherited transitionProcess flag stops a second tap from starting
 * another transition.
 */
package ru.torbetra.bus.wizard.presentation.route_details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bus.wizard.BusWizardResult
import ru.torbetra.bus.wizard.R
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter
import ru.torbetra.bus.wizard.presentation.core.view.BaseToolbarActivityWizard
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusLoadingErrorView
import ru.torbetra.bus.wizard.presentation.refundrules.presentation.RefundRulesBottomSheet
import ru.torbetra.bus.wizard.presentation.route_details.RouteDetailsView
import ru.torbetra.bus.wizard.presentation.route_details.arguments.BusRouteDetailsScreenArguments
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.api.schedule.RefundConditions
import ru.torbetra.bus_core.domain.weather.Weather
import ru.torbetra.bus_core.presentation.widget.NoInternetView
import ru.torbetra.bus_core.utils.BusDateUtils
import ru.torbetra.bus_core.utils.WizardKillMeEvent
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.core.ext.formatPrice
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.animation.AnimationType
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.foundation.models.Product
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.presentation.RatingsBottomSheetView

class RouteDetailsActivity : BaseToolbarActivityWizard(), RouteDetailsView {

    @InjectPresenter
    lateinit var presenter: RouteDetailsPresenter

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. A null result is ignored by handleCheckoutResult and the
     * screen stays open.
     */
    private val checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig> =
        registerForActivityResult(CheckoutSolutionActivityResultContract) { result: CheckoutSolutionResult? ->
            handleCheckoutResult(result)
        }

    /**
     * Read from the intent once, on first use. It is null when the caller passed no config or
     * something that is not an MtpConfig. The button click and goToNextActionAndFinish both pass
     * this same value.
     */
    private val mtpConfig: MtpConfig? by lazy {
        intent.getSerializableExtra(MTP_CONFIG) as? MtpConfig
    }

    private lateinit var noInternet: NoInternetView
    private lateinit var routeDetailsButton: ProgressButton
    private lateinit var routeDetailsContainer: LinearLayout
    private lateinit var routeDetailsPrice: TextView
    private lateinit var routeDetailsCount: TextView
    private lateinit var bottomEmptyView: View
    private lateinit var nearestDepartureDate: TextView
    private lateinit var routeDetailsRemains: TextView
    private lateinit var routeDetailsOrderInfoContainer: LinearLayout
    private lateinit var noOnlineSale: TextView
    private lateinit var scrollView: ScrollView
    private lateinit var busLoadingError: BusLoadingErrorView
    private lateinit var progress: ProgressBar
    private lateinit var ratingBottomSheetView: RatingsBottomSheetView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        noInternet = findViewById(R.id.no_internet)
        routeDetailsButton = findViewById(R.id.route_details_button)
        routeDetailsContainer = findViewById(R.id.route_details_container)
        routeDetailsPrice = findViewById(R.id.route_details_price)
        routeDetailsCount = findViewById(R.id.route_details_count)

        bottomEmptyView = findViewById(R.id.bottom_empty_view)
        nearestDepartureDate = findViewById(R.id.nearest_departure_date)
        routeDetailsRemains = findViewById(R.id.route_details_remains)
        routeDetailsOrderInfoContainer = findViewById(R.id.route_details_order_info_container)
        noOnlineSale = findViewById(R.id.no_online_sale)
        scrollView = findViewById(R.id.scroll_view)
        busLoadingError = findViewById(R.id.bus_loading_error)
        progress = findViewById(R.id.progress)
        ratingBottomSheetView = findViewById(R.id.rating_bottom_sheet_view)

        // RESULT_OK is the default result, so leaving with the back button still reports OK. Only
        // the loading-error OK button switches it to RESULT_CANCELED, and a checkout result
        // replaces it with one that carries data.
        setResult(RESULT_OK)

        // Retry asks the presenter for the route again. This view is made visible by showError.
        noInternet.setRetryListener {
            presenter.getBusDetailInfo()
        }

        routeDetailsButton.setOnClickListener { presenter.goToNextAction(mtpConfig) }
    }

    override fun onResume() {
        // Registering here and unregistering in onPause limits delivery of WizardKillMeEvent to
        // the resumed state. Because the subscription is sticky, an event posted while the screen
        // was paused arrives on the next resume.
        EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.wizard_bus_activity_route_details
    }

    /**
     * With a date the trip can be booked, so the next-action button is shown. The non-refundable
     * flag is passed through to the segment views.
     */
    override fun onGetBusDetailInfoWithDate(route: Route, isNonRefundableTicketsAbActive: Boolean) {
        bindData(route, true, null, isNonRefundableTicketsAbActive)
        showContent(true)
        showButton(true)
    }

    /**
     * Without a date the button's visibility is left as it was, and the nearest departure date is
     * shown if it is known. The non-refundable flag is always false on this path.
     */
    override fun onGetBusDetailInfoWithoutDate(route: Route, nearestDate: Date?) {
        bindData(route, false, nearestDate, false)
        showContent(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The back arrow logs an analytics event and then goes through onBackPressed, so an
            // open rating sheet is closed first.
            Analytics.send(AnalyticProduct.BUS, "BusDetails.BackButtonTap")
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun bindData(route: Route, isDirection: Boolean, nearestDate: Date?, isNonRefundableTicketsAbActive: Boolean) {
        // Segment views are appended to whatever the container already holds. Their child
        // positions are the ids that showWeather later uses to find them.
        val routeSegmentViews = createRouteSegmentViews(route, isDirection, isNonRefundableTicketsAbActive)
        for (view in routeSegmentViews) routeDetailsContainer.addView(view)

        // The total is the per-seat price times the seat count, for example 1500.0 × 2 = 3000.0,
        // formatted with a trailing whitespace.
        routeDetailsPrice.text = formatPrice(route.price * route.seatCount).appendWhitespace()
        // seatCount both picks the plural form and fills its placeholder.
        routeDetailsCount.text = resources.getQuantityString(
            R.plurals.search_schedule_route_item_passengers_count,
            route.seatCount,
            route.seatCount)

        // Order matters here: setRouteWithoutDateViews may hide the remains label, and
        // setFreeSeatsCount runs after it and shows the label again when free seats remain.
        if (!isDirection) setRouteWithoutDateViews(route, nearestDate)
        setFreeSeatsCount(route)
    }

    private fun setRouteWithoutDateViews(segment: Route, nearestDate: Date?) {
        bottomEmptyView.visibility = View.GONE

        // Online sale needs both isCanSale and a positive price. A route priced at 0.0 counts as
        // not for sale even when isCanSale is true.
        if (!(segment.isCanSale && segment.price > 0.0)) {
            routeDetailsOrderInfoContainer.visibility = View.GONE
            noOnlineSale.visibility = View.VISIBLE

        } else {
            if (nearestDate != null) {
                // If the date cannot be formatted, the label is left unchanged.
                BusDateUtils.formatPluralDate(this, nearestDate)?.let { date ->
                    getString(R.string.nearest_departure_date, date)?.let { formatNearestDate ->
                        nearestDepartureDate.text = formatNearestDate
                        nearestDepartureDate.visibility = View.VISIBLE
                    }
                }
            }

            // This hide is undone right away by setFreeSeatsCount whenever freeSeatCount is above
            // zero.
            routeDetailsRemains.visibility = View.GONE
        }
    }

    private fun setFreeSeatsCount(segment: Route) {
        // When there are zero or fewer free seats, nothing is touched and the label keeps its
        // current text and visibility.
        if (segment.freeSeatCount > 0) {
            routeDetailsRemains.text = routeDetailsRemains.resources.getQuantityString(
                R.plurals.search_schedule_route_item_remains,
                segment.freeSeatCount,
                segment.freeSeatCount
            )
            routeDetailsRemains.setTextColor(
                ContextCompat.getColor(routeDetailsRemains.context, when {
                    // The threshold is a resource integer. Counts strictly above it are black, and
                    // counts at or below it are light red; with a threshold of 5, 6 seats show
                    // black and 5 show red.
                    segment.freeSeatCount > (routeDetailsRemains.resources.getInteger(R.integer.highlight_bus_when_seats_less)) ->
                        R.color.colorBlack
                    else -> R.color.colorLightRed
                })
            )
            routeDetailsRemains.visibility = View.VISIBLE
        }
    }

    /**
     * Delivered on the main thread. Because it is sticky, it is also delivered on registration if
     * the event was posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onKillEvent(killMeEvent: WizardKillMeEvent) {
        // Removes every sticky event, not just this one, so the same event is not delivered again
        // on a later registration.
        EventBus.getDefault().removeAllStickyEvents()

        // Only the "return_wizard_result" message carries a result to pass back. Any other message
        // just closes the screen.
        if ("return_wizard_result" == killMeEvent.message) {
            (killMeEvent.wizardResult as? BusWizardResult)?.let {
                handleWizardResult(it)
            }
        }

        // Finishes for every message, whether or not a result was handled.
        finish()
    }

    override fun goToSeatChoice(intent: Intent) {
        // Ignores repeated requests while a transition is already under way. The launch itself
        // waits for the exit animation.
        if (!transitionProcess) {
            transitionProcess = true

            runAfterExitAnimation {
                // The outcome comes back in onActivityResult under REQUEST_PASSENGERS.
                startActivityForResult(intent, REQUEST_PASSENGERS)
            }
        }
    }

    override fun getBaseToolbarPresenter(): BaseToolbarPresenter<*> {
        return presenter
    }

    override fun getToolbarTitle(): CharSequence {
        return getString(R.string.details_title)
    }

    override fun showContent(show: Boolean) {
        scrollView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showButton(show: Boolean) {
        routeDetailsButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Every error, whatever its cause, is shown as the no-internet view, with the content and
        // the button hidden.
        throwable.printStackTrace()

        showNoInternet(true)
        showContent(false)
        showButton(false)
    }

    override fun showNoInternet(show: Boolean) {
        noInternet.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setNextAction(nextAction: String) {
        routeDetailsButton.setTexts(nextAction)
    }

    override fun goToNextActionAndFinish() {
        // Passes the same lazily read config as the button click, then closes this screen.
        presenter.goToNextAction(mtpConfig)
        finish()
    }

    override fun goToCheckout(offerPackHash: String) {
        val product = Product.Transport.Bus
        // Reads the config from the intent again, which yields the same value as mtpConfig. A
        // missing search request gives an empty search id.
        val intentMtpConfig = intent.getSerializableExtra(MTP_CONFIG) as? MtpConfig
        val searchId = intent.getParcelableExtra<UserWaySearchRequest>(HAS_USERWAY_SEARCH_REQUEST)?.search_id ?: ""
        checkoutLauncher.launch(CheckoutSolutionConfig(offerPackHash, product, searchId, intentMtpConfig))
    }

    override fun cantLoadRouteDetails() {
        showBusLoadingError(true)
        // Dismissing the error reports RESULT_CANCELED, replacing the default OK, and leaves with
        // the exit animation.
        busLoadingError.setOkListener {
            setResult(RESULT_CANCELED)
            onBackPressedWithAnimation()
        }
    }

    override fun showWeather(id: Int, weather: Weather) {
        // id is the child position of a segment view added by bindData, so weather is only
        // meaningful after the route has been bound.
        val view = routeDetailsContainer.getChildAt(id) as RouteSegmentView

        // An UNDEFINED weather type hides the weather block instead of showing empty data.
        if (weather.type != Weather.WeatherType.UNDEFINED) {
            view.showWeather(weather)
        } else {
            view.hideWeather()
        }
    }

    override fun goToBusStops(departureId: Long, arrivalId: Long, stops: List<String>) {
        // Same guard as goToSeatChoice. The stop list also receives the original search request
        // from this screen's intent.
        if (!transitionProcess) {
            transitionProcess = true

            runAfterExitAnimation {
                startActivity(
                    RoutePointsActivity.getStartIntent(
                        applicationContext,
                        departureId,
                        arrivalId,
                        stops,
                        R.string.return_to_route_details,
                        AnimationType.SIMPLE_CHANGE,
                        intent.getParcelableExtra<UserWaySearchRequest>(HAS_USERWAY_SEARCH_REQUEST)
                    )
                )
            }
        }
    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showBusLoadingError(show: Boolean) {
        busLoadingError.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openCarrierRating(carrier: Carrier) {
        ratingBottomSheetView.loadRatings(carrier)
    }

    override fun openRulesInfo(refundRulesFormatted: List<RefundConditions>, header: String) {
        RefundRulesBottomSheet.newInstance(refundRulesFormatted, header)
                .show(supportFragmentManager, "bottom_sheet_refund_rules")
    }

    override fun onBackPressed() {
        // Anything other than GONE, including INVISIBLE, counts as an open sheet, and back closes
        // it instead of leaving.
        if (ratingBottomSheetView.visibility != View.GONE) {
            ratingBottomSheetView.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result code except RESULT_CANCELED, including custom codes, makes the presenter
        // react to the return.
        if (requestCode == REQUEST_PASSENGERS && resultCode != RESULT_CANCELED) {
            presenter.onReturnFromSeatChoiceOrPassengers()
        }
    }

    /**
     * Unwraps the checkout result carried by the kill event and reuses the same path as the
     * checkout launcher.
     */
    private fun handleWizardResult(result: BusWizardResult) = when (result) {
        is BusWizardResult.CheckoutResult -> handleCheckoutResult(result.checkoutResult)
    }

    private fun handleCheckoutResult(checkoutResult: CheckoutSolutionResult?) {
        // A null result does nothing. Otherwise the result is wrapped and returned under
        // "bus_wizard_result", replacing the default OK result, and the screen closes.
        checkoutResult?.let {
            val wizardResult = BusWizardResult.CheckoutResult(checkoutResult)
            setResult(RESULT_OK, Intent().putExtra("bus_wizard_result", wizardResult))
            finish()
        }
    }

    /**
     * Called through the presenters binder when a presenter is needed. It fails with
     * IllegalArgumentException if the screen arguments extra is missing, and it injects
     * dependencies from a component chosen by the search request.
     */
    @ProvidePresenter
    fun provideLoaderPresenter(): RouteDetailsPresenter {
        val screenArguments = requireNotNull(intent.getParcelableExtra<BusRouteDetailsScreenArguments>(BUS_SCREEN_ARGUMENTS)) {
            "Screen arguments are not provided"
        }

        return RouteDetailsPresenter(screenArguments).also {
            wizardApp.getWizardViewComponent(intent.getParcelableExtra(HAS_USERWAY_SEARCH_REQUEST)).inject(it)
        }
    }

    companion object {
        private const val REQUEST_SEAT_CHOICES = 1
        private const val REQUEST_PASSENGERS = 2

        private const val BUS_SCREEN_ARGUMENTS = "bus_screen_arguments"
        const val HAS_USERWAY_SEARCH_REQUEST = "has_userway_search_request"
        const val MTP_CONFIG = "mtp_config"

        const val ERROR_MESSAGE = "error_message"

        @JvmStatic
        fun getStartIntent(
            context: Context,
            screenArguments: BusRouteDetailsScreenArguments,
            animationType: AnimationType,
            userWaySearchRequest: UserWaySearchRequest,
            mtpConfig: MtpConfig?,
        ): Intent {
            // The extra keys match those read back by this activity. The animation type is stored
            // by its enum name, and mtpConfig may be null, in which case the activity reads a null
            // config.
            val intent = Intent(context, RouteDetailsActivity::class.java).apply {
                putExtra(BUS_SCREEN_ARGUMENTS, screenArguments)
                putExtra("EXTRA_ANIMATION_TYPE", animationType.name)
                putExtra(HAS_USERWAY_SEARCH_REQUEST, userWaySearchRequest as Parcelable)
                putExtra(MTP_CONFIG, mtpConfig)
            }
            return intent
        }
    }

}
