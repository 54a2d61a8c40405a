/*
 * Sends counter metrics for the preorder details screen through the static Telemetry.sendMetric.
 * Each call sends one metric with value 1.0. The shown event carries a fixed step tag and a result
 * tag from ScreenType. The payment event carries a fixed button name tag. The class holds no
 * state.
 */
package ru.torbetra.train.preorder_details.details.telemetry

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

private const val NAME_KEY: String = "name"

private const val RESULT_KEY: String = "result"

private const val STEP_KEY: String = "step"

@ScreenScope
class TrainPreorderDetailsTelemetry @Inject constructor() {

    /**
     * The result tag is "ok" or "error", taken from screenType.value.
     */
    fun trackPreorderDetailsScreenShown(screenType: ScreenType) {
        Telemetry.sendMetric(
            Metric(
                name = "train_user_flow_checkpoint",
                value = 1.0,
                type = MetricType.COUNTER,
                labels = mapOf(
                    STEP_KEY to "preorder_detail",
                    RESULT_KEY to screenType.value
                )
            )
        )
    }

    /**
     * Reported as a "train_button_click" counter under the name tag, not as a checkpoint step.
     */
    fun trackPreorderPaymentGatewayRequested() {
        Telemetry.sendMetric(
            Metric(
                name = "train_button_click",
                value = 1.0,
                type = MetricType.COUNTER,
                labels = mapOf(
                    NAME_KEY to "preorder_details_payment",
                )
            )
        )
    }
}
