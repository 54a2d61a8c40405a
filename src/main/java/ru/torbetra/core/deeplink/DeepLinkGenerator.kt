/*
 * Builds a deep link string whose request query parameter holds hand-assembled JSON describing a
 * search: both locations, the dates, passenger counts, service class and feed view.
 * generateDeepLinkIntent forwards its arguments to generateDeepLink, logs the result and wraps it
 * in an ACTION_VIEW intent. The app type picks the URI scheme, and the lowercased link type and
 * search type form the host and path.
 */
package ru.torbetra.core.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Log

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.ext.FeedRepresentation
import ru.torbetra.core.ext.FeedSearchParams
import ru.torbetra.core.ext.Location
import ru.torbetra.core.ext.SearchType

private const val MONO_AVIA_SCHEME = "aviatutu"
private const val MONO_TRAIN_SCHEME = "tutupoezdaapp"
private const val PTT_SCHEME = "tututransportapp"

/**
 * A null location still produces a full location object, with every id and name set to an empty
 * string.
 */
fun generateDeepLink(
    params: FeedSearchParams,
    searchType: SearchType,
    date: String,
    returnDate: String? = null,
    fromLocation: Location?,
    toLocation: Location?,
    appType: ApplicationInfoProvider.Application = ApplicationInfoProvider.Application.PTT,
    deepLinkType: DeepLinkType = DeepLinkType.FEED,
    feedRepresentation: FeedRepresentation = FeedRepresentation.LIST
): String {

    val linkAction = deepLinkType.name.lowercase()
    val linkRouteValue = searchType.name.lowercase()
    // Only TRAIN and AVIA get their own schemes; every other application, PTT included, falls back
    // to the PTT scheme.
    val scheme = when (appType) {
        ApplicationInfoProvider.Application.TRAIN -> MONO_TRAIN_SCHEME
        ApplicationInfoProvider.Application.AVIA -> MONO_AVIA_SCHEME
        else -> PTT_SCHEME
    }
    return buildString {
        append("$scheme://$linkAction/$linkRouteValue?request=")
        append("{")
        val aviaId = fromLocation?.aviacheapId.orEmpty()
        val busId = fromLocation?.busId.orEmpty()
        val trainId = fromLocation?.trainSearchId.orEmpty()
        // hotelSearchId wins when non-null; orEmpty applies only to the geoId fallback, so a null
        // location or two null ids give an empty string.
        val hotelsId = fromLocation?.hotelSearchId ?: fromLocation?.geoId.orEmpty()
        val geopointName = fromLocation?.cityName.orEmpty()
        val countryName = fromLocation?.countryName.orEmpty()
        append("\"fromLocation\":{")
        append("\"ids\":{\"avia\":\"$aviaId\",\"bus\":\"$busId\",\"train\":\"$trainId\",\"hotel\":\"$hotelsId\"}")
        append(",\"geopointName\":\"$geopointName\"")
        append(",\"countryName\":\"$countryName\"")
        append("}")
        append(",")
        val aviaIdTo = toLocation?.aviacheapId.orEmpty()
        val busIdTo = toLocation?.busId.orEmpty()
        val trainIdTo = toLocation?.trainSearchId.orEmpty()
        val hotelIdTo = toLocation?.hotelSearchId ?: toLocation?.geoId.orEmpty()
        val geopointNameTo = toLocation?.cityName.orEmpty()
        val countryNameTo = toLocation?.countryName.orEmpty()
        append("\"toLocation\":{")
        append("\"ids\":{\"avia\":\"$aviaIdTo\",\"bus\":\"$busIdTo\",\"train\":\"$trainIdTo\",\"hotel\":\"$hotelIdTo\"}")
        append(",\"geopointName\":\"$geopointNameTo\"")
        append(",\"countryName\":\"$countryNameTo\"")
        append("}")
        append(",")
        // Each block ends with its own comma, so the optional returnDate block can be left out
        // without leaving a dangling separator; feedView comes last and takes none.
        append("\"date\":{\"type\":\"date\",\"value\":\"$date\"}")
        append(",")
        if (returnDate != null) {
            append("\"returnDate\":{\"type\":\"date\",\"value\":\"$returnDate\"}")
            append(",")
        }
        append("\"passengersParams\":{")

        // Ages become quoted strings, e.g. ages 3 and 7 give ["3","7"], and an empty list gives
        // [].
        append("\"childrenAge\":[${params.childrenAge.joinToString(separator = ",") { "\"$it\"" }}]")
        // Counts are written as JSON strings, not numbers, e.g. "adultPassengersCount":"2".
        append(",\"adultPassengersCount\":\"${params.adultPassengersCount}\"")
        append(",\"childrenPassengersCount\":\"${params.childrenPassengersCount}\"")
        append(",\"infantPassengersCount\":\"${params.infantPassengersCount}\"")
        append("}")
        append(",")
        append("\"serviceClass\":\"${params.serviceClass}\"")
        append(",")
        append("\"feedView\":\"${feedRepresentation.value}\"")

        append("}")
    }
}

/**
 * Mirrors generateDeepLink's parameters and defaults and forwards each one by name.
 */
fun generateDeepLinkIntent(
    params: FeedSearchParams,
    searchType: SearchType,
    date: String,
    returnDate: String? = null,
    fromLocation: Location?,
    toLocation: Location?,
    appType: ApplicationInfoProvider.Application = ApplicationInfoProvider.Application.PTT,
    deepLinkType: DeepLinkType = DeepLinkType.FEED,
    feedRepresentation: FeedRepresentation = FeedRepresentation.LIST
): Intent {
    val deepLinkUrl = generateDeepLink(
        params = params,
        searchType = searchType,
        date = date,
        returnDate = returnDate,
        fromLocation = fromLocation,
        toLocation = toLocation,
        appType = appType,
        deepLinkType = deepLinkType,
        feedRepresentation = feedRepresentation
    )
    // Writes the full link, including the JSON request, to logcat under the DEEP_LINK_URL tag on
    // every call.
    Log.d("DEEP_LINK_URL", deepLinkUrl)

    return Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)).apply {
        // With SINGLE_TOP and CLEAR_TOP, an existing instance of the target activity in the task
        // receives the intent and the activities above it are cleared, instead of a new instance
        // being stacked.
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
