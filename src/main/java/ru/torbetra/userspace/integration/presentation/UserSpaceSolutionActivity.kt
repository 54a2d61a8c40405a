/*
 * Hosts the order screens for a single hotel, avia or bus order, picked from a config passed in
 * the start intent. The config decides which container fragment the custom fragment factory
 * builds. The component sends the solution's outputs to handleSolutionOutput and feeds it inputs
 * from inputStream. Each output either opens a local screen (web page or payment), whose result
 * pushes ReloadOrder back into inputStream, or becomes a shared output. Shared outputs go to the
 * app channel or the feed channel, depending on where the screen was started.
 */
package ru.torbetra.userspace.integration.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.view.AviaBookingUpsalePaymentResultContract
import ru.torbetra.core.ext.isPtt
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.design.R as DesignRes
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.foundation.models.AppType
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.user_space.solution.OrderFlowConfig
import ru.torbetra.user_space.solution.UserSpaceSolutionContainerFragment
import ru.torbetra.user_space.solution.UserSpaceSolutionInput
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.userspace.integration.R
import ru.torbetra.userspace.integration.contract.UserSpaceProductType
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionConfig
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionInput as UserSpaceSolutionSharedInput
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionOutput as UserSpaceSolutionSharedOutput
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource
import ru.torbetra.userspace.integration.databinding.ActivityUserSpaceSolutionBinding
import ru.torbetra.userspace.integration.di.UserSpaceSolutionComponent
import ru.torbetra.userspace.integration.di.getUserSpaceSolutionSharedApi
import ru.torbetra.web.presentation.WebDataParcelable

class UserSpaceSolutionActivity : AppCompatActivity() {
    /**
     * Read once, on first access, from the extra that getStartIntent writes. Starting the activity
     * without that extra makes the !! throw on first use.
     */
    private val solutionConfig: UserSpaceSolutionConfig by lazy {
        intent.getParcelableExtra<UserSpaceSolutionConfig>(EXTRA_SOLUTION_CONFIG)!!
    }

    /**
     * Uses the default settings: no replay and no buffer. emit suspends until every current
     * collector has received the value. With no collector, the value is dropped at once, so a
     * ReloadOrder emitted before the component collects inputFlow is lost.
     */
    private val inputStream = MutableSharedFlow<UserSpaceSolutionInput>()

    /**
     * Built on first use, which can be the IO coroutine in onCreate or chooseSolutionFlow during
     * fragment restore. Kotlin's default lazy is synchronized, so concurrent first access still
     * yields one instance.
     */
    private val component: UserSpaceSolutionComponent by lazy {
        UserSpaceSolutionComponent.create(
            context = applicationContext,
            outputHandler = ::handleSolutionOutput,
            inputStream = inputStream,
            sharedSolutionApi = getUserSpaceSolutionSharedApi(applicationContext),
        )
    }

