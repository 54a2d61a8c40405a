/*
 * Builds a bus card's route point model. The base route point data comes from the shared route
 * point builder, and an optional dialog adds the station name, address and map links. Map links
 * exist only when the dialog has a location. They hold a geo: URI for map apps and a web map URL,
 * and both use ZOOM_VALUE. When an address is present it also goes into the geo URI's query part.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import java.util.Locale

import javax.inject.Inject

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Location
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.presentation.order.general.builders.CardRoutePointInfoUiModelBuilder

// Map zoom level used in both the app URI and the web URL
private const val ZOOM_VALUE = 16

@ScreenScope
class BusCardRoutePointInfoUiModelBuilder @Inject constructor(
    private val flightPartInfoUiModelBuilder: CardRoutePointInfoUiModelBuilder,
) {
    fun build(model: BusCard.BusRoutePointInfo): BusCardUiModel.BusRoutePointInfo {
        val routePointInfo = flightPartInfoUiModelBuilder
            .build(model = model.routePointInfo)
        // No dialog in the model means a null dialog; the station name is taken from the route
        // point's terminal name, not from the dialog.
        val dialog = model.dialog
            ?.let { dialog ->
                BusCardUiModel.BusRoutePointInfo.Dialog(
                    title = PlainText(model.routePointInfo.terminalName),
                    address = dialog.address?.let { PlainText(it.value) },
                    openMapLink = dialog.location?.let { location ->
                        BusCardUiModel.BusRoutePointInfo.Dialog.OpenMapLink(
                            appUriText = buildAppUriText(
                                location = location,
                                address = dialog.address,
                            ),
                            webUrlText = buildWebUrlText(location = location),
                        )
                    },
                )
            }

        return BusCardUiModel.BusRoutePointInfo(
            routePointInfo = routePointInfo,
            dialog = dialog,
        )
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale. %f prints six
     * decimals: latitude 55.75 and longitude 37.62 give "geo:55.750000,37.620000?z=16".
     */
    private fun buildAppUriText(
        location: Location,
        address: NonEmptyString?,
    ): TextUiModel {
        val parts = buildList {
            add(
                element = PlainText(
                    String.format(
                        Locale.ENGLISH,
                        "geo:%f,%f?z=%s",
                        location.latitude,
                        location.longitude,
                        ZOOM_VALUE,
                    )
                ),
            )

            // With address "Main St" the URI gains "&q=55.750000,37.620000(Main St)"; the address
            // text is inserted as is.
            if (address != null) {
                add(
                    element = PlainText(
                        String.format(
                            Locale.ENGLISH,
                            "&q=%f,%f(%s)",
                            location.latitude,
                            location.longitude,
                            address.value,
                        )
                    ),
                )
            }
        }
        return CompositeText(*parts.toTypedArray())
    }

    /**
     * The web URL puts longitude before latitude, the reverse of the geo URI. The coordinates are
     * appended in their own string form, without the geo URI's six-decimal formatting, e.g.
     * "pt=37.62,55.75&z=16".
     */
    private fun buildWebUrlText(location: Location): TextUiModel {
        return PlainText(
            buildString {
                append("http://maps.yandex.ru/?pt=")
                append(location.longitude)
                append(",")
                append(location.latitude)
                append("&z=")
                append(ZOOM_VALUE)
            }
        )
    }
}
