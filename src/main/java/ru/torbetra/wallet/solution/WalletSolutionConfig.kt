/*
 * Describes how a wallet flow is launched: which path it takes, plus extra analytics parameters.
 * The whole object is handed to the solution's Dagger component.
 */
package ru.torbetra.wallet.solution

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.wallet.core.domain.model.payment.PaymentId

public class WalletSolutionConfig(
    public val extraAnalyticParams: Map<String, AnalyticsParam>,
    public val flow: Flow,
) {
    public sealed interface Flow {
        @JvmInline
        public value class TopUp(
            public val paymentId: PaymentId,
        ) : Flow
        public data object PersonalAccount : Flow
        public data object Promo : Flow
    }
}