    private val binding: ActivityUserSpaceSolutionBinding by lazy {
        ActivityUserSpaceSolutionBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The result value is ignored: any return from the payment
     * screen triggers an order reload.
     */
    private val bookingUpsaleLauncher: ActivityResultLauncher<AviaPaymentScreenConfig> =
        registerForActivityResult(AviaBookingUpsalePaymentResultContract) {
            lifecycleScope.launch {
                inputStream.emit(value = UserSpaceSolutionInput.ReloadOrder)
            }
        }

    /**
     * Like the payment launcher, any return from the web screen, whatever its result, asks the
     * solution to reload the order.
     */
    private val webActivityLauncher: ActivityResultLauncher<WebDataParcelable> =
        registerForActivityResult(WebActivityResultContract) {
            lifecycleScope.launch {
                inputStream.emit(value = UserSpaceSolutionInput.ReloadOrder)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because super.onCreate recreates saved fragments
        // through the manager's current factory. Set later, a restored container fragment would
        // skip chooseSolutionFlow.
        supportFragmentManager.fragmentFactory = fragmentFactory()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupBars(
            navigationColorRes = DesignRes.color.tutu_white,
        )
        // Sent on the IO dispatcher so the open event does not block the main thread; it does not
        // wait for the screen to be shown.
        lifecycleScope.launch(Dispatchers.IO) {
            component.analytics.sendUserSpaceOpenEvent(
                productType = solutionConfig.userSpaceProductType,
                eventSource = solutionConfig.eventSource,
            )
        }
        // Relays app-level reload requests into inputStream.
        subscribeOnInputEvents()
        lifecycleScope.launch {
            // Collected in lifecycleScope, so the BDUI outputs are handled until the activity is
            // destroyed and then the collection is cancelled.
            component.bduiSolutionIO.outputFlow.collect {
                handleBduiSolutionOutput(it)
            }
        }
    }

    /**
     * Only the container fragment class is routed to chooseSolutionFlow; for every other class
     * name the lambda yields null.
     */
    private fun fragmentFactory(): FragmentFactory =
        fragmentFactory { className ->
            when (className) {
                UserSpaceSolutionContainerFragment::class.java.name ->
                    chooseSolutionFlow()

                else -> null
            }
        }

    /**
     * Builds the flow from the order number in the config. Hotel always uses AppType.PTT. Avia and
     * bus use PTT only when isPtt() is true, otherwise their mono app type; for example, an Avia
     * order in a non-PTT app gets MONO_AVIA. Any other product type gets null.
     */
    private fun chooseSolutionFlow(): UserSpaceSolutionContainerFragment? {
        val productType = solutionConfig.userSpaceProductType
        return when (productType) {
            is UserSpaceProductType.Hotel -> component.solutionFactory.makeHotelOrderFlow(
                config = OrderFlowConfig(
                    orderId = OrderFlowConfig.OrderId(
                        value = productType.orderNumber,
                    ),
                    appType = AppType.PTT,
                ),
            )

            is UserSpaceProductType.Avia -> component.solutionFactory.makeAviaOrderFlow(
                config = OrderFlowConfig(
                    orderId = OrderFlowConfig.OrderId(
                        value = productType.orderNumber,
                    ),
                    appType = if (applicationContext.isPtt()) AppType.PTT else AppType.MONO_AVIA,
                ),
            )

            is UserSpaceProductType.Bus -> component.solutionFactory.makeBusOrderFlow(
                config = OrderFlowConfig(
                    orderId = OrderFlowConfig.OrderId(
                        value = productType.orderNumber,
                    ),
                    appType = if (applicationContext.isPtt()) AppType.PTT else AppType.MONO_BUS,
                ),
            )

            else -> null
        }
    }

    /**
     * Called by the component for every solution output. Each branch either opens a screen inside
     * this app, finishes, or forwards a shared output through openSharedOutput.
     */
    private fun handleSolutionOutput(output: UserSpaceSolutionOutput) {
        when (output) {
            // Closing this activity is the only exit path the solution signals.
            UserSpaceSolutionOutput.OnExit -> finish()
            is UserSpaceSolutionOutput.OpenHotelDetails -> {
                sendOpenHotelDetails(output)
            }

            is UserSpaceSolutionOutput.OpenHotelMap -> {
                sendOpenHotelMap(output)
            }

            is UserSpaceSolutionOutput.OpenHotelVideoReviewCreation -> {
                sendOpenHotelVideoReviewCreation(output)
            }

            is UserSpaceSolutionOutput.OpenHotelTextReviewCreation -> {
                sendOpenHotelTextReviewCreation(output)
            }

            is UserSpaceSolutionOutput.OpenUrl -> openWebActivity(output.value.value)
            is UserSpaceSolutionOutput.OpenPaymentScreen -> {
                toBookingUpsaleCardPayment(paymentUrl = output.paymentLink)
            }

            is UserSpaceSolutionOutput.AviaGetOrderUnknownError -> toAviaWebOrderDetails()
            // Both the book-again card and the new-order bubble lead to the same avia search
            // output.
            UserSpaceSolutionOutput.OnAviaCardBookAgainClick -> toAviaSearch()
            UserSpaceSolutionOutput.OnBubbleNewOrderClick -> toAviaSearch()
            is UserSpaceSolutionOutput.OpenDeeplink -> toDeeplink(deepLinkUrl = output.value)
            is UserSpaceSolutionOutput.BusBookAgain -> toBusBookAgain(output)
            is UserSpaceSolutionOutput.BusRefund -> toBusRefund(refundLink = output.refundLink.value)
        }
    }

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        when (output) {
            // These BDUI outputs are deliberately ignored here; only the two link outputs below do
            // anything.
            BduiSolutionOutput.BduiEmpty -> Unit
            BduiSolutionOutput.BduiError -> Unit
            is BduiSolutionOutput.ReloadBlackBox -> Unit
            is BduiSolutionOutput.OnScroll -> Unit
            is BduiSolutionOutput.OpenSuggest -> Unit
            is BduiSolutionOutput.OpenBduiArea -> Unit
            is BduiSolutionOutput.OpenExternalLink -> {
                unsafeOpenUrlInExternalApp(output.link)
            }

            is BduiSolutionOutput.OpenInternalLink -> {
                // The link is opened as an ACTION_VIEW intent, with the BDUI parameters attached
                // under a fixed extra key. If the target activity already exists in the task,
                // CLEAR_TOP removes the activities above it, and SINGLE_TOP delivers this intent
                // to that instance instead of creating a new one.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(output.link)).apply {
                    putExtra("ARG_BDUI_DEEP_LINK_PARAM", output.deepLinkParams as Serializable)
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Runs in a coroutine because openSharedOutput suspends; the hotel data is copied field by
     * field into the shared contract type.
     */
    private fun sendOpenHotelDetails(output: UserSpaceSolutionOutput.OpenHotelDetails) {
        lifecycleScope.launch {
            openSharedOutput(
                sharedOutput = UserSpaceSolutionSharedOutput.Hotel.OpenDetails(
                    hotelGeoId = output.hotelGeoId.getNonEmpty(),
                    voyagersCount = output.voyagersCount,
                    checkInDate = output.checkInDate,
                    checkOutDate = output.checkOutDate,
                    adultsCount = output.adultsCount,
                    childrenAges = output.childrenAges,
                ),
            )
        }
    }

    /**
     * Forwards the hotel's coordinates to the map screen, along with its geo id.
     */
    private fun sendOpenHotelMap(output: UserSpaceSolutionOutput.OpenHotelMap) {
        lifecycleScope.launch {
            openSharedOutput(
                sharedOutput = UserSpaceSolutionSharedOutput.Hotel.OpenMap(
                    hotelGeoId = output.hotelGeoId.getNonEmpty(),
                    latitude = output.latitude,
                    longitude = output.longitude,
                ),
            )
        }
    }

    private fun sendOpenHotelVideoReviewCreation(
        output: UserSpaceSolutionOutput.OpenHotelVideoReviewCreation,
    ) {
        lifecycleScope.launch {
            openSharedOutput(
                sharedOutput = UserSpaceSolutionSharedOutput.Hotel.OpenVideoReviewCreation(
                    hotelGeoId = output.hotelGeoId.getNonEmpty(),
                ),
            )
        }
    }

    /**
     * Unlike the other hotel outputs, this one is keyed by order number rather than hotel geo id.
     */
    private fun sendOpenHotelTextReviewCreation(
        output: UserSpaceSolutionOutput.OpenHotelTextReviewCreation,
    ) {
        lifecycleScope.launch {
            openSharedOutput(
                sharedOutput = UserSpaceSolutionSharedOutput.Hotel.OpenTextReviewCreation(
                    orderNumber = output.orderNumber,
                ),
            )
        }
    }

    /**
     * Always listens on the app channel's input, even when startedSource is FEED. ReloadOrder is
     * the only input handled.
     */
    private fun subscribeOnInputEvents() {
        lifecycleScope.launch {
            getUserSpaceSolutionSharedApi(applicationContext).solutionSharedIO
                .appFlowIO.inputFlow.collect { input ->
                    when (input) {
                        is UserSpaceSolutionSharedInput.ReloadOrder -> {
                            inputStream.emit(UserSpaceSolutionInput.ReloadOrder)
                        }
                    }
                }
        }
    }

    private fun toBookingUpsaleCardPayment(paymentUrl: String) {
        // The postfix is appended as is; for example, a paymentUrl of "p/42" becomes
        // "p/42?source=app&version=2".
        val url = "$paymentUrl$PAYMENT_URL_APP_POSTFIX"
        bookingUpsaleLauncher.launch(
            AviaPaymentScreenConfig(
                paymentGateUrl = url,
            ),
        )
    }

    private fun toAviaWebOrderDetails() {
        // Does nothing unless the current order is an avia order, since the path needs its hash.
        val productType = solutionConfig.userSpaceProductType as? UserSpaceProductType.Avia ?: return
        // The full address is the current avia web base plus the formatted path string filled with
        // the order's hash.
        val aviaWebUrlOrderDetails = component.serverConfig.currentAviaWebUrl +
                getString(R.string.userspace_avia_web_order_details_path_url, productType.hash)
        webActivityLauncher.launch(
            WebDataParcelable(
                title = TextResource(R.string.userspace_order_details_title),
                url = aviaWebUrlOrderDetails.toUri(),
            ),
        )
        finish()
    }

    /**
     * Opens the refund link unchanged in the web screen, without auth and with no cookies.
     */
    private fun toBusRefund(refundLink: String) {
        webActivityLauncher.launch(
            WebDataParcelable(
                title = TextResource(R.string.userspace_bus_refund_ticket_title),
                url = refundLink.toUri(),
            ),
        )
    }

    /**
     * Copies the route, date and passenger count so the search opens with the same trip.
     */
    private fun toBusBookAgain(output: UserSpaceSolutionOutput.BusBookAgain) {
        lifecycleScope.launch {
            openSharedOutput(
                UserSpaceSolutionSharedOutput.Bus.OpenSearch(
                    departureId = output.departureId,
                    departureName = output.departureName,
                    arrivalId = output.arrivalId,
                    arrivalName = output.arrivalName,
                    date = output.date,
                    passengersCount = output.passengersCount,
                ),
            )
        }
    }

    /**
     * The page is shown with an empty plain-text title, unlike the other web screens, which use
     * string resources.
     */
    private fun openWebActivity(url: String) {
        webActivityLauncher.launch(
            WebDataParcelable(
                title = PlainText(""),
                url = url.toUri(),
            ),
        )
    }

    private fun toAviaSearch() {
        lifecycleScope.launch {
            openSharedOutput(
                UserSpaceSolutionSharedOutput.Avia.OpenSearch,
            )
        }
    }

    private fun toDeeplink(deepLinkUrl: NonEmptyString) {
        lifecycleScope.launch {
            openSharedOutput(
                UserSpaceSolutionSharedOutput.OpenDeepLink(link = deepLinkUrl),
            )
        }
    }

    /**
     * Picks the channel from startedSource. The when covers both values, so every shared output
     * reaches exactly one channel.
     */
    private suspend fun openSharedOutput(sharedOutput: UserSpaceSolutionSharedOutput) {
        when (solutionConfig.startedSource) {
            UserSpaceStartedSource.APP -> {
                component.solutionSharedIO.appFlowIO.output(sharedOutput)
            }

            UserSpaceStartedSource.FEED -> {
                component.solutionSharedIO.feedFlowIO.output(sharedOutput)
            }
        }
    }

    companion object {
        private const val EXTRA_SOLUTION_CONFIG = "user_space_solution_config"
        /**
         * Appended to every payment URL before it is passed to the payment screen.
         */
        private const val PAYMENT_URL_APP_POSTFIX = "?source=app&version=2"

        /**
         * Builds the only intent form this activity reads, with the config stored under
         * EXTRA_SOLUTION_CONFIG.
         */
        fun getStartIntent(
            context: Context,
            solutionConfig: UserSpaceSolutionConfig,
        ): Intent =
            Intent(context, UserSpaceSolutionActivity::class.java).apply {
                putExtra(EXTRA_SOLUTION_CONFIG, solutionConfig)
            }
    }
}
