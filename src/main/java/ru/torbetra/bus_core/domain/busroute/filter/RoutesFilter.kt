/*
 * Holds a route filter and sort choice that can be written to and restored from a Parcel.
 * Departure-hour ranges decide which routes pass isValidBusRoute, and the sort defaults to
 * departure time. filterState holds the slider state that isInitState checks.
 */
package ru.torbetra.bus_core.domain.busroute.filter

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.core.filters.FilterState

class RoutesFilter : Parcelable {

    /**
     * Nullable because the parcel constructor sets it to null when the stored value is not a
     * HashSet, and every use then falls back to an empty set or does nothing.
     */
    private var departureTimeRanges: HashSet<HourRangeProperty>? = hashSetOf()

    private var sortProperty: RoutesSortProperty = RoutesSortProperty.DEPARTURE_TIME
    var isShownSorting: Boolean = true

    var filterState: FilterState = FilterState()

    fun getTimeRanges(): Set<HourRangeProperty> = departureTimeRanges ?: emptySet()

    val isSortedByTime: Boolean
        get() = sortProperty == RoutesSortProperty.DEPARTURE_TIME

    /**
     * True only when no hour ranges are chosen, sorting is by departure time and the departure
     * slider spans 0 to 24; a null range set never counts as initial.
     */
    val isInitState: Boolean
        get() = departureTimeRanges?.isEmpty() == true &&
                isSortedByTime &&
                filterState.timeSliderSimpleDeparture.startTime == 0 &&
                filterState.timeSliderSimpleDeparture.endTime == 24

    fun sortBy(): RoutesSortProperty = sortProperty

    fun sortBy(sortBy: RoutesSortProperty) {
        sortProperty = sortBy
    }

    fun addTimeRange(range: HourRangeProperty) {
        departureTimeRanges?.add(range)
    }

    fun removeTimeRange(range: HourRangeProperty) {
        departureTimeRanges?.remove(range)
    }

    /**
     * A route passes only if at least one chosen range contains its departure time, so with no
     * ranges every route fails; a missing time is checked as an empty string.
     */
    fun isValidBusRoute(route: Route): Boolean {
        val timeFilterApply = departureTimeRanges?.any { it.isTimeInRange(route.departureDisplayTime ?: "") } ?: false
        return timeFilterApply
    }

    /**
     * isShownSorting is left unchanged.
     */
    fun resetAllProperties() {
        departureTimeRanges?.clear()
        sortProperty = RoutesSortProperty.DEPARTURE_TIME
        filterState = FilterState()
    }

    constructor()

    /**
     * Reads the sort name, the ranges, the sorting flag as 0 or 1 and then filterState, the same
     * order that writeToParcel uses.
     */
    constructor(`in`: Parcel) {
        sortProperty = RoutesSortProperty.valueOf(`in`.readString() ?: "")
        val temp = `in`.readSerializable()
        departureTimeRanges = (if (temp is HashSet<*>) temp else null)?.map { it as HourRangeProperty }?.toHashSet()
        isShownSorting = `in`.readInt() != 0
        filterState = `in`.readSerializable() as FilterState
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sortProperty.name)
        dest.writeSerializable(departureTimeRanges)
        dest.writeInt(if (isShownSorting) 1 else 0)
        dest.writeSerializable(filterState)
    }

    override fun describeContents(): Int = 0

    /**
     * Only filterState and sortProperty are compared, matching hashCode, so the ranges and
     * isShownSorting never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as RoutesFilter

        if (filterState != other.filterState) return false
        if (sortProperty != other.sortProperty) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterState.hashCode()
        result = 31 * result + sortProperty.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<RoutesFilter> {
        override fun createFromParcel(parcel: Parcel): RoutesFilter {
            return RoutesFilter(parcel)
        }

        override fun newArray(size: Int): Array<RoutesFilter?> {
            return arrayOfNulls(size)
        }
    }
}
