/*
 * Builds the passengers title for the search form: a pluralised count inserted into a format
 * string chosen by class. For hotels the count uses the guests plural and the default economy
 * format whatever the class. Every other transport uses the passengers plural, with the format
 * picked by travel class.
 */
package ru.torbetra.search.presentation.formatters

import android.content.Context
import android.content.res.Resources
import javax.inject.Inject
import ru.torbetra.design.core.R
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.TravelClass

class PassengersTitleFormatterImpl @Inject constructor(
    context: Context
) : PassengersTitleFormatter {

    private val resources: Resources = context.resources

    override fun format(
        passengersCount: Int,
        transport: ProductType,
        travelClass: TravelClass
    ): String {
        val (passengerString, travelClassResId) =
            getPassengerStringAndTravelResource(passengersCount, transport, travelClass)

        // The format resource receives the plural text as its only argument; for example, 2
        // passengers on TRAIN in ECONOMY give the plural for 2 placed into
        // search_screen_class_econom_default.
        return resources.getString(travelClassResId, passengerString)
    }

    private fun getPassengerStringAndTravelResource(
        passengersCount: Int,
        transport: ProductType,
        travelClass: TravelClass
    ): Pair<String, Int> {
        return if (transport == ProductType.HOTELS) {
            Pair(resources.getQuantityString(R.plurals.guests_count, passengersCount, passengersCount),
                ru.torbetra.search.R.string.search_screen_class_econom_default)
        } else {
            Pair(resources.getQuantityString(ru.torbetra.search.R.plurals.search_screen_passengers,
                passengersCount, passengersCount),
                when (travelClass) {
                    TravelClass.ECONOMY -> {
                        // Only planes get the separate economy text; every other transport falls
                        // back to the default one.
                        if (transport == ProductType.PLANE) {
                            ru.torbetra.search.R.string.search_screen_class_econom
                        } else {
                            ru.torbetra.search.R.string.search_screen_class_econom_default
                        }
                    }

                    TravelClass.BUSINESS -> ru.torbetra.search.R.string.search_screen_class_business
                    TravelClass.FIRST -> ru.torbetra.search.R.string.search_screen_class_first
                })
        }
    }
}
