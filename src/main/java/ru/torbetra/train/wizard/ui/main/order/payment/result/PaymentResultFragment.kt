/*
 * Defines extension properties that summarise a one- or two-leg order, mostly taken from the first
 * leg's PaymentData.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.domain.mapper.CalendarFeedParamsMapper
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.data.api.TutuOkHttpClientCreator
import ru.torbetra.core.deeplink.generateDeepLinkIntent
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.FeedSearchParams
import ru.torbetra.core.ext.SearchType
import ru.torbetra.core.ext.getFeedSearchParams
import ru.torbetra.core.ext.getRequireAppContext
import ru.torbetra.core.ext.isPtt
import ru.torbetra.core.ext.transliterateString
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.market_rating.MarketRatingRequestHelper
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.search.solution.CalendarDialogFragment
import ru.torbetra.search.solution.SearchFormSolutionFactory
import ru.torbetra.share_trip.ShareTripView
import ru.torbetra.share_trip.shareTrip
import ru.torbetra.train.core.api.book.order.BookOrder
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.history.OrderHistoryStatusType
import ru.torbetra.train.core.model.application.ITransferPair
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.NoSlideBottomSheetBehavior
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.concat
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerPaymentResultComponent
import ru.torbetra.train.wizard.dagger.module.PaymentResultModule
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.train.wizard.ui.ReturnTicketActionBanner
import ru.torbetra.train.wizard.ui.global.BaseFragment
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.order.common.FullScreenProgressView
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.MtpInfoFragment

val ITransferPair<PaymentData>.passengersCount: Int
    get() = first.order.passengersData.size

/**
 * On a transfer each passenger counts for two tickets, so 3 passengers on a transfer give 6.
 */
val ITransferPair<PaymentData>.ticketsCount: Int
    get() = (passengersCount * if (isTransfer()) 2 else 1)

val ITransferPair<PaymentData>.acsType: ACSType
    get() = first.order.acsType

val ITransferPair<PaymentData>.isEpd: Boolean
    get() = first.order.isEpd

/**
 * True only if the first leg has e-registration and the second leg also has it; when there is no
 * second leg, that part counts as true.
 */
val ITransferPair<PaymentData>.ereg: Boolean
    get() = first.order.isHasEregistration && (second?.order?.isHasEregistration ?: true)

/*
 * Shows the outcome of a train ticket payment, and the actions the user can take next. The
 * fragment is the passive view for PaymentResultContract.Presenter. The presenter decides what is
 * shown and calls methods here to show progress, the successful order data, an error, an
 * unknown-result screen, server-driven UI blocks and MTP dialogs. User actions are passed straight
 * back to the presenter. Dagger injection happens in onAttach, and init params are read in
 * onCreate. Views are bound in onViewCreated, and listeners and the bottom sheet are wired in
 * onActivityCreated. A calendar dialog for picking a return-trip date is built from feed search
 * params and can start a new train search through a deep link.
 */
/**
 * Holds every widget as a lateinit field. Reading a field before onViewCreated has bound it throws
 * UninitializedPropertyAccessException.
 */
