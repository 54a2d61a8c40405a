/*
 * Drives the check-in section of a checkout screen as an MVI feature: each callback runs inside
 * intent, reads the current state and replaces it through reduce, using either the builder or the
 * reducer. setup must run first with a cart item id, because until then the state is the builder's
 * initial one. Time-field clicks do nothing while state.available or its checkInTime is null.
 * One-shot UI actions, such as opening a time picker, leave as events rather than state.
 */
package ru.torbetra.checkout.ui.feature.check_in

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalytics
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.telemetry.feature.check_in.CheckInFeatureTelemetry
import ru.torbetra.checkout.ui.feature.check_in.builder.CheckInFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInError
import ru.torbetra.checkout.ui.feature.check_in.reducer.CheckInFeatureStateReducer
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.feature.check_in.validator.CheckInFeatureValidator
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class CheckInFeature @Inject constructor(
    private val stateBuilder: CheckInFeatureStateBuilder,
    private val stateReducer: CheckInFeatureStateReducer,
    private val analytics: CheckInFeatureAnalytics,
    private val telemetry: CheckInFeatureTelemetry,
    private val validator: CheckInFeatureValidator,
    private val cartRepo: CartRepo,
    dispatchersProvider: DispatchersProvider
) : MviFeature<CheckInFeatureState, CheckInFeatureEvent>(stateBuilder.buildInitial(), dispatchersProvider.main),
    CheckInFeatureUiCallbacks {

    fun setup(cartItemId: String) = intent {
        // An id missing from the cart cache leaves the state unchanged without any error.
        val item = cartRepo.findCartItemInCache(cartItemId) ?: return@intent
        reduce { stateBuilder.build(item) }
    }

    fun onCheckInTimeSelected(selectedCheckInTime: ZonedDateTime?) = intent {
        analytics.sendTimeSelectedClickEvent(selectedCheckInTime)
        reduce { stateReducer.reduceTimeSelected(state = this, selectedCheckInTime) }
    }

    override fun onCheckInTimeSelectClicked() = intent {
        // The picker's bounds and preselection come from the current field, so reopening it shows
        // the last chosen time.
        val checkInTimeField = state.available?.checkInTime ?: return@intent
        analytics.sendTimeFieldClickEvent()
        sendEvent(
            CheckInFeatureEvent.OnSelectCheckInTime(
                minTime = checkInTimeField.min,
                maxTime = checkInTimeField.max,
                selectedTime = checkInTimeField.selected
            )
        )
    }

    override fun onCheckInCommentExpandCollapseClicked() = intent {
        // The comment block only expands or collapses when the current state passes validation;
        // otherwise the error is shown instead.
        validate { reduce(stateReducer::reduceCommentExpandCollapse) }
    }

    override fun onCheckInCommentFieldValueChanged(commentFieldValue: String) = intent {
        // Typing only updates the value; the comment is checked when the field loses focus.
        reduce { stateReducer.reduceCommentFieldValueChanged(state = this, commentFieldValue) }
    }

    override fun onCheckInCommentFieldFocusChanged(hasFocus: Boolean) = intent {
        if (hasFocus) {
            analytics.sendSpecialRequestsFieldClickEvent()
        } else {
            validate()
        }
    }

    /** Runs [onSuccess] when the current state is valid, otherwise reports and shows the validation error. */
    private suspend fun validate(
        onSuccess: suspend () -> Unit = {}
    ) = when (val either = validator.validate(state)) {
        is Either.Left<CheckInFeatureState, CheckInError> -> onSuccess()

        is Either.Right<CheckInFeatureState, CheckInError> -> when (val error = either.value) {
            is CheckInError.CommentTooLong -> {
                // Here Left carries the valid state and Right the error, and analytics and
                // telemetry fire before the error is reduced into state.
                analytics.sendSpecialRequestsFieldErrorShowEvent()
                telemetry.sendCommentTooLongValidationErrorMetric()
                reduce { stateReducer.reduceValidationError(state = this, error) }
            }
        }
    }
}
