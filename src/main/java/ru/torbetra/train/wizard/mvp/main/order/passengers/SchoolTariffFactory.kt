/*
 * Decides whether a passenger is offered the school tariff option and builds the ExtraTariffState
 * for it. A birthday, given as dd.MM.yyyy text or as a LocalDateTime, must first pass an age check
 * against the train's departure time. createTariffStateIfAvailable then checks whether the car
 * chosen on each leg lists the schoolchild tariff. The subtitle depends on the switch state and,
 * for transfers, on which legs allow the tariff. The only shared state is the formatter and the
 * separator, which never change, so calls can come in any order.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.R
import ru.torbetra.train.core.api.City
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.toThreetenDateTime

class SchoolTariffFactory @Inject constructor() {

    companion object {
        /**
         * Matched exactly against the entries of CarInfo.tariffs by isCarSupportTariff.
         */
        const val SCHOOL_TARIFF_NAME = "schoolchild"

        const val MIN_AGE_YEARS = 10L
        const val MAX_AGE_YEARS = 18L
    }

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("dd.MM.yyyy")

    private val newLineSeparator: TextUiModel = PlainText("\n")

    fun createTariffState(
        birthdayString: String,
        newOrderParams: NewOrderParams
    ): ExtraTariffState? {
        // Text that doesn't match dd.MM.yyyy, or isn't a real calendar date, yields null, so the
        // whole call returns null instead of throwing.
        val birthdayLocalDate = runCatching { LocalDate.parse(birthdayString, dateFormatter) }.getOrNull()
        val birthdayDate = birthdayLocalDate?.atStartOfDay() ?: return null

        return if (isBirthdaySupportTariff(birthdayDate, newOrderParams)) {
            // The text overload always produces an unchecked state; only the LocalDateTime
            // overload lets the caller pass the switch state.
            createTariffStateIfAvailable(newOrderParams, isChecked = false)
        } else {
            null
        }
    }

    fun createTariffState(
        birthdayDate: LocalDateTime,
        newOrderParams: NewOrderParams,
        isChecked: Boolean = false
    ): ExtraTariffState? {
        return if (isBirthdaySupportTariff(birthdayDate, newOrderParams)) {
            createTariffStateIfAvailable(newOrderParams, isChecked)
        } else {
            null
        }
    }

    fun createStateWithSwitchChanged(
        isChecked: Boolean,
        newOrderParams: NewOrderParams
    ): ExtraTariffState? {
        // Turning the switch on skips both the age check and the car check and always yields a
        // state. Turning it off runs the car check again, so it may return null if no selected car
        // offers the tariff.
        return if (isChecked) {
            createSchoolTariffState(
                TextResource(R.string.wti_extra_tariff_checked_subtitle),
                isChecked
            )
        } else {
            createTariffStateIfAvailable(newOrderParams, isChecked)
        }
    }

    private fun createTariffStateIfAvailable(
        newOrderParams: NewOrderParams,
        isChecked: Boolean
    ): ExtraTariffState? {
        // The car with the selected number, or the first car of the package if none matches
        val isFirstCarSupportTariff = newOrderParams.selectedSeatsParamsPair?.first
            ?.carNumber
            .let { carNumber ->
                newOrderParams.trainPackageSeatOne.selectedPackage?.carList?.run {
                    // A car number that is null or matches no car falls back to the first car of
                    // the package. A missing package or car list counts as no support.
                    find { it.number == carNumber } ?: firstOrNull()
                }
            }
            ?.isCarSupportTariff()
            ?: false

        // Same lookup for the second leg; with no second seat selection and no selected package
        // this stays false.
        val isSecondCarSupportTariff = newOrderParams.selectedSeatsParamsPair?.second
            ?.carNumber
            .let { carNumber ->
                newOrderParams.trainPackageSeatTwo.selectedPackage?.carList?.run {
                    find { it.number == carNumber } ?: firstOrNull()
                }
            }
            ?.isCarSupportTariff()
            ?: false

        return if (isFirstCarSupportTariff || isSecondCarSupportTariff) {
            val subtitle = when {
                isChecked -> TextResource(R.string.wti_extra_tariff_checked_subtitle)
                // The outer if guarantees that at least one leg supports the tariff, so this
                // branch runs only when exactly one does. For example, first true and second false
                // gives a subtitle that names only the first train.
                newOrderParams.isTransfer && (!isFirstCarSupportTariff || !isSecondCarSupportTariff) -> buildTransfersSubtitle(
                    newOrderParams,
                    isFirstCarSupportTariff,
                    isSecondCarSupportTariff
                )
                else -> TextResource(R.string.wti_extra_tariff_unchecked_subtitle)
            }

            createSchoolTariffState(subtitle, isChecked)
        } else {
            null
        }
    }

    private fun buildTransfersSubtitle(
        newOrderParams: NewOrderParams,
        isFirstCarSupportTariff: Boolean,
        isSecondCarSupportTariff: Boolean
    ): TextUiModel {
        // A leg's train number is kept only if that leg's car supports the tariff, so only that
        // leg gets a line.
        val firstTrainNumber = if (isFirstCarSupportTariff) {
            newOrderParams.trainPackageSeatOne.selectedTrain.data.humanNumber
        } else {
            null
        }

        val secondTrainNumber = if (isSecondCarSupportTariff) {
            newOrderParams.trainPackageSeatTwo.selectedTrain.data.humanNumber
        } else {
            null
        }

        val list = mutableListOf<TextUiModel>().apply {
            this += TextResource(R.string.wti_extra_tariff_transfers_special_subtitle)

            if (firstTrainNumber != null) {
                createPlc(firstTrainNumber, newOrderParams.selectedTrainOne.getDepartureCity())
            }
            if (secondTrainNumber != null) {
                createPlc(secondTrainNumber, newOrderParams.selectedTrainTwo?.getDepartureCity())
            }

            this += TextResource(R.string.wti_extra_tariff_transfers_helper_subtitle)
        }

        // The lines are the special subtitle, the one per-leg line with train number and departure
        // city, then the helper subtitle, joined by newlines.
        return CompositeText(*list.toTypedArray(), separator = newLineSeparator)
    }

    private fun MutableList<TextUiModel>.createPlc(secondTrainNumber: String?, departureCity: City?) {
        // A missing train number or city is passed as an empty string into the formatted resource
        // instead of failing.
        this += TextResource(R.string.wti_extra_tariff_transfers_plc_subtitle, secondTrainNumber.orEmpty(), departureCity?.name.orEmpty())
    }

    // Passenger must be between MIN_AGE_YEARS and MAX_AGE_YEARS on the departure date
    private fun isBirthdaySupportTariff(
        birthdayDate: LocalDateTime,
        newOrderParams: NewOrderParams
    ): Boolean {
        // Without a departure time, or with one that can't be converted, nobody qualifies.
        val departureDatetime = newOrderParams.selectedTrain.data.departureDatetime ?: return false
        val departureDateTime = departureDatetime.toThreetenDateTime() ?: return false

        // Birthdays are midnight values compared strictly against bounds set at the departure time
        // of day. With a 10:00 departure, a passenger whose 10th birthday was the day before
        // departure passes, and one turning 10 on the departure day fails. A passenger turning 19
        // on the departure day fails, and one turning 19 the day after still passes.
        val minBirthdayDate = departureDateTime.minusYears(MIN_AGE_YEARS).minusDays(1)
        val maxBirthdayDate = departureDateTime.minusYears(MAX_AGE_YEARS + 1)

        return birthdayDate > maxBirthdayDate && birthdayDate < minBirthdayDate
    }

    private fun InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>.getDepartureCity(): City? {
        // Looks up the departure station by code in the response's references, then looks up that
        // station's city by its cityCode.
        val station = references.getStationByCode(data.tripDepartureStationCode)
        return references.getCityByCode(station.cityCode)
    }

    private fun createSchoolTariffState(
        subtitle: TextUiModel = TextResource(R.string.wti_extra_tariff_unchecked_subtitle),
        isChecked: Boolean = false
    ): ExtraTariffState {
        // Title and badge are fixed; only the subtitle and the switch state vary.
        return ExtraTariffState(
            title = TextResource(R.string.wti_extra_tariff_default_title),
            subtitle = subtitle,
            badge = TextResource(R.string.wti_extra_tariff_badge_title),
            isChecked = isChecked
        )
    }
}

fun CarInfo.isCarSupportTariff(): Boolean {
    // A car with no tariff list is treated as not offering the school tariff.
    return tariffs?.contains(SchoolTariffFactory.SCHOOL_TARIFF_NAME) ?: false
}
