/*
 * Both points must be chosen (an id in some catalogue) and differ, and a return date may not come
 * before the departure. A form without a return-date item sends no return date; the departure is
 * today when none was chosen.
 */
package ru.torbetra.search.domain

import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.domain.model.TravelClass
import ru.torbetra.search.domain.model.ValidationState

/**
 * uiConfig is read only by hasReturnDate, to decide whether the form collects a return date at
 * all.
 */
class SearchFormValidatorImpl(
    private val uiConfig: Set<SearchFormConfig>
) : SearchFormValidator {

    override fun validate(
        from: GeoPoint,
        to: GeoPoint,
        dateTravel: DateTravel,
        dateReturn: DateTravel,
        transport: ProductType,
        passengers: List<Passenger>,
        travelClass: TravelClass
    ): ValidationState {
        // The point check runs before any date check. A form that has both no destination and a
        // bad return date therefore reports Suggest. Points with equal ids but different city
        // names count as different places.
        if (!from.isChosen() || !to.isChosen() || from.isSamePlace(to)) {
            return ValidationState.Error.Suggest
        }
        // An unset departure (year 0) becomes today, so the comparison below and SearchFormData
        // always get a real date.
        val leftDate = if (dateTravel.isValid) dateTravel else DateTravel.today()
        // The return date is null when it is unset or when the form has no RightDate item.
        val rightDate = dateReturn.takeIf { it.isValid && hasReturnDate() }
        // compareTo orders by year, then month, then day, so a return on the same day passes. For
        // example, departure 10 May and return 10 May compare as 0, not below 0, so the result is
        // Success. With no departure chosen, a return before today is rejected.
        if (rightDate != null && rightDate < leftDate) {
            return ValidationState.Error.ReturnDate
        }
        return ValidationState.Success(
            SearchFormData(
                from = from,
                to = to,
                leftDate = leftDate,
                rightDate = rightDate,
                productType = transport,
                passengers = passengers,
                travelClass = travelClass
            )
        )
    }

    /**
     * Looks at top-level items and at both columns of a TwoColumnView, one level deep. An empty
     * uiConfig gives false.
     */
    private fun hasReturnDate(): Boolean = uiConfig.any { config ->
        config is SearchFormConfig.RightDate ||
            (config is SearchFormConfig.TwoColumnView &&
                (config.leftColumn is SearchFormConfig.RightDate || config.rightColumn is SearchFormConfig.RightDate))
    }

    /**
     * A point counts as chosen when any product id is non-empty. Only commonGeoId may be null.
     */
    private fun GeoPoint.isChosen(): Boolean =
        aviaId.isNotEmpty() || trainId.isNotEmpty() || busId.isNotEmpty() || !commonGeoId.isNullOrEmpty()

    private fun GeoPoint.isSamePlace(other: GeoPoint): Boolean =
        aviaId == other.aviaId && trainId == other.trainId && busId == other.busId &&
            commonGeoId == other.commonGeoId && cityName == other.cityName
}
