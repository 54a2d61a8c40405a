/*
 * Reports failed checkout requests as screen errors for the screen this scope was built for. Each
 * public method pairs one domain error type with its request tag. It passes the error through the
 * ordering mapper, which has an overload per error type. All of them go through one private
 * helper, so the lazily resolved screen is shared by every report.
 */
package ru.torbetra.checkout.telemetry.feature.ordering

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesError
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.CartValidationError
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryRequest
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId
import ru.torbetra.checkout.telemetry.feature.ordering.mapper.OrderingTelemetryScreenErrorIdMapper
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderingFeatureTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val screenErrorIdMapper: OrderingTelemetryScreenErrorIdMapper,
    screen: VisibleSource.Screen,
) {

    /**
     * Resolved on the first reported error and reused afterwards.
     */
    private val screen by lazy { TelemetryScreen.create(screen) }

    fun sendAcceptAgreementsRequestErrorMetric(error: AcceptAgreementsError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.ACCEPT_AGREEMENTS,
        )
    }

    /**
     * Takes the same cart error type as the booking report, so only the request tag tells the two
     * apart.
     */
    fun sendUpdateMetaInfoRequestErrorMetric(error: CartError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.UPDATE_METAINFO,
        )
    }

    fun sendUpdateVoyagersRequestErrorMetric(error: VoyagersUpdatingError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.UPDATE_VOYAGERS,
        )
    }

    fun sendUpdateCustomerRequestErrorMetric(error: CustomerUpdatingError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.UPDATE_CUSTOMER,
        )
    }

    /**
     * A cart validation failure is reported under the user-input validation request.
     */
    fun sendValidateCartRequestErrorMetric(error: CartValidationError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.VALIDATE_USER_INPUT,
        )
    }

    fun sendAddUpsalesRequestErrorMetric(error: AddUpsalesError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.ADD_UPSALES,
        )
    }

    /**
     * Shares the cart error mapping with the meta-info update; the BOOK tag marks the request.
     */
    fun sendBookRequestErrorMetric(error: CartError) {
        sendScreenErrorMetric(
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.BOOK,
        )
    }

    /**
     * Single path to the tracker: it adds the shared screen, so callers supply only the error id
     * and request.
     */
    private fun sendScreenErrorMetric(
        screenErrorId: TelemetryScreenErrorId,
        request: TelemetryRequest,
    ) {
        tracker.sendScreenErrorMetric(
            screen = screen,
            screenErrorId = screenErrorId,
            request = request,
        )
    }
}
