/*
 * Turns a nullable timestamp and zone ID into a TripDateTime, filling in missing values and
 * resolving the zone through java.util.TimeZone.
 */
package ru.torbetra.train.core.api.schedule.item

import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import ru.torbetra.core.data.api.train.schedule.Category
import ru.torbetra.core.data.api.train.schedule.FilterPrice
import ru.torbetra.core.data.api.train.schedule.FilterRawData
import ru.torbetra.core.data.api.train.schedule.MapToFilterRawData
import ru.torbetra.core.data.api.train.schedule.TripDateTime
import ru.torbetra.core.feed.data.Favoritable
import ru.torbetra.core.filters.WizardType
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.schedule.item.category.CategoryItemData
import ru.torbetra.train.core.api.schedule.item.rating.TrainUserRating
import ru.torbetra.train.core.api.schedule.item.trip.RibbonType
import ru.torbetra.train.core.api.schedule.notification.form.HopeInfo

const val UTC = "UTC"
const val GMT = "GMT"
const val MOSCOW_TIME_ZONE = "Europe/Moscow"

fun getTripDateTime(timestamp: Long?, timeZone: String?): TripDateTime {
    // A null timestamp becomes 0, the epoch.
    val timestampToUse = timestamp ?: 0L
    // TimeZone parses offset IDs like "GMT+3" but not "UTC+3", so every "UTC" is rewritten; a null
    // zone falls back to Moscow.
    val timeZoneToUse = timeZone?.replace(UTC, GMT) ?: MOSCOW_TIME_ZONE
    // An ID that TimeZone does not recognize silently resolves to GMT.
    val zone = TimeZone.getTimeZone(timeZoneToUse)
    return TripDateTime(timestampToUse, zone)
}

/*
 * Holds one train from a schedule response, with JSON keys bound through Gson's SerializedName
 * where they differ from property names. Departure, arrival and trip times arrive as seconds in
 * private fields, and public getters return them in milliseconds. toFilterRawData turns the item
 * into FilterRawData for filtering, passing each of the four datetime pairs through
 * getTripDateTime. It also folds each category's price options into one Category, renaming car
 * types with getHumanCarType. isFavorite is declared in the class body, so equals, hashCode,
 * toString and copy ignore it and copies start as not favorite.
 */
/**
 * Contain train data, that web returned
 */
