/*
 * Shows the user how a completed booking differs from what they asked for: the car number, seat
 * numbers, departure time and arrival time are each compared, and every changed item is shown with
 * the new value in bold and the old value in the error colour. The user can then continue with the
 * changes or go back and pick again. Dagger injection runs at construction. onCreate passes the
 * init params from the arguments to the presenter. onViewCreated looks up every view, and
 * onActivityCreated attaches the click listeners. The presenter then calls bindDifferences and
 * bindPrice, and the fragment reports continue, reselect and back actions and dialog confirmations
 * back to it. Every view field is dereferenced with !!, so the bind methods must run only while
 * the view exists.
 */
package ru.torbetra.train.wizard.ui.main.order.smartbook

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView

import javax.inject.Inject

import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.api.common.SeatsDataItem
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerSmartbookComponent
import ru.torbetra.train.wizard.dagger.module.SmartbookModule
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookContract
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView
import ru.torbetra.train.wizard.util.getColorCompat

/**
 * Acts both as the presenter's view and as the listener for its own confirmation dialogs, which
 * are shown on childFragmentManager and told apart by tag.
 */
class SmartbookFragment : FragmentWithPresenter(),
    SmartbookContract.View,
    AlertDialogFragment.OnButtonsClickListener {

    /**
     * Filled by the init block at construction, so it is usable in every lifecycle callback,
     * including onCreate.
     */
    @Inject
    lateinit var presenter: SmartbookContract.Presenter
    @Inject
    lateinit var textUtils: TextUtils

    /**
     * All view references stay null until onViewCreated assigns them.
     */
    private var toolbar: TutuToolbar? = null
    private var titleTV: TextView? = null
    private var detailedWarningTV: TextView? = null
    private var carNumberInfoTV: TextView? = null
    private var placesInfoTV: TextView? = null
    // Departure
    private var departureTimeTitleTV: TextView? = null
    private var departureTimeInfoTV: TextView? = null
    // Arrival
    private var arrivalTimeTitleTV: TextView? = null

    private var arrivalTimeInfoTV: TextView? = null
    private var carSchemeTitleTV: TextView? = null
    // Holds the car scheme view
    private var carSchemeContainer: HorizontalScrollView? = null
    private var arrowsContainer: View? = null
    private var totalPriceTV: TextView? = null
    private var continueButton: ProgressButton? = null
    private var bottomLinkTV: TextView? = null

    /**
     * Created in onCreate and used only to turn the car scheme's dimensions into pixel sizes for
     * addView.
     */
    private var bindHelper: OrderDetailsBindHelper? = null
    private var carImageLoaderHelper: CarImageLoaderHelper? = null

    /**
     * Runs in the constructor, so TrainAppInjector must already hold the main activity component
     * when the fragment is instantiated; the component injects presenter and textUtils, and
     * SmartbookModule receives this fragment.
     */
    init {
        DaggerSmartbookComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .smartbookModule(SmartbookModule(this))
            .build()
            .inject(this)
    }

    /**
     * The base class reaches the presenter through this override.
     */
    override fun getPresenter(): PresenterWithRouter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the params that getNewInstance stores; arguments!! throws if the fragment was
        // created without them.
        presenter.setInitParams(
            getInitParamsFromArguments(arguments!!, SmartbookPresenter.InitParams::class.java)
        )
        bindHelper = OrderDetailsBindHelper(context, textUtils)
        carImageLoaderHelper = CarImageLoaderHelper()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wizard_train_fragment_smartbook, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.fs_toolbar)
        toolbar!!.setTitle(R.string.ss_toolbar_title)
        titleTV = view.findViewById(R.id.fs_title)
        detailedWarningTV = view.findViewById(R.id.fs_detailed_warning)
        carNumberInfoTV = view.findViewById(R.id.fs_car_number_info)
        placesInfoTV = view.findViewById(R.id.fs_places_info)
        departureTimeTitleTV = view.findViewById(R.id.fs_departure_time_title)
        departureTimeInfoTV = view.findViewById(R.id.fs_depatrure_time_info)
        arrivalTimeTitleTV = view.findViewById(R.id.fs_arrival_time_title)
        arrivalTimeInfoTV = view.findViewById(R.id.fs_arrival_time_info)
        carSchemeTitleTV = view.findViewById(R.id.fs_car_scheme_title)
        carSchemeContainer = view.findViewById(R.id.fs_carschemeview_container)
        arrowsContainer = view.findViewById(R.id.fs_arrows_container)
        totalPriceTV = view.findViewById(R.id.fs_total_price)
        continueButton = view.findViewById(R.id.fs_blue_button)
        bottomLinkTV = view.findViewById(R.id.fs_bottom_link)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so toolbar and continueButton are already assigned when the
        // listeners are attached.
        initViews()
    }

    private fun initViews() {
        toolbar!!.setBackListener { view -> presenter.onBackPressed() }
        continueButton!!.setOnClickListener { presenter.onContinuePressed() }
    }

    /**
     * The expected car and seats come from the user's choice in the booking request, and the
     * expected times come from the earlier train details. The actual values all come from the
     * order in the booking response. For example, if the request asked for seats 12 and 14 and the
     * order holds 12 and 16, the seats count as changed and the placement wording and car scheme
     * are used.
     */
    override fun bindDifferences(
        actualData: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>,
        expectedData: DetailsResponse
    ) {
        val actualOrder = actualData.data.bookingResult.order
        val expectedCarNumber: String? = actualData.request.userChoice.carNumber
        val actualCarNumber: String? = actualOrder.carNumber
        val expectedSeats: List<String>? = actualData.request.userChoice.seatNumbers
        val actualSeats: List<SeatsDataItem>? = actualOrder.seatsData
        // Only the first car metadata entry is used; it is null when the list is absent or empty,
        // which later hides the car scheme.
        val carMetadata: CarMetadata? = actualData.references.carMetadata?.getOrNull(0)

        // City names come from the city when the station has one, otherwise from the station itself
        val departureStation = actualData.references.getStationByCode(actualOrder.departureStationCode)!!
        val departureCityCode = departureStation.cityCode
        // The genitive form feeds the departure title template, and the arrival side below uses
        // the accusative form for its own template.
        val departureCityName: String? = if (departureCityCode == null) {
            actualData.references.getStationByCode(actualOrder.departureStationCode)!!.morphology.genitive
        } else {
            actualData.references.getCityByCode(departureCityCode)!!.morphology.genitive
        }
        val arrivalStation = actualData.references.getStationByCode(actualOrder.arrivalStationCode)!!
        val arrivalCityCode = arrivalStation.cityCode
        val arrivalCityName: String? = if (arrivalCityCode == null) {
            actualData.references.getStationByCode(actualOrder.arrivalStationCode)!!.morphology.accusative
        } else {
            actualData.references.getCityByCode(arrivalCityCode)!!.morphology.accusative
        }

        // A car change is reported only when the user picked a car; a null expected number never
        // counts as a change.
        val isCarNumberChanged = expectedCarNumber != null && expectedCarNumber != actualCarNumber
        val isSeatsChanged = areSeatsChanged(expectedSeats, actualSeats!!)
        val expectedDepartureTime: TrainDateTime? = expectedData.departureDatetime
        val actualDepartureTime: TrainDateTime? = actualOrder.departureDatetime
        val expectedArrivalTime: TrainDateTime? = expectedData.arrivalDatetime
        val actualArrivalTime: TrainDateTime? = actualOrder.arrivalDatetime
        val isDepartureTimeChanged = expectedDepartureTime != actualDepartureTime
        val isArrivalTimeChanged = expectedArrivalTime != actualArrivalTime

        // A car or seat change decides the wording, and time changes are used only when placement
        // is unchanged.
        bindTexts(
            isCarNumberChanged || isSeatsChanged,
            actualSeats.size,
            isDepartureTimeChanged,
            isArrivalTimeChanged
        )
        bindCarScheme(
            isCarNumberChanged || isSeatsChanged,
            carMetadata,
            actualSeats,
            actualCarNumber!!
        )
        bindCarNumberMessage(
            expectedCarNumber,
            actualCarNumber,
            actualData.data.bookingResult.order.carType
        )
        bindSeatsMessage(expectedSeats.orEmpty(), actualSeats)
        // A missing expected time becomes a default TrainDateTime, so bindDepartureTime still has
        // a non-null value to compare with the actual one.
        bindDepartureTime(
            expectedDepartureTime ?: TrainDateTime(),
            actualDepartureTime!!,
            departureCityName!!
        )
        bindArrivalTime(
            expectedArrivalTime ?: TrainDateTime(),
            actualArrivalTime!!,
            arrivalCityName!!
        )
    }

    /**
     * Picks all the headline texts from one of two families, placement-change or time-change. In
     * the placement family, seatsCount of exactly 1 selects the singular strings, and any other
     * count, 2 or more, selects the plural ones.
     */
    private fun bindTexts(
        isPlacementChanged: Boolean,
        seatsCount: Int,
        isDepartureTimeChanged: Boolean,
        isArrivalTimeChanged: Boolean
    ) {
        val dependsOnSeats = isPlacementChanged
        val title: String?
        val mainMessage: String?
        val carSchemeTitle: String?
        val reselectButtonTitle: String?
        val bookWithChangesButtonTitle: String?
        val isOneSeat = seatsCount == 1
        if (dependsOnSeats) {
            title = if (isOneSeat) getString(R.string.ss_changed_place_title) else getString(R.string.ss_changed_places_title)
            mainMessage = if (isOneSeat) getString(R.string.ss_changed_place_message) else getString(R.string.ss_changed_places_message)
            carSchemeTitle = if (isOneSeat) getString(R.string.ss_new_place_on_car_scheme) else getString(R.string.ss_new_places_on_car_scheme)
            reselectButtonTitle = if (isOneSeat) getString(R.string.ss_continue_with_new_place) else getString(R.string.ss_continue_with_new_places)
            bookWithChangesButtonTitle = if (isOneSeat) getString(R.string.ss_choose_another_place) else getString(R.string.ss_choose_another_places)
        } else {
            // Both flags true gives the combined wording, only departure gives the departure
            // wording, and every other case, including neither flag set, gives the arrival
            // wording.
            val timeWord: Int = if (isDepartureTimeChanged && isArrivalTimeChanged) {
                R.string.ss_both_times
            } else if (isDepartureTimeChanged) {
                R.string.ss_departure_time
            } else {
                R.string.ss_arrival_time
            }
            // The same time word fills both the title template and the message template.
            val timePart = getString(timeWord)
            title = getString(R.string.ss_changed_times_title_template, timePart)
            mainMessage = getString(R.string.ss_changed_times_message_template, timePart)
            // With no placement change the car scheme title is cleared; bindCarScheme also hides
            // that view in this case.
            carSchemeTitle = null
            reselectButtonTitle = getString(R.string.ss_continue_with_new_time)
            bookWithChangesButtonTitle = getString(R.string.ss_choose_another_car)
        }

        titleTV!!.text = title
        detailedWarningTV!!.text = mainMessage
        carSchemeTitleTV!!.text = carSchemeTitle
        // The button shows only the main title; the second text is empty.
        continueButton!!.setTexts(reselectButtonTitle, "")
        bindBottomLink(bookWithChangesButtonTitle)
    }

    /**
     * Builds "or" followed by the link title, with the whole title clickable and calling
     * presenter.onReselectPlacesPressed; the presenter may answer by asking for the reselect
     * confirmation dialog.
     */
    private fun bindBottomLink(linkTitle: String?) {
        val title = SpannableString(linkTitle)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.onReselectPlacesPressed()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour and other state set by the base span but drops the
                // underline.
                ds.isUnderlineText = false
            }
        }
        // The span covers the full title, from 0 to its length.
        title.setSpan(clickableSpan, 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        bottomLinkTV!!.text = android.text.TextUtils.concat(getString(R.string.ss_or), " ", title)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        bottomLinkTV!!.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Uses the same condition as isCarNumberChanged in bindDifferences, and adds the
     * human-readable wagon type of the new car to the message.
     */
    private fun bindCarNumberMessage(expectedCarNumber: String?, actualCarNumber: String, actualWagonType: WagonType) {
        if (expectedCarNumber != null && expectedCarNumber != actualCarNumber) {
            carNumberInfoTV!!.visibility = View.VISIBLE
            val actualText = getString(
                R.string.ss_actual_car_number_template, actualCarNumber,
                textUtils.getHumanWagonType(actualWagonType)
            )
            val expectedText = getString(R.string.ss_expected_car_number_template, expectedCarNumber)

            carNumberInfoTV!!.text = getColoredMessage(actualText, expectedText)
        } else {
            carNumberInfoTV!!.visibility = View.GONE
        }
    }

    /**
     * Re-checks the change with areSeatsChanged rather than taking a flag. Both seat lists are
     * joined with commas, and the last pair is joined with the "and" string. For three seats A, B
     * and C the loop gives "A, B and C": index 0 is below size minus 2 and gets a comma, index 1
     * equals size minus 2 and gets "and", and index 2 gets nothing.
     */
    private fun bindSeatsMessage(expectedSeats: List<String>, actualSeats: List<SeatsDataItem>) {
        val isSeatsChanged = areSeatsChanged(expectedSeats, actualSeats)
        if (isSeatsChanged) {
            val actualSeatsSb = StringBuilder()
            for (i in actualSeats.indices) {
                val seatsDataItem = actualSeats[i]
                actualSeatsSb.append(seatsDataItem.number)
                // When a seat has a level, it is shown in parentheses right after the seat number.
                if (seatsDataItem.level != null) {
                    actualSeatsSb
                        .append(" (").append(textUtils.getHumanLevelType(seatsDataItem.level)).append(")")
                }
                if (i == actualSeats.size - 2) {
                    actualSeatsSb.append(" ").append(getString(R.string.ss_and)).append(" ")
                } else if (i < actualSeats.size - 2) {
                    actualSeatsSb.append(", ")
                }
            }
            // The plural form of the seat word follows the number of actual seats; for example, 1
            // and 3 may pick different forms.
            actualSeatsSb.append(" ").append(resources.getQuantityString(R.plurals.ss_seat, actualSeats.size))

            // The expected list holds bare seat numbers, so it gets no level text and no trailing
            // seat word.
            val expectedSeatsSb = StringBuilder()
            for (i in expectedSeats.indices) {
                val seatNumber = expectedSeats[i]
                expectedSeatsSb.append(seatNumber)
                if (i == expectedSeats.size - 2) {
                    expectedSeatsSb.append(" ").append(getString(R.string.ss_and)).append(" ")
                } else if (i < expectedSeats.size - 2) {
                    expectedSeatsSb.append(", ")
                }
            }

            placesInfoTV!!.visibility = View.VISIBLE
            placesInfoTV!!.text = getColoredMessage(actualSeatsSb.toString(), expectedSeatsSb.toString())
        } else {
            placesInfoTV!!.visibility = View.GONE
        }
    }

    private fun bindDepartureTime(
        expectedDepartureTime: TrainDateTime,
        actualDepartureTime: TrainDateTime,
        departureCityName: String
    ) {
        // When the times are equal, both the title and the info line are hidden, so no empty
        // header remains.
        if (expectedDepartureTime == actualDepartureTime) {
            departureTimeInfoTV!!.visibility = View.GONE
            departureTimeTitleTV!!.visibility = View.GONE
        } else {
            departureTimeTitleTV!!.visibility = View.VISIBLE
            // The city name goes into the template in the genitive case prepared by
            // bindDifferences.
            departureTimeTitleTV!!.text = getString(
                R.string.ss_departure_time_title_template, departureCityName
            )
            departureTimeInfoTV!!.visibility = View.VISIBLE
            val actualTime = textUtils.getHumanFullDateWithTimeType(actualDepartureTime)
            val expectedTime = textUtils.getHumanFullDateWithTimeType(expectedDepartureTime)
            departureTimeInfoTV!!.text = getColoredMessage(actualTime, expectedTime)
        }
    }

    private fun bindArrivalTime(
        expectedArrivalTime: TrainDateTime,
        actualArrivalTime: TrainDateTime,
        arrivalCityName: String
    ) {
        // Works like bindDepartureTime, using the accusative city name for the arrival title.
        if (expectedArrivalTime == actualArrivalTime) {
            arrivalTimeInfoTV!!.visibility = View.GONE
            arrivalTimeTitleTV!!.visibility = View.GONE
        } else {
            arrivalTimeTitleTV!!.visibility = View.VISIBLE
            arrivalTimeTitleTV!!.text = getString(
                R.string.ss_arrival_time_title_template, arrivalCityName
            )
            arrivalTimeInfoTV!!.visibility = View.VISIBLE
            val actualTime = textUtils.getHumanFullDateWithTimeType(actualArrivalTime)
            val expectedTime = textUtils.getHumanFullDateWithTimeType(expectedArrivalTime)
            arrivalTimeInfoTV!!.text = getColoredMessage(actualTime, expectedTime)
        }
    }

    /**
     * Returns the actual value in bold, then the "instead" string, then the expected value in the
     * error colour, with single spaces between them. Every change message in this fragment uses
     * this layout.
     */
    private fun getColoredMessage(actual: String, expected: String): CharSequence {
        val ss1 = SpannableString(actual)
        // The span covers the whole string, from 0 to its length, so the entire actual value is
        // bold.
        ss1.setSpan(StyleSpan(Typeface.BOLD), 0, ss1.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val ss2 = SpannableString(expected)
        ss2.setSpan(
            ForegroundColorSpan(requireContext().getColorCompat(R.color.text_error)),
            0, ss2.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return android.text.TextUtils.concat(ss1, " ", getString(R.string.ss_instead), " ", ss2)
    }

    /**
     * Returns true only when some actual seat number is missing from the expected list. Order does
     * not matter, and a null or empty expected list means "not changed". For example, expected
     * [12, 14] and actual [14, 12] give false, while actual [12, 16] gives true because 16 is not
     * expected.
     */
    private fun areSeatsChanged(expectedSeatNumbers: List<String>?, actualSeats: List<SeatsDataItem>): Boolean {
        if (expectedSeatNumbers.isNullOrEmpty()) {
            return false
        }
        for (item in actualSeats) {
            if (!expectedSeatNumbers.contains(item.number)) {
                return true
            }
        }
        return false
    }

    /**
     * Shown only when placement changed and car metadata exists. A new CarSchemeView is built on
     * each call, and removeAllViews drops any earlier one first, so repeated binds never stack
     * schemes.
     */
    private fun bindCarScheme(
        isAllowed: Boolean,
        carMetadata: CarMetadata?,
        actualSeats: List<SeatsDataItem>,
        carNumber: String
    ) {
        if (isAllowed && carMetadata != null) {
            val carSchemeView = CarSchemeView(requireContext(), carMetadata, null)
            // dpToPx turns the scheme's own width and height into the pixel sizes that addView
            // receives.
            val widthDp = bindHelper!!.dpToPx(carSchemeView.schemeWidth)
            val heightDp = bindHelper!!.dpToPx(carSchemeView.schemeHeight)
            carSchemeContainer!!.removeAllViews()
            carSchemeContainer!!.addView(carSchemeView, widthDp, heightDp)
            // A seat with a null number becomes an empty string, so the list always matches
            // actualSeats in length.
            val actualSeatNumbers = actualSeats.map { item -> item.number ?: "" }
            // The same actual seat list is passed as both the second and third arguments.
            carSchemeView.setData(carNumber, actualSeatNumbers, actualSeatNumbers, null)
            carImageLoaderHelper!!.setImage(carSchemeView, carMetadata.schemeData.pic)

            // Scroll so that the first selected seat is centered once the scheme is laid out
            carSchemeContainer!!.post {
                // Posting defers this until layout, when the container width is known. For
                // example, a seat centre at 900 px, a container 600 px wide and a default padding
                // of 16 px scroll to 900 - 300 + 16 = 616.
                val centerX = carSchemeView.firstLeftSelectedSeatCenterX
                val scrollToX = centerX - carSchemeContainer!!.width / 2 +
                        resources.getDimensionPixelSize(R.dimen.default_padding)
                carSchemeContainer!!.scrollTo(scrollToX, 0)
            }
            arrowsContainer!!.visibility = View.VISIBLE
            carSchemeTitleTV!!.visibility = View.VISIBLE
        } else {
            carSchemeTitleTV!!.visibility = View.GONE
            carSchemeContainer!!.visibility = View.GONE
            arrowsContainer!!.visibility = View.GONE
        }
    }

    override fun bindPrice(orderPriceData: OrderPriceData) {
        // Only the order's full price is shown, formatted by textUtils.
        totalPriceTV!!.text = textUtils.getHumanPrice(orderPriceData.fullPrice)
    }

    override fun showProgress(isVisible: Boolean) {
        // Delegates to the base class progress dialog.
        super.showProgressDialog(isVisible)
    }

    /**
     * Both callers get the same dialog text; only the tag differs, and onPositiveButtonClick later
     * uses it to pick between back and reselect confirmation.
     */
    override fun showCancellationDialog(isBackPressed: Boolean) {
        AlertDialogFragment.Builder(context)
            .setMessage(getString(R.string.ocs_cancellation_dialog_message))
            .setTitle(getString(R.string.ocs_cancellation_dialog_title))
            .setPositiveButton(getString(R.string.ocs_cancellation_dialog_positive_button))
            .setNegativeButton(getString(R.string.ocs_cancellation_dialog_negative_button))
            .create()
            .show(childFragmentManager, if (isBackPressed) BACK_PRESSED_DIALOG_TAG else RESELECT_DIALOG_TAG)
    }

    /**
     * Finds the dialog's purpose from its tag and calls the matching presenter confirmation 100 ms
     * later through a Handler on the current thread's looper, after this click callback has
     * returned.
     */
    override fun onPositiveButtonClick(dialog: AlertDialogFragment) {
        if (RESELECT_DIALOG_TAG == dialog.tag) {
            Handler().postDelayed({ presenter.onReselectPlacesConfirmed() }, 100)
        } else if (BACK_PRESSED_DIALOG_TAG == dialog.tag) {
            Handler().postDelayed({
                presenter.onBackConfirmed() }, 100)
        }
    }

    /**
     * A negative or neutral answer starts no presenter action.
     */
    override fun onNegativeButtonClick(dialog: AlertDialogFragment) {}
    override fun onNeutralButtonClick(dialog: AlertDialogFragment) {}

    companion object {
        /**
         * These tags are compared only with dialog.tag in onPositiveButtonClick, so the two values
         * must stay distinct.
         */
        private const val RESELECT_DIALOG_TAG = "decline_dialog"
        private const val BACK_PRESSED_DIALOG_TAG = "back_pressed_dialog"

        /**
         * Stores the init params in the arguments Bundle that onCreate reads back; a fragment
         * built any other way fails at arguments!!.
         */
        fun getNewInstance(initParams: SmartbookPresenter.InitParams): SmartbookFragment {
            val fragment = SmartbookFragment()
            val arguments = Bundle()
            setInitParamsToArguments(arguments, initParams)
            fragment.arguments = arguments
            return fragment
        }
    }
}