class PaymentResultFragment :
    FragmentWithPresenter(),
    PaymentResultContract.View {
    /**
     * Lazy, so the pattern is parsed only when a return date is first formatted. It produces
     * ISO-style dates such as 2025-03-07 for the search deep link.
     */
    private val formatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }

    private lateinit var rootView: View
    private lateinit var toolbar: TutuToolbar
    private lateinit var tvWarningPrint: TextView
    private lateinit var llSaveTicketContainer: View
    private lateinit var routeTitleTV: TextView
    private lateinit var routeTV2: TextView
    private lateinit var erInfoTV: TextView
    private lateinit var orderTV1: TextView
    private lateinit var orderTV2: TextView
    private lateinit var errorReloadView: View
    private lateinit var reloadBt: ProgressButton
    private lateinit var tvTicketTitle: TextView
    private lateinit var tvRouteFirst: TextView
    private lateinit var tvOrderTitle: TextView
    private lateinit var btnShareTrip: ShareTripView
    private lateinit var btnSaveTicket: ProgressButton
    private lateinit var fsProgress: FullScreenProgressView
    private lateinit var upResult: UnknownPaymentResultView
    private lateinit var flPaymentResultBodyContainer: FrameLayout

    // Ошибка
    private lateinit var errorDataView: View
    private lateinit var failedRouteTV: TextView
    private lateinit var failedOrderStatusTV: TextView
    private lateinit var supportBt: ProgressButton
    private lateinit var bottomSheetBackground: View
    private lateinit var descriptionLayout: View
    private lateinit var returnTicketSearchBanner: ReturnTicketActionBanner
    private lateinit var scrollView: ScrollView
    private lateinit var tvManageOrder: TextView
    private lateinit var cvBduiTopView: ComposeView
    private lateinit var cvBduiMiddleView: ComposeView
    private lateinit var cvBduiBottomView: ComposeView

    /**
     * Keeps the bundle from onCreate so that isFirstAttach can tell a fresh creation from a
     * recreation after saved state.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Built in initViews around the description bottom sheet. It is the only path by which the
     * transfer tickets sheet is shown, hidden or queried.
     */
    private lateinit var bottomSheetTransferTickets: TransferTicketsView
    /**
     * Obtained from descriptionLayout in onViewCreated. initViews then configures it and starts it
     * hidden.
     */
    private lateinit var descriptionDialog: BottomSheetBehavior<View>

    /**
     * Assigned only when getFeedSearchParams returns non-null params in onCreate.
     * showReturnCalendar reads it on that assumption.
     */
    private lateinit var calendarDialogFragment: CalendarDialogFragment

    @Inject
    lateinit var abCampaignsManager: AbCampaignsManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var applicationInfoProvider: ApplicationInfoProvider

    @Inject
    lateinit var okHttpClientFactory: OkHttpClientFactory

    @Inject
    lateinit var dispatchersProvider: DispatchersProvider

    @Inject
    lateinit var bduiProvider: BduiProvider<TrainSuccessBduiAreaPosition>

    @Inject
    lateinit var presenter: PaymentResultContract.Presenter

    @Inject
    lateinit var textUtils: TextUtils

    @Inject
    lateinit var userUuidCache: UserUuidCache

    @Inject
    lateinit var mtpConfigHolder: MtpConfigHolder

    @Inject
    lateinit var configStorage: ConfigStorage

    override fun getPresenter(): PresenterWithRouter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so presenter and the other @Inject fields exist before
        // onCreate uses them. The module receives this fragment as the view, plus the isPtt flag
        // of the attaching context.
        DaggerPaymentResultComponent
            .builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .paymentResultModule(PaymentResultModule(this, context.isPtt()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. The custom fragment factory is therefore already set on
        // childFragmentManager when child fragments are restored, so a restored
        // CalendarDialogFragment can be rebuilt with its config and dependencies.
        getFeedSearchParams(requireContext())?.let {
            createCalendarDialogFragment(it)
        }

        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // The init params come from the arguments bundle that getNewInstance filled. They must
        // reach the presenter before onViewCreated calls onFirstAttachLoad.
        presenter.setInitParams(
            BaseFragment.getInitParamsFromArguments(arguments, PaymentResultContract.InitParams::class.java),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.wizard_train_fragment_payment_result, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view.findViewById(R.id.clPaymentResultFragmentContainer)
        toolbar = view.findViewById(R.id.fpr_toolbar)
        tvWarningPrint = view.findViewById(R.id.tvWarningPrint)
        llSaveTicketContainer = view.findViewById(R.id.llSaveTicketContainer)

        routeTitleTV = view.findViewById(R.id.fpr_route_title)
        routeTV2 = view.findViewById(R.id.tvRouteSecond)

        orderTV1 = view.findViewById(R.id.fpr_order1)
        orderTV2 = view.findViewById(R.id.fpr_order2)
        erInfoTV = view.findViewById(R.id.fpr_er_info)

        errorReloadView = view.findViewById(R.id.fpr_reload_lay)
        reloadBt = view.findViewById(R.id.ler_reload_bt)

        tvTicketTitle = view.findViewById(R.id.tvTicketTitle)
        tvRouteFirst = view.findViewById(R.id.tvRouteFirst)
        tvOrderTitle = view.findViewById(R.id.order_title)

        btnSaveTicket = view.findViewById(R.id.btnSaveTicket)
        fsProgress = view.findViewById(R.id.vFsProgress)
        upResult = view.findViewById(R.id.vUpResult)
        flPaymentResultBodyContainer = view.findViewById(R.id.flPaymentResultBodyContainer)

        errorDataView = view.findViewById(R.id.fpr_error_data_conainer)
        failedRouteTV = view.findViewById(R.id.fpr_failed_route)
        failedOrderStatusTV = view.findViewById(R.id.fpr_failed_order)
        supportBt = view.findViewById(R.id.fpr_support_bt)
        btnShareTrip = view.findViewById(R.id.btnShareTrip)

        bottomSheetBackground = view.findViewById(R.id.bottom_sheet_background)
        descriptionLayout = view.findViewById(R.id.service_package_description_layout)
        returnTicketSearchBanner = view.findViewById(R.id.cvReturnTicketSearchBanner)
        scrollView = view.findViewById(R.id.scrollView)
        tvManageOrder = view.findViewById(R.id.tvManageOrder)

        cvBduiTopView = view.findViewById(R.id.cvBduiTopView)
        cvBduiMiddleView = view.findViewById(R.id.cvBduiMiddleView)
        cvBduiBottomView = view.findViewById(R.id.cvBduiBottomView)

        // The behavior is created here, but its callback, hideable flag and hidden state are set
        // later in initViews.
        descriptionDialog = BottomSheetBehavior.from(descriptionLayout)
        // The presenter starts loading only after every view field above is bound, because its
        // callbacks write to these fields.
        presenter.onFirstAttachLoad()
    }

    /**
     * initViews runs after onViewCreated. The click listeners and the transfer tickets sheet are
     * therefore wired only once the views exist. The MTP notification request comes last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        presenter.showMtpInfo()
    }

    /**
     * Returns true when the fragment was created without saved state, and false after recreation
     * from a saved bundle.
     */
    override fun isFirstAttach(): Boolean = savedInstanceState == null

    /**
     * Resets the second route and order lines, the save-ticket block and the print warning to
     * hidden. showData or showError make them visible again as needed.
     */
    private fun initViews() {
        routeTV2.isVisible = false
        orderTV2.isVisible = false
        llSaveTicketContainer.isVisible = false
        tvWarningPrint.isVisible = false

        errorReloadView.isVisible = false

        // The toolbar back arrow goes through the same onBackPressed handling as the system back
        // key.
        toolbar.setBackListener { onBackPressed() }

        reloadBt.setOnClickListener { presenter.onReloadClick() }
        btnSaveTicket.setOnClickListener { presenter.onSaveTicketClick() }
        supportBt.setOnClickListener { presenter.onSupportClick() }
        btnShareTrip.setShareButtonClickListener(presenter::onShareBtnClick)

        descriptionDialog.isHideable = true
        // The dimmed background follows the sheet. It becomes visible in any state other than
        // STATE_HIDDEN, including dragging, and is hidden again when the sheet hides.
        descriptionDialog.setBottomSheetCallback(
            object : NoSlideBottomSheetBehavior() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    bottomSheetBackground.isVisible = newState != BottomSheetBehavior.STATE_HIDDEN
                }
            },
        )

        // Starting hidden also hides the background through the callback above. The sheet appears
        // only when showTransferTickets is called.
        descriptionDialog.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetTransferTickets =
            TransferTicketsView(
                descriptionLayout,
                descriptionDialog,
                bottomSheetBackground,
                presenter,
            )
    }

    override fun showTransferTickets(
        orderPair: TransferPair<OrderHistoryItem>,
        stationsPair: TransferPair<StationsReferencesData>?,
    ) {
        // Joins the order and station data of each leg into PaymentData. The code below treats a
        // non-null pair.second as a two-leg transfer order.
        val pair = orderPair.concat(stationsPair!!).map { PaymentData(it.v1, it.v2) }.toImmutable()

        // Precondition: this view method is only valid for a transfer order. A missing second leg
        // throws instead of showing a one-line sheet.
        if (pair.second == null) {
            throw RuntimeException("wrong usage of method showTransferTickets")
        }

        pair.first.stations.getStationByCode(orderPair.first.arrivalStationCode)
        val desc1 =
            getString(
                R.string.order_result_save_transfer_ticket_desc1,
                pair.first.departureStation.name,
                pair.first.arrivalStation.name,
            )
        val desc2 =
            getString(
                R.string.order_result_save_transfer_ticket_desc1,
                pair.second!!.departureStation.name,
                pair.second!!.arrivalStation.name,
            )

        // Each string describes one leg as departure station and arrival station. The sheet then
        // shows the pair through the presenter-wired TransferTicketsView.
        bottomSheetTransferTickets.show(desc1, desc2)
    }

    override fun hideTransferTickets() {
        bottomSheetTransferTickets.hide()
    }

    /**
     * The presenter can use this to decide whether a back press should close the sheet first.
     */
    override fun isTransferTicketsShown(): Boolean = bottomSheetTransferTickets.isShown

    override fun showFullScreenProgress(visible: Boolean) {
        fsProgress.isVisible = visible
    }

    override fun setFullScreenProgressData(
        title: String,
        subtitleFirst: String,
        subtitleSecond: String,
    ) {
        fsProgress.bind(
            title = title,
            subtitleFirst = subtitleFirst,
            subtitleSecond = subtitleSecond,
        )
    }

    override fun showProgress(visible: Boolean) {
        showProgressDialog(visible)
    }

    /**
     * The timeout title is set only when the reload view appears. Hiding the view leaves the
     * current title as it is.
     */
    override fun showReloadView(visible: Boolean) {
        if (visible) {
            toolbar.setTitle(getString(R.string.order_result_title_timeout_error))
        }
        errorReloadView.isVisible = visible
    }

    /**
     * Hides the print warning, the error block and the save-ticket block. Loading and data
     * rendering both start from the same empty state.
     */
    private fun hideInfo() {
        tvWarningPrint.isVisible = false
        errorDataView.isVisible = false
        llSaveTicketContainer.isVisible = false
    }

    override fun showLoading() {
        hideInfo()
    }

    override fun showData(
        orderPair: TransferPair<OrderHistoryItem>,
        stationsPair: TransferPair<StationsReferencesData>?,
    ) {
        // Builds the same PaymentData pair as showTransferTickets. Every text below is derived
        // from it.
        val pair = orderPair.concat(stationsPair!!).map { PaymentData(it.v1, it.v2) }.toImmutable()

        hideInfo()
        llSaveTicketContainer.isVisible = true

        // The first matching branch picks the info text. For example, an EU ACS order uses the EPD
        // text whatever its transfer or e-registration flags. A non-EU transfer without
        // e-registration gets order_result_without_er_many.
        erInfoTV.setText(
            when {
                pair.acsType == ACSType.EU ->
                    if (pair.isEpd) {
                        R.string.order_result_info_epd
                    } else {
                        R.string.order_result_info_no_epd
                    }
                pair.isTransfer() -> {
                    if (pair.ereg) {
                        R.string.order_result_with_er_many
                    } else {
                        R.string.order_result_without_er_many
                    }
                }
                else -> {
                    if (pair.ereg) {
                        R.string.order_result_with_er
                    } else {
                        R.string.order_result_without_er
                    }
                }
            },
        )

        // The print warning appears only for non-EU orders without electronic registration. For
        // those orders the passenger needs a printed ticket.
        if (!pair.ereg && pair.acsType != ACSType.EU) {
            tvWarningPrint.isVisible = true
            tvWarningPrint.text = getString(R.string.order_result_ner_msg)
        }

        // The plural string set is chosen for transfers. The title below then picks EPD, ER or NER
        // from that set.
        val edpStringId: Int
        val nerStringId: Int
        val erStringId: Int

        if (pair.isTransfer()) {
            edpStringId = R.string.order_result_save_edp_many
            nerStringId = R.string.order_result_save_ner_many
            erStringId = R.string.order_result_save_er_many
        } else {
            edpStringId = R.string.order_result_save_edp
            nerStringId = R.string.order_result_save_ner
            erStringId = R.string.order_result_save_er
        }

        // An EU order with EPD gets the EDP title. Every other order falls back to ER or NER by
        // the ereg flag, so an EU order without EPD is titled by its ereg flag.
        tvTicketTitle.setText(
            if (pair.acsType == ACSType.EU && pair.isEpd) {
                edpStringId
            } else {
                if (pair.ereg) {
                    erStringId
                } else {
                    nerStringId
                }
            },
        )

        // A second leg switches to the transfer template. That template labels this line as the
        // first of two routes.
        val routeTemplateId =
            if (pair.second != null) {
                R.string.order_result_route_template_transfer1
            } else {
                R.string.order_result_route_template
            }

        tvRouteFirst.text =
            getString(
                routeTemplateId,
                pair.first.departureStation.name,
                pair.first.arrivalStation.name,
                pair.first.order.departureDatetime.getDateTimeString(pair.second != null),
            )
        orderTV1.text =
            pair.first.order.status.type.getStatusString(
                pair.first.order.orderNumber,
            )

        // With a second leg, the button, the order title and the route title switch to plural
        // forms. The second route and order lines are shown. Without one, those lines are hidden
        // again, which covers a reused view.
        if (pair.second != null) {
            btnSaveTicket.text = getString(R.string.order_result_save_tickets)
            tvOrderTitle.text = getString(R.string.order_result_orders)
            routeTitleTV.setText(R.string.order_result_route_transfer)
            routeTV2.isVisible = true
            routeTV2.text =
                getString(
                    R.string.order_result_route_template_transfer2,
                    pair.second!!.departureStation.name,
                    pair.second!!.arrivalStation.name,
                    pair.second!!.order.departureDatetime.getDateTimeString(pair.isTransfer()),
                )
            orderTV2.isVisible = true

            orderTV2.text =
                pair.second!!.order.status.type.getStatusString(
                    pair.second!!.order.orderNumber,
                )
        } else {
            btnSaveTicket.text = getString(R.string.order_result_save_ticket)
            tvOrderTitle.text = getString(R.string.order_result_order)
            routeTitleTV.setText(R.string.order_result_route)
            routeTV2.isVisible = false
            orderTV2.isVisible = false
        }

        // Sharing needs a train number and both stations of the first leg. A transfer order also
        // needs its second leg's data, because the share text uses the second leg's arrival.
        if (pair.first.order.trainNumber != null && pair.first.arrivalStation != null && pair.first.departureStation != null &&
            (!pair.isTransfer() || pair.second != null)
        ) {
            btnShareTrip.visibility = View.VISIBLE
        } else {
            btnShareTrip.visibility = View.GONE
        }

        // The success analytics event is sent each time data is rendered, after the screen content
        // is filled in.
        presenter.sendShowTrainSuccessAnalytics()

        renderReturnTicketBlock()

        // The "thank you for the order" title replaces any earlier title, such as the timeout one
        // from showReloadView.
        toolbar.setTitle(ru.torbetra.design.core.R.string.thank_you_for_order)
    }

    override fun showBdui(
        bduiProvider: BduiProvider<TrainSuccessBduiAreaPosition>,
        position: TrainSuccessBduiAreaPosition,
    ) {
        // Maps the area position to its Compose container. For MIDDLE and BOTTOM it also adjusts
        // the surrounding margins so that the inserted block keeps a 16 dp gap. UNKNOWN yields
        // null, and nothing is shown.
        when (position) {
            TrainSuccessBduiAreaPosition.TOP ->
                cvBduiTopView
            TrainSuccessBduiAreaPosition.MIDDLE -> {
                // updateMargins zeroes the margins it is not given. Here tvManageOrder gets 16 dp
                // on left, top and right and 0 at the bottom. The block below it then supplies the
                // 16 dp bottom spacing.
                tvManageOrder.updateMargins(left = 16, top = 16, right = 16, bottom = 0)
                cvBduiMiddleView.updateMargins(bottom = 16)
                cvBduiMiddleView
            }
            TrainSuccessBduiAreaPosition.BOTTOM -> {
                // The share button loses its bottom margin, so the bottom block's own 16 dp bottom
                // margin ends the screen.
                btnShareTrip.updateMargins(bottom = 0)
                cvBduiBottomView.updateMargins(bottom = 16)
                cvBduiBottomView
            }
            TrainSuccessBduiAreaPosition.UNKNOWN -> null
        }.also { composeView ->
            if (composeView != null) {
                composeView.isVisible = true

                // The composition is disposed when the lifecycle of the view tree is destroyed.
                // That lifecycle is the fragment's view lifecycle, so recreating the view builds
                // fresh content.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView.setContent {
                    PaymentResultBduiContent(composeView, bduiProvider, composeView)
                }
            }
        }
    }

    /**
     * Opens a URI inside the app and attaches the server-driven UI params as a Serializable extra.
     */
    override fun handleDeepLink(
        uri: String,
        bduiDeepLinkParams: BduiDeepLinkParams?,
    ) {
        requireContext().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri),
            ).apply {
                putExtra("ARG_BDUI_DEEP_LINK_PARAM", bduiDeepLinkParams as Serializable?)
                // With CLEAR_TOP and SINGLE_TOP, an activity for this URI that is already in the
                // task is brought forward. The activities above it are cleared, and that instance
                // receives the intent through onNewIntent instead of a new instance being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    override fun handleExternalLink(uri: String) {
        requireContext().unsafeOpenUrlInExternalApp(uri)
    }

    override fun requestRatingFlow() {
        with(MarketRatingRequestHelper) { requireActivity().requestRatingFlow() }
    }

    override fun shareTripInfo(
        orderInfo: TransferPair<OrderHistoryItem>,
        referencesData: TransferPair<StationsReferencesData>,
        withBookingUpsale: Boolean,
    ) {
        // Station and city names are transliterated only when the app language is English. Any
        // other language keeps the names as they are.
        fun String.transliterateIfNeeded(appLanguage: Locale) =
            if (appLanguage.language == Locale.ENGLISH.language) {
                transliterateString(this)
            } else {
                this
            }

        // Joins the localized day, a localized "in" word and the time into one phrase for the
        // share text.
        fun TrainDateTime.getShareDateTime(appLanguage: Locale) =
            textUtils.getHumanTrainLocaleDay(this, appLanguage) +
                getString(ru.torbetra.train.order_details.R.string.ocs_in) +
                textUtils.getHumanTime(this)

        val localeProvider = getTutuCoreComponent(requireContext()).localeService.getLocale()

        val pair = orderInfo.concat(referencesData).map { PaymentData(it.v1, it.v2) }.toImmutable()

        // City names fall back to station names when the order has no city data.
        val arrivalCityName = pair.first.arrivalCity?.name ?: pair.first.arrivalStation.name
        val departureCityName = pair.first.departureCity?.name ?: pair.first.departureStation.name

        // The comparison with true also treats a null answer from the presenter as disabled. The
        // promocode slot then gets an empty string.
        val promocode =
            if (presenter.isPromocodeEnabled() == true) {
                getString(R.string.train_share_trip_promocode_text)
            } else {
                ""
            }

        // The plural form is chosen by passenger count. A transfer shares the second leg's arrival
        // time, train, arrival station and car. This is the leg that reaches the final
        // destination.
        val shareText: String =
            if (pair.isTransfer() && pair.second != null) {
                resources.getQuantityString(
                    R.plurals.success_share_transfer,
                    pair.passengersCount,
                    pair.second!!.order.arrivalDatetime.getShareDateTime(localeProvider),
                    pair.second!!.order.trainNumber,
                    pair.second!!.arrivalStation.name.transliterateIfNeeded(localeProvider),
                    pair.second!!.order.carNumber,
                    promocode,
                )
            } else {
                // A direct trip shares the departure city, the arrival city and the arrival
                // station. All three are transliterated for English.
                resources.getQuantityString(
                    R.plurals.success_share,
                    pair.passengersCount,
                    pair.first.order.arrivalDatetime.getShareDateTime(localeProvider),
                    pair.first.order.trainNumber,

                    departureCityName.transliterateIfNeeded(localeProvider),
                    arrivalCityName.transliterateIfNeeded(localeProvider),
                    pair.first.arrivalStation.name.transliterateIfNeeded(
                        localeProvider,
                    ),
                    pair.first.order.carNumber,
                    promocode,
                )
            }

        // When the fragment is detached, activity is null and nothing is shared.
        activity?.shareTrip(
            AnalyticProduct.TRAIN,
            shareText,
            withBookingUpsale,
        )
    }

    /**
     * Relies on calendarDialogFragment having been built in onCreate from non-null feed search
     * params.
     */
    override fun showReturnCalendar() {
        calendarDialogFragment.show(childFragmentManager, null)
    }

    /**
     * Builds the return-date calendar and installs a factory on childFragmentManager. That factory
     * can recreate the calendar with the same config and dependencies after a restore.
     */
    private fun createCalendarDialogFragment(feedSearchParams: FeedSearchParams) {
        val fragmentManager = childFragmentManager

        val calendarConfig =
            CalendarFeedParamsMapper.makeCalendarConfig(
                searchParams = feedSearchParams,
                searchType = SearchType.TRAIN,
            )

        val calendarDependencies =
            CalendarDependencies(
                configStorage = getTutuCoreComponent(getRequireAppContext()).configStorage,
                localeProvider = getTutuCoreComponent(getRequireAppContext()).localeProvider,
                output = { action ->
                    when (action) {
                        CalendarOutput.Dismiss -> {
                            calendarDialogFragment.dismiss()
                        }
                        CalendarOutput.WithoutReturnTicketClicked -> Unit
                        is CalendarOutput.ForwardDateResult -> {
                            presenter.sendChooseDateAnalytics()
                            navigateToNewFeedSearch(action.day)
                        }
                        is CalendarOutput.ReturnDateResult -> Unit
                    }
                },
                okHttpClient =
                    okHttpClientFactory.defaultClient {
                        withLegacyHeadersInterceptor(
                            TutuOkHttpClientCreator.createAdditionalData(requireContext()),
                            false,
                        )
                    },
                abCampaignsManager = abCampaignsManager,
                analytics = analytics,
                serverConfig = getTutuCoreComponent(getRequireAppContext()).serverConfig,
                serverTypeProvider = getTutuCoreComponent(getRequireAppContext()).serverTypeProvider,
                dispatchersProvider = dispatchersProvider,
            )

        val factory =
            TrainSuccessFragmentFactory(
                calendarConfig = calendarConfig,
                calendarDependencies = calendarDependencies,
            )

        // The instance is created through the same factory that is installed below. A first show
        // and a restore after recreation therefore build the calendar the same way.
        calendarDialogFragment =
            factory.instantiate(
                requireContext().classLoader,
                CalendarDialogFragment::class.java.name,
            ) as CalendarDialogFragment

        fragmentManager.fragmentFactory = factory
    }

    private fun renderReturnTicketBlock() {
        returnTicketSearchBanner.isVisible = true
        returnTicketSearchBanner.onMainButtonClickListener = {
            presenter.onSelectReturnTicketDateClick(getFeedSearchParams(requireContext()))
        }
    }

    /**
     * Intercepts only the CalendarDialogFragment class name, because the calendar needs
     * constructor data. Every other class name is created by the default reflection-based factory.
     */
    private class TrainSuccessFragmentFactory(
        private val calendarConfig: CalendarConfig,
        private val calendarDependencies: CalendarDependencies,
    ) : FragmentFactory() {
        override fun instantiate(
            classLoader: ClassLoader,
            className: String,
        ): Fragment =
            if (className == CalendarDialogFragment::class.java.name) {
                SearchFormSolutionFactory.makeCalendar(
                    config = calendarConfig,
                    dependencies = calendarDependencies,
                )
            } else {
                super.instantiate(classLoader, className)
            }
    }

    /**
     * Does nothing when no feed search params exist. Otherwise it tells the presenter the screen
     * is being left, then opens a train search for the picked date.
     */
    private fun navigateToNewFeedSearch(calendarDay: CalendarDay) =
        getFeedSearchParams(requireContext())?.let { searchParams ->
            presenter.onBeforeScreenLeaving()

            // CalendarDay months are counted from zero, which is why one is added. For example,
            // month 11 and day 5 format as yyyy-12-05.
            val formattedDate =
                formatter.format(
                    LocalDate.of(
                        /* year = */ calendarDay.year,
                        /* month = */ calendarDay.month + 1,
                        /* dayOfMonth = */ calendarDay.day,
                    ),
                )

            // The deep link keeps the original origin and destination and replaces only the
            // departure date.
            startActivity(
                generateDeepLinkIntent(
                    params = searchParams,
                    searchType = SearchType.TRAIN,
                    date = formattedDate,
                    toLocation = searchParams.toLocation,
                    fromLocation = searchParams.fromLocation,
                    appType = applicationInfoProvider.application,
                ),
            )
        }

    /**
     * SUCCESS shows the order number. ERROR shows "not paid". Every other status shows the
     * unknown-status text.
     */
    private fun OrderHistoryStatusType.getStatusString(orderNumber: String?): String =
        when (this) {
            OrderHistoryStatusType.SUCCESS -> getString(R.string.order_result_number, orderNumber)
            OrderHistoryStatusType.ERROR -> getString(R.string.order_result_status_not_payed)
            else -> getString(R.string.order_result_status_unknown)
        }

    /**
     * Builds text of the form "day (weekday), in HH:mm", followed by a time-zone note when one
     * exists. For transfers, the note goes on a new indented line so that the two route lines stay
     * aligned.
     */
    private fun TrainDateTime.getDateTimeString(transfer: Boolean): String =
        buildString {
            append(textUtils.getHumanTrainDepartureDay(this@getDateTimeString))
            append(" (${textUtils.getHumanDayOfWeek(this@getDateTimeString)})${getString(ru.torbetra.train.order_details.R.string.ocs_comma_in)}${textUtils.getHumanTime(
                this@getDateTimeString,
            )}")

            // The non-null assertion throws if no name is returned. An empty name simply appends
            // no time-zone text.
            val timeName = textUtils.getHumanTimeZoneTypeName(this@getDateTimeString.timeType)!!

            if (timeName.isNotEmpty()) {
                if (transfer) {
                    append("\n\t")
                }
                append(getString(ru.torbetra.train.core.R.string.time_type_template, timeName))
            }
        }

    /**
     * Shows a failed booking: the title and message take over the toolbar and the warning line,
     * and the save block is hidden. The route comes from the booked order's station codes.
     */
    override fun showError(
        title: String,
        message: String,
        bookOrder: BookOrder,
        referencesData: DetailsReferencesData,
        orderStatus: String,
    ) {
        toolbar.setTitle(title)
        tvWarningPrint.isVisible = true
        tvWarningPrint.text = message
        llSaveTicketContainer.isVisible = false
        failedRouteTV.text =
            getString(
                R.string.order_result_route_template,
                referencesData.getStationByCode(bookOrder.departureStationCode).name,
                referencesData.getStationByCode(bookOrder.arrivalStationCode).name,
                bookOrder.departureDatetime.getDateTimeString(false),
            )

        failedOrderStatusTV.text = orderStatus
        errorDataView.isVisible = true
        // Sharing is turned off, because there is no completed trip to share.
        btnShareTrip.visibility = View.GONE
    }

    /**
     * Replaces the whole result body with the unknown-result view, on a cloud-coloured background.
     * Its write-to-support action calls the same presenter support handler as the support button.
     */
    override fun showUnknownError(
        title: String,
        subtitleFirst: String,
        subtitleSecond: String,
        subtitleThird: String,
        userEmail: String,
        localPhone: String,
        globalPhone: String,
    ) {
        toolbar.setTitle(getString(R.string.order_result_progress_title))

        flPaymentResultBodyContainer.isVisible = false

        rootView.background =
            ContextCompat.getDrawable(
                requireContext(),
                ru.torbetra.design.R.color.tutu_cloud,
            )

        upResult.bind(
            title = title,
            subtitleFirst = subtitleFirst,
            subtitleSecond = subtitleSecond,
            subtitleThird = subtitleThird,
            userEmail = userEmail,
            localPhone = localPhone,
            globalPhone = globalPhone,
            onWriteToSupportClicked = presenter::onSupportClick,
        )
        upResult.isVisible = true
    }

    /**
     * Each dialog callback is forwarded to the presenter with the matching notification field. The
     * secondary action is ignored when the notification defines none.
     */
    override fun showMtpInfo(notification: MtpConfig.Notification) {
        val dialog =
            MtpInfoFragment(
                notification = notification,
                onPrimaryClick = { presenter.onToMtpDetailsClick(notification.primaryAction) },
                onSecondaryClick = {
                    val secondaryAction = notification.secondaryAction
                    if (secondaryAction != null) {
                        presenter.onToNextMtpOfferSegmentClick(
                            secondaryAction,
                        )
                    }
                },
                onCloseClick = { presenter.onCloseMtpDialogClick(notification.onCloseEvent) },
            )

        // The empty tag means the dialog cannot be found again later by tag.
        dialog.show(childFragmentManager, "")
    }

    /**
     * Opens the URL through the system with a plain VIEW intent, started from this fragment.
     */
    override fun openExternalLink(blankUrl: String) {
        val intent =
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(blankUrl)
            }

        startActivity(intent)
    }

    // Margins left out are reset to zero
    private fun View.updateMargins(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    ) = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // Each given value is converted from dp to pixels. For example, updateMargins(bottom = 16)
        // sets the bottom margin to 16 dp in pixels and the other three margins to 0.
        setMargins(
            /* left = */ if (left != null) UiUtils.convertDpToPx(requireContext(), left) else 0,
            /* top = */ if (top != null) UiUtils.convertDpToPx(requireContext(), top) else 0,
            /* right = */ if (right != null) UiUtils.convertDpToPx(requireContext(), right) else 0,
            /* bottom = */ if (bottom != null) UiUtils.convertDpToPx(requireContext(), bottom) else 0,
        )
    }

    /**
     * Returns the MTP result to the caller under "mtp_event" with RESULT_OK, then closes the
     * activity. Nothing happens when the fragment is detached.
     */
    override fun finishActivityWithMtpResult(trainWizardActivityMtpResult: TrainWizardActivityMtpResult) {
        val resultIntent =
            Intent().apply {
                putExtra("mtp_event", trainWizardActivityMtpResult as Serializable)
            }

        activity?.apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    companion object {
        /**
         * Stores the init params in the arguments bundle. They survive recreation that way, and
         * onCreate reads them back for the presenter.
         */
        fun getNewInstance(initParams: PaymentResultContract.InitParams): PaymentResultFragment =
            PaymentResultFragment().apply {
                val bundle = Bundle()
                setInitParamsToArguments(bundle, initParams)
                arguments = bundle
            }
    }
}