data class TrainItemData(
    val number: String = "",
    override val name: String? = null,
    override val humanNumber: String? = null,
    val hash: String? = null,
    @SerializedName("hasEregistration")
    val isHasEregistration: Boolean? = null,
    val tripDepartureStationCode: String? = null,
    val tripArrivalStationCode: String? = null,
    val trainDepartureStationCode: String? = null,
    val trainArrivalStationCode: String? = null,
    val trainGateDepartureStationName: String? = null,
    val trainGateArrivalStationName: String? = null,
    val trainUserRating: TrainUserRating? = null,
    val categoryList: List<CategoryItemData>? = null,
    val viewType: TrainScheduleItemViewType? = null,
    val viewTypeDescription: String? = null,
    val carrierList: List<String>? = null,
    private val departureTime: Long = 0L,
    private val arrivalTime: Long = 0L,
    private val tripTime: Long = 0L,
    val schedule: LongArray? = null,
    val departureDatetime: TrainDateTime? = null,
    val localDepartureDatetime: TrainDateTime? = null,
    val arrivalDatetime: TrainDateTime? = null,
    val localArrivalDatetime: TrainDateTime? = null,
    val ribbons: List<RibbonType>? = null,
    val hopeParams: HopeInfo.HopeParams? = null,
    val isHighSpeed: Boolean = false,
    var buttonPosition: Int = -1,
    var buttonCategoryType: String? = null
) : HumanNumber, MapToFilterRawData, Favoritable {
    /**
     * Each constant is read from the camel-case JSON string in its annotation. toFilterRawData
     * stores the constant's Kotlin name, so a "noSales" item gets pricingType "NO_SALE".
     */
    enum class TrainScheduleItemViewType {
        @SerializedName("withoutDate")
        WITHOUT_DATE,

        @SerializedName("salesRestricted")
        SALES_RESTRICTED,

        @SerializedName("salesNotStarted")
        SALES_NOT_STARTED,

        @SerializedName("trainIsOff")
        TRAIN_IS_OFF,

        @SerializedName("trainAlmostOff")
        TRAIN_ALMOST_OFF,

        @SerializedName("noTickets")
        NO_TICKETS,

        @SerializedName("notSureTickets")
        NOT_SURE_TICKETS,

        @SerializedName("noSales")
        NO_SALE,

        @SerializedName("withSeats")
        WITH_SEATS,

        @SerializedName("hope")
        HOPE,

        @SerializedName("withoutSeats")
        WITHOUT_SEATS,

        @SerializedName("pastDate")
        PAST_DATE
    }

    /**
     * Because this is not a constructor parameter, two items that differ only in this flag compare
     * equal.
     */
    override var isFavorite: Boolean = false

    // Times are stored in seconds and returned in milliseconds
    fun getDepartureTime(): Long = departureTime * 1000

    /**
     * Same seconds-to-milliseconds scaling as departure, e.g. a stored 3600 returns 3600000.
     */
    fun getArrivalTime(): Long = arrivalTime * 1000

    /**
     * A trip of 5400 seconds returns 5400000 milliseconds.
     */
    fun getTripTime(): Long = tripTime * 1000

    /**
     * Null inputs collapse to neutral values: a missing name or viewType becomes an empty string,
     * a missing rating becomes 0.0, and a missing category list becomes an empty list.
     */
    override fun toFilterRawData(): FilterRawData = FilterRawData(
            type = WizardType.TRAIN,
            tripNumber = number,
            name = name.orEmpty(),
            departureFrom = getTripDateTime(
                    timestamp = departureDatetime?.timestamp,
                    timeZone = departureDatetime?.timeZone
            ),
            arrivalTo = getTripDateTime(
                    timestamp = arrivalDatetime?.timestamp,
                    timeZone = arrivalDatetime?.timeZone
            ),
            departureFromLocal = getTripDateTime(
                    timestamp = localDepartureDatetime?.timestamp,
                    timeZone = localDepartureDatetime?.timeZone
            ),
            arrivalToLocal = getTripDateTime(
                    timestamp = localArrivalDatetime?.timestamp,
                    timeZone = localArrivalDatetime?.timeZone
            ),
            feedbackRating = trainUserRating?.totalRating ?: 0.0,
            categories = categoryList?.map {
                // The first non-null of the firm price, then notSurePrice, then
                // notSureShouldTryPrice, is used.
                val price = it.price?.price ?: it.notSurePrice?.price ?: it.notSureShouldTryPrice?.price
                // Seats come only from the firm price, so a category with only notSurePrice has a
                // price but null seats.
                val availableSeats = it.price?.seatsCount
                // With no price in any of the three slots, the Category gets a null FilterPrice.
                Category(
                        price?.let { p -> FilterPrice(p.amount, p.currency) },
                        getHumanCarType(it.name),
                        availableSeats
                )
            }.orEmpty(),
            pricingType = viewType?.name.orEmpty(),
            carrierList = carrierList.orEmpty()
    )

    /**
     * Short car codes become full names, e.g. "Плац" gives "Плацкарт". "СВ", "Купе" and "Люкс" map
     * to themselves, and any unlisted code is returned unchanged.
     */
    private fun getHumanCarType(carType: String) = when (carType) {
        "СВ" -> "СВ"
        "Общ" -> "Общий"
        "Сид" -> "Сидячий"
        "Prem" -> "Premium"
        "Купе" -> "Купе"
        "Люкс" -> "Люкс"
        "Мягк" -> "Мягкий"
        "Плац" -> "Плацкарт"
        else -> carType
    }

    /**
     * Several of these values equal what getHumanCarType returns, e.g. TRAIN_CAR_TYPE_SHARED
     * matches the result for "Общ".
     */
    companion object {
        const val TRAIN_CAR_TYPE_SV = "СВ"
        const val TRAIN_CAR_TYPE_LUX = "Люкс"
        const val TRAIN_CAR_TYPE_PREMIUM = "Premium"
        const val TRAIN_CAR_TYPE_SHARED = "Общий"
        const val TRAIN_CAR_TYPE_SEDENTARY = "Сидячий"
    }
}
