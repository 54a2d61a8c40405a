/*
 * Records telemetry for the voyagers screen: screen open, screen loaded, transition timing to the
 * next screen, and per-field validation errors. Transition measures are keyed by screen. The
 * loaded call stops a VOYAGERS measure that another screen started, and the cancel call drops it
 * instead. The start call opens a measure for the next screen, which that screen must stop.
 */
package ru.torbetra.checkout.telemetry.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationBlockMapper
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.transitionTimeoutTo
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val validationBlockMapper: TelemetryValidationBlockMapper,
    private val validationErrorIdMapper: TelemetryValidationErrorIdMapper,
    private val fieldMapper: TelemetryFieldMapper,
) {

    fun sendScreenOpenMetric() = tracker.sendScreenOpenMetric(screen)

    fun cancelScreenTransitionMetricMeasure() {
        tracker.cancelScreenTransitionMetricMeasure(screen)
    }

    fun sendScreenLoadedMetric() = tracker.stopScreenTransitionMetricMeasure(screen)

    fun sendScreenTransitionStartedMetric(isFinalStep: Boolean) {
        // The final step goes straight to payment; otherwise the confirm screen comes next, so
        // isFinalStep=false times VOYAGERS to CONFIRM.
        val nextScreen = if (isFinalStep) TelemetryScreen.PAYMENT else TelemetryScreen.CONFIRM
        tracker.startScreenTransitionMetricMeasure(
            screen = nextScreen,
            withTimeout = screen transitionTimeoutTo nextScreen,
        )
    }

    fun sendVoyagerValidationErrorMetric(
        item: VoyagerDataItem,
        field: VoyagerField,
        product: Product,
    ) {
        // Nothing is sent when the field has no error entry or that entry's type is null, so
        // callers can pass any field.
        item.fieldErrors[field]?.type?.let { error ->
            tracker.sendValidationErrorMetric(
                screen = screen,
                validationBlock = validationBlockMapper.map(product),
                field = fieldMapper.map(field),
                validationErrorId = validationErrorIdMapper.map(error),
            )
        }
    }

    /**
     * Checks every VoyagerField on every item, so 3 items with N fields make 3N lookups, but
     * metrics go out only for fields that hold an error.
     */
    fun sendVoyagerValidationErrorsMetric(items: NonEmptyList<VoyagerDataItem>, product: Product) {
        items.forEach { item ->
            VoyagerField.entries.forEach { field ->
                sendVoyagerValidationErrorMetric(item, field, product)
            }
        }
    }

    private companion object {

        val screen = TelemetryScreen.VOYAGERS
    }
}
