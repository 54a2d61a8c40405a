/*
 * Chooses the view state variant from the tariff's applying policy. Auto tariffs become Simple.
 * Manual tariffs become WithManualApplying, which also carries isApplied. Both variants share the
 * description text and the hint flag.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.ui.voyagers.model.item.TariffViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Convert [Tariff] from domain model to the corresponding view state
 */
@ScreenScope
internal class TariffViewStateBuilder @Inject constructor() {

    /**
     * isApplied is read only for Manual tariffs; for Auto it has no effect.
     */
    fun build(tariff: Tariff, isApplied: Boolean): TariffViewState {
        val tariffInfo = tariff.description.value.toText()
        // A hint made only of whitespace counts as no hint.
        val hasHint = tariff.hint.isNotBlank()

        return when (tariff.applyingPolicy) {
            is Tariff.ApplyingPolicy.Auto -> TariffViewState.Simple(
                description = tariffInfo,
                hasHint = hasHint,
            )
            is Tariff.ApplyingPolicy.Manual -> TariffViewState.WithManualApplying(
                description = tariffInfo,
                hasHint = hasHint,
                isApplied = isApplied,
            )
        }
    }
}
