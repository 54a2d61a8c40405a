/*
 * Turns a search deep link into flight search parameters. parse reads the route[0] and route[1]
 * query values and splits each into a departure id, a date and an arrival id. It then reads the
 * passenger digits and the class, and packs everything into SearchParameters, returned in Result
 * together with the two city ids. Only the forward route supplies cities; the return route adds
 * just its date. Malformed input ends in an exception rather than a default value.
 */
package ru.torbetra.avia.core.utils

import android.net.Uri
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.torbetra.avia.core.logic.api.model.City
import ru.torbetra.avia.core.logic.api.model.Name
import ru.torbetra.avia.core.logic.api.model.enums.ServiceClass
import ru.torbetra.avia.core.logic.model.Destination
import ru.torbetra.avia.core.logic.model.SearchParameters

object DeepLinkSearch {

    object Parser {

        data class Result(val params: SearchParameters,
                          val departureCityId: Int,
                          val arrivalCityId: Int)

        @JvmStatic
        fun parse(data: Uri?): Result {
            val query = data?.query
            val routeForward = query?.parseRouteParams(Params.ROUTE_FORWARD)
            val routeReturn = query?.parseRouteParams(Params.ROUTE_RETURN)

            if (routeForward == null) {
                throw RuntimeException("Invalid deep link params: departure is empty")
            }

            val (departureDate, departure) = routeForward.createRouteParams()
            val returnDate = routeReturn?.run { this.createRouteParams().first }

            /**
             * The route pair is (departureId, arrivalId), so component2 is the arrival and
             * component1 the departure.
             */
            val arrivalCityId = departure.component2()
            val departureCityId = departure.component1()

            /**
             * Only the id comes from the link; the name and other text fields are left empty.
             */
            val departureCity = City(departureCityId.toString(), Name(""), "", "", 1)
            val arrivalCity = City(arrivalCityId.toString(), Name(""), "", "", 1)
            val departureCityDC = Destination().apply { city = departureCity }

            val serviceClass = parseServiceClass(data!!)
            val arrivalCityDC = Destination().apply { city = arrivalCity }

            val adults = parsePassengers(data, PASSENGERS_ADULTS_IDX)
            val children = parsePassengers(data, PASSENGERS_CHILDREN_IDX)
            val infants = parsePassengers(data, PASSENGERS_INFANTS_IDX)
            val searchParameters = SearchParameters(
                    departureCityDC, arrivalCityDC, departureDate, returnDate, serviceClass, adults, children, infants)

            return Result(searchParameters, departureCityId, arrivalCityId)
        }

        private fun parseServiceClass(data: Uri): ServiceClass {
            return ServiceClass.fromString(data.getQueryParameter(Params.CLASS) ?: "")
        }

        private fun parsePassengers(data: Uri, idx: Int): Int {
            // Each count is one digit at a fixed position of the passengers value, so "210" gives
            // 2 adults, 1 child and 0 infants. A missing parameter gives 0. The value must have at
            // least three characters, or indexing it throws.
            return data.getQueryParameter(Params.PASSENGERS)?.let { Character.getNumericValue(it[idx]) } ?: 0
        }

        /**
         * Finds route[n] by a plain text search in the query rather than by a parameter lookup. It
         * cuts from the head to the next "&" or to the end, then drops the head and the "=" after
         * it, so "route[0]=7-<date>-42&x" yields "7-<date>-42". Returns null when the head is
         * absent.
         */
        private fun String.parseRouteParams(routeType: Int): String? {
            val routeParamHead = Params.createRouteParamHead(routeType)
            val startIdx = indexOf(routeParamHead)
            val endIdx = indexOf("&", startIdx)

            val result = when {
                (startIdx >= 0) && (endIdx > 0) -> substring(startIdx, endIdx)
                (startIdx >= 0) -> substring(startIdx)
                else -> null
            }

            return result?.substring(routeParamHead.length + 1)
        }

        // Route value format: <departureId>-<ddMMyyyy>-<arrivalId>
        private fun String.createRouteParams(): Pair<DateTime, Pair<Int, Int>> {
            // Splits at the first and last "-", so "7-<date>-42" gives departure 7 and arrival 42.
            // A non-numeric id throws NumberFormatException, and a date that does not match
            // ddMMyyyy makes Joda throw IllegalArgumentException.
            val departure = substring(0, indexOf("-"))
            val date = substring(indexOf("-") + 1, lastIndexOf("-"))
            val arrival = substring(lastIndexOf("-") + 1)

            val parsedDate = DateTime.parse(date, DateTimeFormat.forPattern("ddMMyyyy"))
            val destinations: Pair<Int, Int> = departure.toInt() to arrival.toInt()

            return parsedDate to destinations
        }

        private const val PASSENGERS_ADULTS_IDX = 0
        private const val PASSENGERS_CHILDREN_IDX = 1
        private const val PASSENGERS_INFANTS_IDX = 2
    }

    private object Params {
        const val ROUTE_FORWARD = 0
        const val ROUTE_RETURN = 1

        const val ROUTE = "route"
        const val PASSENGERS = "passengers"
        const val CLASS = "class"

        /**
         * Builds the literal head, e.g. "route[0]" for the forward leg and "route[1]" for the
         * return leg.
         */
        fun createRouteParamHead(type: Int) = "$ROUTE[$type]"
    }
}
