/*
 * Reports validation failures on the voyager form to telemetry, sending one metric per map entry,
 * each tagged with the VOYAGERS screen. The block, field and error ids come from the injected
 * mappers.
 */
package ru.torbetra.checkout.telemetry.feature.voyagers.validation

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationBlockMapper
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagersValidationTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val validationErrorIdMapper: TelemetryValidationErrorIdMapper,
    private val validationBlockMapper: TelemetryValidationBlockMapper,
    private val fieldMapper: TelemetryFieldMapper,
) {

    /**
     * The block depends only on the product, so it is the same for every entry. An empty map sends
     * nothing. Map keys are unique, so a field is reported at most once per call.
     */
    fun sendValidationErrorMetric(
        fieldErrors: Map<VoyagerField, ValidationErrorType>,
        product: Product,
    ) = fieldErrors.forEach { (field, errorType) ->
        tracker.sendValidationErrorMetric(
            screen = TelemetryScreen.VOYAGERS,
            validationBlock = validationBlockMapper.map(product),
            field = fieldMapper.map(field),
            validationErrorId = validationErrorIdMapper.map(errorType),
        )
    }
}
