/*
 * Builds the state for the screen shown after a train order is booked and paid, turning the first
 * train's order history item, its station references and the in-progress order parameters into
 * formatted plain and spanned text. mapToScreenState is the only entry point; it calls one private
 * helper per field of BookPaymentResultState.Data. All text comes from Android resources or the
 * injected TextUtils formatters, so the held context must stay valid while mapping runs. Titles
 * and paragraphs sent with the booking upsale win over resource strings, which serve only as
 * fallbacks.
 */
package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import javax.inject.Inject

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultState
import ru.torbetra.train.wizard.util.getCarInfo
import ru.torbetra.train.wizard.util.getCarMetadataByCode

/**
 * Holds the context and textUtils used by every helper; order data is read from the newOrderParams
 * argument of mapToScreenState rather than from the injected property.
 */
class BookPaymentResultMapperImpl @Inject constructor(
    val newOrderParams: NewOrderParams,
    val context: Context,
    val textUtils: TextUtils
) : BookPaymentResultMapper {

    /**
     * Route, success and fail texts all come from the first train, while secondTrainData is copied
     * into the state unchanged.
     */
    override fun mapToScreenState(
        newOrderParams: NewOrderParams,
        firstTrainData: OrderHistoryItem,
        firstTrainReferences: StationsReferencesData,
        secondTrainData: OrderHistoryItem?,
        secondTrainReferences: StationsReferencesData?
    ): BookPaymentResultState.Data {
        return BookPaymentResultState.Data(
            firstTrainData = firstTrainData,
            secondTrainData = secondTrainData,
            routeWithTimeFormatted = getRouteFormatted(firstTrainData, firstTrainReferences),
            orderDescriptionFormatted = getOrderDescription(newOrderParams, context),
            additionalServicesFormatted = getAdditionalServicesFormatted(newOrderParams),
            successViewTitle = getSuccessViewTitle(firstTrainData),
            successViewParagraphs = getSuccessViewParagraphs(firstTrainData),
            failViewTitle = getFirstTrainFailTitle(firstTrainData),
            failViewParagraphs = getFirstTrainFailSubtitle(firstTrainData)
        )
    }

    /**
     * Resolves departure and arrival station names by code in the first train's references, then
     * fills the route template with both names and the formatted departure date-time.
     */
    private fun getRouteFormatted(
        firstTrainData: OrderHistoryItem,
        firstTrainReferences: StationsReferencesData
    ) = context.getString(
        R.string.order_result_route_template,
        firstTrainReferences.getStationByCode(firstTrainData.getDepartureStationCode()).name,
        firstTrainReferences.getStationByCode(firstTrainData.getArrivalStationCode()).name,
        getDateTimeString(firstTrainData.getDepartureDatetime())
    )

    /**
     * Concatenates the human day, the weekday in parentheses, the ocs_comma_in separator and the
     * time, then optionally a time-zone suffix; transfer only moves that suffix onto a new
     * tab-indented line, and callers here use the default false.
     */
    private fun getDateTimeString(dateTime: TrainDateTime, transfer: Boolean = false): String {
        val builder = StringBuilder()
        val day = textUtils.getHumanTrainDepartureDay(dateTime)
        val time = textUtils.getHumanTime(dateTime)

        builder
            .append(day)
            .append(" (${textUtils.getHumanDayOfWeek(dateTime)})")
            .append(context.getString(ru.torbetra.train.order_details.R.string.ocs_comma_in))
            .append(time)

        val timeType = textUtils.getHumanTimeZoneTypeName(dateTime.getTimeType())

        // An empty time-type name means no suffix at all, so no template text is added.
        if (timeType.isNotEmpty()) {
            if (transfer) builder.append("\n\t")
            builder.append(context.getString(ru.torbetra.train.core.R.string.time_type_template, timeType))
        }

        return builder.toString()
    }

    /**
     * Produces text such as "<train label> 123 «Name», <wagon label> 5, <wagon type>\n<seats
     * label> 12 (<level>), 13" followed by the laundry note, then bolds the part after the seats
     * label; without a seats pair only the train part is built and nothing is bolded.
     */
    private fun getOrderDescription(
        newOrderParams: NewOrderParams,
        context: Context
    ): SpannedString {
        val builder = SpannableStringBuilder()
        val type = newOrderParams.selectedPackage?.type
        val trainText = context.getString(R.string.book_payment_result_train)
        val wagonText = context.getString(R.string.book_payment_result_wagon)
        // The plural form is chosen by the number of selected seats, falling back to 0 when the
        // seats pair or its list is null; the count only picks the form.
        val seatsText =
            context.resources.getQuantityString(
                R.plurals.book_payment_result_seats,
                newOrderParams.selectedSeatsParamsPair?.first?.seatNumbers?.size ?: 0
            )
        val laundryIncludedText = context.getString(R.string.laundry_included)
        val laundryNotIncludedText = context.getString(R.string.laundry_not_included)
        // Casts selectedTrain.data to DetailsResponse, so any other type throws
        // ClassCastException; the name is added in guillemets only when it is not blank, so "123"
        // with name "Name" becomes "123 «Name»".
        val trainNumber =
            (newOrderParams.selectedTrain.data as DetailsResponse).let { detailsResponse ->
                val trainName = detailsResponse.name
                val trainNumber = detailsResponse.humanNumber
                val name = if (!trainName.isNullOrBlank()) " «$trainName»" else ""
                "$trainNumber$name"
            }
        builder.append("$trainText $trainNumber")
        newOrderParams.selectedSeatsParamsPair?.let { seatsParamsPair ->
            val carNumber = seatsParamsPair.first.carNumber ?: ""

            // Leading zeros are stripped, so car "007" prints as "7"; an empty car number skips
            // the whole wagon segment including its trailing ", ".
            if (carNumber.isNotEmpty()) {
                builder.append(", $wagonText ${carNumber.trimStart('0')}, ")
            }
            type?.let { builder.append(textUtils.getHumanWagonType(it) + "\n") }
            seatsParamsPair.first.seatNumbers?.let { seatNumbers ->
                builder.append("$seatsText ")

                seatNumbers.forEachIndexed { index, seatNumber ->
                    builder.append(seatNumber)

                    // The level suffix is added per seat only when the car, its metadata and the
                    // seat entry all resolve.
                    getCarLevelInfo(newOrderParams, carNumber, seatNumber)?.let { levelType ->
                        builder.append(" (${textUtils.getHumanLevelType(levelType)})")
                    }

                    // Writes the separator after every seat except the last, so ["12", "13"]
                    // renders as "12, 13".
                    if (index + 1 != seatNumbers.size) builder.append(", ")
                }
            }

            val laundry = if (seatsParamsPair.first.isLaundryInclude) {
                StringBuilder(", ").append(laundryIncludedText).toString()
            } else {
                StringBuilder(", ").append(laundryNotIncludedText).toString()
            }

            // The laundry note is appended for every wagon type except COMMON and SEDENTARY,
            // including when the package type is null.
            if (type != WagonType.COMMON && type != WagonType.SEDENTARY) builder.append(laundry)

            // Bold everything after the seats label up to the last character
            if (seatsParamsPair.first.seatNumbers != null) builder.setSpan(
                StyleSpan(Typeface.BOLD),
                builder.indexOf(seatsText) + seatsText.length,
                builder.lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return SpannedString(builder)
    }

    /**
     * Finds the car by number in the selected package, then its metadata in the train references
     * by carMetadataCode, then the seat's level; a miss at any step gives null, and a references
     * object that is not DetailsReferencesData throws.
     */
    private fun getCarLevelInfo(
        newOrderParams: NewOrderParams,
        carNumber: String,
        seatNumber: String
    ): LevelType? {
        return newOrderParams.selectedPackage.carList.getCarInfo(carNumber)?.let { carInfo ->
            (newOrderParams.selectedTrain.references as DetailsReferencesData).carMetadata
                .getCarMetadataByCode(carInfo.carMetadataCode)?.seatsInfo?.get(seatNumber)?.level
        }
    }

    /**
     * Yields the trip-insurance line, the refund-insurance line, both joined by a newline, or an
     * empty string when neither flag is true or bookingResult is null.
     */
    private fun getAdditionalServicesFormatted(
        newOrderParams: NewOrderParams
    ) = buildString {
        if (newOrderParams.bookingResult?.isInsuranceInclude == true) {
            append(context.getString(R.string.book_payment_result_trip_insurance))
        }

        if (newOrderParams.bookingResult?.isMoneyBackInclude == true) {
            if (newOrderParams.bookingResult?.isInsuranceInclude == true) append("\n")
            append(context.getString(R.string.book_payment_result_refund_insurance))
        }
    }

    /**
     * Uses the upsale success title when present and non-empty, otherwise the generic header
     * resource.
     */
    private fun getSuccessViewTitle(firstTrainData: OrderHistoryItem): String {
        return if (getFirstTrainSuccessTitle(firstTrainData).isEmpty()) {
            context.getString(R.string.book_payment_result_main_header)
        } else {
            getFirstTrainSuccessTitle(firstTrainData)
        }
    }

    /**
     * Falls back to the refund resource text when the upsale has no paragraphs; otherwise renders
     * them with the contact email highlighted.
     */
    private fun getSuccessViewParagraphs(firstTrainData: OrderHistoryItem): SpannedString {
        val paragraphs = firstTrainData.upsales.bookingUpsale?.successView?.paragraphs
        return if (paragraphs.isNullOrEmpty()) {
            SpannedString(context.getString(R.string.book_payment_result_main_refund))
        } else {
            getFirstTrainSuccessSubtitle(firstTrainData, firstTrainData.contacts.email)
        }
    }

    private fun getFirstTrainSuccessTitle(firstTrainData: OrderHistoryItem): String {
        return firstTrainData.upsales.bookingUpsale?.successView?.title ?: ""
    }

    /**
     * Joins paragraphs with a blank line between them, so ["A", "B"] becomes "A\n\nB", and colours
     * the first occurrence of mail, since indexOf finds only the first match.
     */
    private fun getFirstTrainSuccessSubtitle(
        firstTrainData: OrderHistoryItem,
        mail: String?
    ): SpannedString {
        val builder = SpannableStringBuilder()
        val subtitle =
            firstTrainData.upsales.bookingUpsale?.successView?.paragraphs?.joinToString("\n\n")
                ?: ""

        builder.append(subtitle)

        // A null email, or one absent from the text, leaves the paragraphs without any colour
        // span.
        if (mail != null && builder.contains(mail)) {
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, ru.torbetra.design.R.color.tutu_curacao
                    )
                ),
                builder.indexOf(mail),
                builder.indexOf(mail) + mail.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return SpannedString(builder)
    }

    /**
     * Returns an empty string when the upsale, its fail view or the title is absent.
     */
    private fun getFirstTrainFailTitle(firstTrainData: OrderHistoryItem): String {
        return firstTrainData.upsales.bookingUpsale?.failView?.title ?: ""
    }

    /**
     * Joins fail paragraphs with a blank line, the same way as the success paragraphs, or returns
     * an empty string when any part is absent.
     */
    private fun getFirstTrainFailSubtitle(firstTrainData: OrderHistoryItem): String {
        return firstTrainData.upsales.bookingUpsale?.failView?.paragraphs?.joinToString("\n\n")
            ?: ""
    }
}
