/*
 * Sends telemetry counters for the train preorder wizard. Each call sends a single Metric with
 * value 1.0. One counter records that the wizard screen was shown as a user flow checkpoint. The
 * other counts page failures and is tagged with a reason and an error code. Both counters carry
 * the tag step=preorder_wizard, so they can be grouped under the same step.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

private const val TRAIN_USER_FLOW_CHECKPOINT = "train_user_flow_checkpoint"

private const val STEP_KEY = "step"

private const val PREORDER_WIZARD = "preorder_wizard"

private const val TRAIN_PREORDER_WIZARD_FAILED = "train_preorder_wizard_failed"

private const val ERR_CODE_KEY = "err_code"

private const val FAIL_REASON = "fail_reason"

@ScreenScope
class TrainTicketsPreorderTelemetry @Inject constructor() {
    /**
     * Each call adds 1.0 to the checkpoint counter, so showing the screen twice counts twice.
     */
    fun trackPreorderWizardScreenShown() {
        Telemetry.sendMetric(
            Metric(
                type = MetricType.COUNTER,
                name = TRAIN_USER_FLOW_CHECKPOINT,
                labels = mapOf(STEP_KEY to PREORDER_WIZARD),
                value = 1.0
            )
        )
    }

    /**
     * The error code is turned into a string tag. For example, WEB_VIEW_ERROR with 404 gives the
     * tags step=preorder_wizard, fail_reason=web_view_error and err_code=404.
     */
    fun trackPreorderWizardPageFailed(failReason: FailReasonName, errCode: Int) {
        Telemetry.sendMetric(
            Metric(
                type = MetricType.COUNTER,
                name = TRAIN_PREORDER_WIZARD_FAILED,
                labels = mapOf(
                    STEP_KEY to PREORDER_WIZARD,
                    FAIL_REASON to failReason.value,
                    ERR_CODE_KEY to errCode.toString()
                ),
                value = 1.0
            )
        )
    }
}
