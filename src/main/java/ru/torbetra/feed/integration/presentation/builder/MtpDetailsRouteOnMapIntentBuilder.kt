/*
 * Builds an Intent that asks the user to choose a map app showing a route between two locations. A
 * Google Maps intent pinned to its package is the chooser target, and Yandex Maps, Yandex
 * Navigator and 2GIS intents are added as extra initial options. Each URI comes from a format
 * string with four %s placeholders filled from the two locations. 2GIS gets longitude before
 * latitude through its own helper, while the other formats take latitude first.
 */
package ru.torbetra.feed.integration.presentation.builder

import android.content.Intent
import android.net.Uri
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Location

/**
 * Placeholders are filled in the order from latitude, from longitude, to latitude, to longitude.
 */
private const val googleMapsUriFormat = "http://maps.google.com/maps?saddr=%s, %s&daddr=%s, %s"

private const val yandexMapsUriFormat = "yandexmaps://maps.yandex.ru/?rtext=%s,%s~%s,%s&rtt=mt"

private const val yandexNavigatorFormat =
    "yandexnavi://build_route_on_map?lat_from=%s&lon_from=%s&lat_to=%s&lon_to=%s"

/**
 * Unlike the other formats, defaultBuild does not fill this one: dGisBuild fills it with longitude
 * first.
 */
private const val dGisFormat = "dgis://2gis.ru/directions/points/%s,%s|%s,%s"

class MtpDetailsRouteOnMapIntentBuilder @Inject constructor() {

    /**
     * The chooser title has a Russian default; callers may pass their own message.
     */
    fun build(
        fromLocation: Location,
        toLocation: Location,
        mapAppChooserMessage: String = "Построить маршрут",
    ): Intent {
        // setPackage restricts this intent to the Google Maps app, so it is offered only when that
        // app is installed.
        val defaultIntent: Intent =
            Intent(
                    Intent.ACTION_VIEW,
                    defaultBuild(googleMapsUriFormat, fromLocation, toLocation),
                )
                .setPackage("com.google.android.apps.maps")

        // These intents name no package, so any app handling their URI schemes can answer them.
        val initialIntents: Array<Intent> =
            listOf(
                    Intent(
                        Intent.ACTION_VIEW,
                        defaultBuild(yandexMapsUriFormat, fromLocation, toLocation),
                    ),
                    Intent(
                        Intent.ACTION_VIEW,
                        defaultBuild(yandexNavigatorFormat, fromLocation, toLocation),
                    ),
                    Intent(
                        Intent.ACTION_VIEW,
                        dGisBuild(dGisFormat, fromLocation, toLocation),
                    ),
                )
                .toTypedArray()

        // EXTRA_INITIAL_INTENTS puts the Yandex and 2GIS intents into the chooser list next to the
        // Google Maps target.
        return Intent.createChooser(defaultIntent, mapAppChooserMessage)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
    }

    private fun defaultBuild(format: String, fromLocation: Location, toLocation: Location): Uri {
        // For from (55.75, 37.62) and to (59.93, 30.31), the Google format receives 55.75, 37.62,
        // 59.93, 30.31 in that order.
        val uriWithRoute: String =
            String.format(
                Locale.ENGLISH,
                format,
                fromLocation.latitude,
                fromLocation.longitude,
                toLocation.latitude,
                toLocation.longitude,
            )
        return Uri.parse(uriWithRoute)
    }

    // 2GIS expects longitude before latitude
    private fun dGisBuild(format: String, fromLocation: Location, toLocation: Location): Uri {
        // For the same points this gives the path segment 37.62,55.75|30.31,59.93.
        val uriWithRoute: String =
            String.format(
                Locale.ENGLISH,
                format,
                fromLocation.longitude,
                fromLocation.latitude,
                toLocation.longitude,
                toLocation.latitude,
            )
        return Uri.parse(uriWithRoute)
    }
}
