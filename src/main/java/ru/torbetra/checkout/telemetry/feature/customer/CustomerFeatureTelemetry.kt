/*
 * Telemetry of the buyer form: one validation error metric for each field whose error has just
 * been shown, on the voyagers screen where the form lives.
 */
package ru.torbetra.checkout.telemetry.feature.customer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CustomerFeatureTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val fieldMapper: TelemetryFieldMapper,
    private val validationErrorIdMapper: TelemetryValidationErrorIdMapper,
) {

    /**
     * Sends one metric per map entry, so an empty map sends nothing, and because map keys are
     * unique a field is reported at most once per call. Every metric is filed under the voyagers
     * screen and the customer validation block; only the field and the error id vary. For example,
     * a map with one empty field and one too-short field sends two metrics, one with EMPTY and one
     * with TOO_SHORT, in the map's iteration order.
     */
    fun sendCustomerValidationErrorsMetric(fieldErrors: Map<CustomerField, ValidationErrorType>) =
        fieldErrors.forEach { (field, errorType) ->
            tracker.sendValidationErrorMetric(
                screen = TelemetryScreen.VOYAGERS,
                validationBlock = TelemetryValidationBlock.CUSTOMER,
                field = fieldMapper.map(field),
                validationErrorId = validationErrorIdMapper.map(errorType),
            )
        }
}
