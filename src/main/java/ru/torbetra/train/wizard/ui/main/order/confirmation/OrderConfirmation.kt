/*
 * Fills a booking confirmation card with the route, departure and arrival times, train, car,
 * seats, a car seat scheme and extra notes, all taken from one booking result. The constructors
 * inflate the layout and look up child views through init. bind must be called after that: it
 * stores the booking result and helpers in lateinit fields and then runs the private section
 * binders, which read those fields. Seat level counts and the car scheme both use only the first
 * car metadata entry from the references. The scheme view is centred on the first selected seat in
 * a posted callback, after layout gives the scroll container its width.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import java.util.Locale
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.book.order.BookOrder
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.book.order.OrderBase
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView

/**
 * A GridLayout is the root, so the inflated layout's children are placed in this grid and not in
 * an extra wrapper.
 */
class OrderConfirmation : GridLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * These lateinit fields are set only in bind, so a private binder that runs before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookResult: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>
    private lateinit var bindHelper: OrderDetailsBindHelper
    private lateinit var textUtils: TextUtils

    private lateinit var tvRoute: TextView

    private lateinit var tvDepartureTitle: TextView
    private lateinit var tvDepartureDate: TextView
    private lateinit var tvDepartureTime: TextView
    private lateinit var tvDepartureStation: TextView

    private lateinit var tvTrainName: TextView
    private lateinit var tvTripDuration: TextView
    private lateinit var tvCarrier: TextView

    private lateinit var tvCarNumber: TextView
    private lateinit var tvCarType: TextView
    private lateinit var tvSeatsNumbers: TextView
    private lateinit var tvSeatsTypes: TextView

    private lateinit var hsvCarSchemeViewContainer: HorizontalScrollView
    private lateinit var tvSeatsExtraInfo: TextView
    private lateinit var tvSeatsRefundableInfo: TextView
    private lateinit var tvExtraInfo: TextView

    private lateinit var tvArrivalTitle: TextView
    private lateinit var tvArrivalDate: TextView
    private lateinit var tvArrivalTime: TextView
    private lateinit var tvArrivalStation: TextView
    private lateinit var carImageLoaderHelper: CarImageLoaderHelper


    /**
     * Inflating with attachToRoot set to true adds the layout's views directly to this view, which
     * is why findViewById on this finds them. Every constructor calls init, so the view lookups
     * are done once per instance.
     */
    fun init() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.wizard_train_order_confirmation_one, this, true)
        tvRoute = findViewById(R.id.tv_route)
        tvDepartureTitle = findViewById(R.id.tv_departure_title)
        tvDepartureDate = findViewById(R.id.tv_departure_date)
        tvDepartureTime = findViewById(R.id.tv_departure_time)
        tvDepartureStation = findViewById(R.id.tv_departure_station)
        tvTrainName = findViewById(R.id.tv_train_name)
        tvTripDuration = findViewById(R.id.tv_trip_duration)
        tvCarrier = findViewById(R.id.tv_carrier)
        tvCarNumber = findViewById(R.id.tv_car_number)
        tvCarType = findViewById(R.id.tv_car_type)
        tvSeatsNumbers = findViewById(R.id.tv_seats_numbers)
        tvSeatsTypes = findViewById(R.id.tv_seats_types)
        hsvCarSchemeViewContainer = findViewById(R.id.hsv_car_scheme_view_container)
        tvSeatsExtraInfo = findViewById(R.id.tv_seats_extra_info)
        tvSeatsRefundableInfo = findViewById(R.id.tv_seats_refundable_info)
        tvExtraInfo = findViewById(R.id.tv_extra_info)
        tvArrivalTitle = findViewById(R.id.tv_arrival_title)
        tvArrivalDate = findViewById(R.id.tv_arrival_date)
        tvArrivalTime = findViewById(R.id.tv_arrival_time)
        tvArrivalStation = findViewById(R.id.tv_arrival_station)
    }


    /**
     * The dependencies are stored before any binder runs because the binders read them from
     * fields, not from parameters. Calling bind again overwrites every field and rebinds all
     * sections.
     */
    fun bind(
        bookResult: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>, bindHelper: OrderDetailsBindHelper,
        textUtils: TextUtils,
        carImageLoaderHelper: CarImageLoaderHelper , refundable: Boolean
    ) {
        this.bookResult = bookResult
        this.bindHelper = bindHelper
        this.textUtils = textUtils
        this.carImageLoaderHelper = carImageLoaderHelper

        // The !! requires the booking response to carry an order and throws NullPointerException
        // when it does not, before any view is changed.
        val order = bookResult.data.bookingResult.order!!

        bindRouteInfo(order)
        bindTrainNumber(order)
        bindTimes(order)
        bindDescriptions(order)
        bindSeatsExtraInfo(order , refundable)
        bindCarScheme(order)
        bindAdditionalInfo(order.additionalInfo)
    }

    private fun bindRouteInfo(order: BookOrder) {
        // Stations are looked up by code in the references. Each station's cityCode then selects
        // its city, which may be missing, so the route line falls back to the station name.
        val departureStation = bookResult.references.getStationByCode(order.departureStationCode)
        val arrivalStation = bookResult.references.getStationByCode(order.arrivalStationCode)
        val departureCity = bookResult.references.getCityByCode(departureStation.cityCode)
        val arrivalCity = bookResult.references.getCityByCode(arrivalStation.cityCode)

        // City names are preferred; the station name is used when the city is unknown
        tvRoute.text = context.getString(
            ru.torbetra.train.order_details.R.string.ocs_route_title_template,
            departureCity?.name ?: departureStation.name,
            arrivalCity?.name ?: arrivalStation.name
        )

        tvDepartureStation.text = bindHelper.getRouteStationString(departureStation)
        tvArrivalStation.text = bindHelper.getRouteStationString(arrivalStation)

        // The trip length is arrival timestamp minus departure timestamp, in the timestamps' own
        // unit, so the arrival must not come before the departure. The order is read again through
        // bookResult; it is the same object passed in as order.
        val duration = bookResult.data.bookingResult.order.arrivalDatetime.timestamp -
                bookResult.data.bookingResult.order.departureDatetime.timestamp

        tvTripDuration.text = textUtils.getHumanTimeLength(duration)
        // The carrier text is shown exactly as it comes in the order, with no formatting.
        val carrier = (bookResult.data).bookingResult.order.carrier
        tvCarrier.text = carrier
    }

    private fun bindTimes(order: BookOrder) {
        // These names must be non-null because of the !! below. An empty name adds nothing to the
        // title, and a name such as "X" is passed as ", X", so the title reads as if followed by
        // that suffix.
        val departureNominativeTimeZone = textUtils.getHumanTimeZoneTypeNominativeName(order.departureDatetime.timeType)
        val arrivalNominativeTimeZone = textUtils.getHumanTimeZoneTypeNominativeName(order.arrivalDatetime.timeType)

        tvDepartureTitle.text = context.getString(
            R.string.ocs_departure_title,
            if (departureNominativeTimeZone!!.isEmpty()) "" else ", $departureNominativeTimeZone"
        )
        tvArrivalTitle.text = context.getString(
            R.string.ocs_arrival_title,
            if (arrivalNominativeTimeZone!!.isEmpty()) "" else ", $arrivalNominativeTimeZone"
        )

        tvDepartureTime.text = textUtils.getHumanTime(order.departureDatetime)
        tvArrivalTime.text = textUtils.getHumanTime(order.arrivalDatetime)

        tvDepartureDate.text = textUtils.getHumanDayAndMonth(order.departureDatetime)
        tvArrivalDate.text = textUtils.getHumanDayAndMonth(order.arrivalDatetime)
    }

    /**
     * The helper builds the whole train label from the order.
     */
    private fun bindTrainNumber(order: BookOrder) {
        tvTrainName.text = bindHelper.getTrainNumber(order, true)
    }

    private fun bindDescriptions(order: BookOrder) {
        val carMetadataList = bookResult.references.carMetadata
        // Seat details come only from the first car metadata entry, and are null when the list is
        // empty. The list itself must be non-null.
        val seatsInfo =
            if (carMetadataList!!.isNotEmpty()) carMetadataList[0].seatsInfo else null

        tvCarNumber.text = order.carNumber

        val carType = textUtils.getHumanWagonType(order.carType)
        // The first character is upper-cased with the default locale and the rest is kept. For
        // example "sleeper" becomes "Sleeper" and is shown as "(Sleeper)".
        val formatedCarType = carType!!.substring(0, 1).uppercase(Locale.getDefault()) +
                carType!!.substring(1)

        tvCarType.text = String.format("(%s)", formatedCarType)

        // The seat numbers come from the helper, and the level summary, such as how many seats are
        // on the lower or upper level, comes from getSelectedSeatCountInfoString.
        tvSeatsNumbers.text = bindHelper.getSeatsAsString(order)
        tvSeatsTypes.text = getSelectedSeatCountInfoString(order, seatsInfo)
    }

    /**
     * The text is built only from the parts that are present, and a space goes between parts only
     * when something already comes before. With laundry included, a male car and service class
     * "2K", the result is laundry text, ".", a space, the gender text, ".", a space, the service
     * class label, ": 2K".
     */
    private fun bindSeatsExtraInfo(order: OrderBase, refundable: Boolean) {
        val stringBuilder = StringBuilder()

        val laundryIncluded = order.isLaundryIncluded
        val genderType = order.genderType
        val serviceClass = order.serviceClass

        if (laundryIncluded != null) {
            val laundryStringId =
                if (laundryIncluded) ru.torbetra.train.order_details.R.string.ocs_laundry_included
                else ru.torbetra.train.order_details.R.string.ocs_laundry_excluded
            stringBuilder.append(context.getString(laundryStringId)).append(".")

        }

        if (genderType != null) {
            stringBuilder
                .append(if (stringBuilder.isNotEmpty()) " " else "")
                .append(
                    context.getString(
                        R.string.ocs_gender_type,
                        context.getString(if (genderType == GenderType.MALE) R.string.seat_select_male else R.string.seat_select_female)
                    )
                )
                .append(".")
        }

        if (!serviceClass.isNullOrEmpty()) {
            stringBuilder
                .append(if (stringBuilder.isNotEmpty()) " " else "")
                .append(context.getString(R.string.ocs_service_class)).append(": ")
                .append(serviceClass)
        }

        // The refund notice is shown when the booking is not refundable and hidden otherwise.
        tvSeatsRefundableInfo.visibility = if (!refundable) View.VISIBLE else View.GONE

        // The text view is hidden when no part applies, so an empty line never takes up space.
        if (stringBuilder.isEmpty()) {
            tvSeatsExtraInfo.visibility = View.GONE
        } else {
            tvSeatsExtraInfo.visibility = View.VISIBLE
            tvSeatsExtraInfo.text = stringBuilder
        }
    }

    /**
     * A scheme is drawn only when car metadata exists. Otherwise the scroll container is hidden.
     */
    private fun bindCarScheme(order: BookOrder) {
        val carMetadataList = bookResult.references.carMetadata
        if (!carMetadataList.isNullOrEmpty()) {
            val carMetadata = carMetadataList[0]

            // Babies have no seat of their own
            val seats = order.passengersData
                .filter { it.type != PassengerTariffType.BABY }
                .map { it.orderedSeat }

            // schemeWidth and schemeHeight are in dp and are converted to pixels for the child's
            // layout size.
            val carSchemeView = CarSchemeView(context, carMetadata!!, null)
            val width = bindHelper.dpToPx(carSchemeView.schemeWidth)
            val height = bindHelper.dpToPx(carSchemeView.schemeHeight)
            // A HorizontalScrollView may hold only one direct child, so the old scheme is removed
            // before the new one is added. Without this, binding a second time would throw.
            hsvCarSchemeViewContainer.removeAllViews()
            hsvCarSchemeViewContainer.visibility = View.VISIBLE
            hsvCarSchemeViewContainer.addView(carSchemeView, width, height)
            // The seat list has no babies, so the scheme marks only passengers who take a seat.
            carSchemeView.setData(order.carNumber, seats, seats, null)

            carImageLoaderHelper.setImage(carSchemeView, carMetadata.schemeData.pic)

            val defaultPadding = resources.getDimensionPixelSize(R.dimen.default_padding)

            // Scroll so that the first selected seat is centered once the container is laid out
            hsvCarSchemeViewContainer.post {
                // The posted block runs after layout, when the container's width is known. For
                // example, a seat centre at 900 px, a container width of 600 and padding of 16
                // give a scroll to 900 - 300 + 16 = 616.
                hsvCarSchemeViewContainer.scrollTo(
                    carSchemeView.firstLeftSelectedSeatCenterX -
                            hsvCarSchemeViewContainer.width / 2 + defaultPadding, 0
                )
            }

        } else {
            hsvCarSchemeViewContainer.visibility = View.GONE
        }
    }

    /**
     * A null or empty note hides the view. Because visibility is set in both branches, a rebind
     * can also hide a note that was shown before.
     */
    private fun bindAdditionalInfo(additionalInfo: String?) {
        if (!additionalInfo.isNullOrEmpty()) {
            tvExtraInfo.visibility = View.VISIBLE
            tvExtraInfo.text = additionalInfo
        } else {
            tvExtraInfo.visibility = View.GONE
        }
    }

    /**
     * Counts the selected seats on each level from the seat-info map and turns the counts into
     * plural text. It returns an empty string when the map is null or no seat has level data.
     */
    private fun getSelectedSeatCountInfoString(
        order: BookOrder,
        seatInfoItems: Map<String, SeatInfoItem>?
    ): String {
        // Passengers without a provider seat number are skipped, and the rest are looked up by
        // that number as a key in the map.
        val providerSeatNumbers = order.passengersData.mapNotNull { it.providerSeatNumber }

        var hasLevel = false
        var upperLevelSeatCount = 0
        var lowerLevelSeatCount = 0

        // Levels are counted only from the first seat that has level info onwards
        if (seatInfoItems != null) {
            for (providerSeatNumber in providerSeatNumbers) {
                // hasLevel turns true at the first seat whose level is known. If no seat has a
                // level, it stays false and the result stays empty.
                if (!hasLevel && seatInfoItems[providerSeatNumber]?.level != null) {
                    hasLevel = true
                }

                if (hasLevel) {
                    when (seatInfoItems[providerSeatNumber]?.level) {
                        LevelType.TOP -> upperLevelSeatCount++
                        LevelType.BOTTOM -> lowerLevelSeatCount++
                        else -> Unit
                    }
                }
            }
        }

        // For seats "1" BOTTOM, "2" TOP and "3" BOTTOM the counts are lower 2 and upper 1, so both
        // plural texts are joined with the "and" template.
        var levelInfoText = ""
        if (hasLevel) {
            val lowerText = if (lowerLevelSeatCount > 0) {
                resources.getQuantityString(
                    ru.torbetra.train.core.R.plurals.pss_bottom_level,
                    lowerLevelSeatCount,
                    lowerLevelSeatCount
                )
            } else {
                ""
            }

            val upperText = if (upperLevelSeatCount > 0) {
                resources.getQuantityString(
                    ru.torbetra.train.core.R.plurals.pss_top_level,
                    upperLevelSeatCount,
                    upperLevelSeatCount
                )
            } else {
                ""
            }

            // A level other than TOP or BOTTOM still sets hasLevel without adding to either count,
            // which leads to the final branch and leaves the text empty.
            levelInfoText = when {
                lowerLevelSeatCount > 0 && upperLevelSeatCount > 0 -> context.getString(
                    ru.torbetra.train.core.R.string.and, lowerText, upperText
                )

                lowerLevelSeatCount > 0 -> lowerText
                upperLevelSeatCount > 0 -> upperText
                else -> levelInfoText
            }
        }

        return levelInfoText
    }
}
