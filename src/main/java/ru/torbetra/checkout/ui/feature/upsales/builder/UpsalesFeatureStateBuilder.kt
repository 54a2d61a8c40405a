/*
 * Builds upsales feature states: the initial state is Loading, and a finished search becomes
 * Loaded with the given upsales, the boolean flag false and selection ENABLED.
 */
package ru.torbetra.checkout.ui.feature.upsales.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.feature.upsales.state.SelectionStatus
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsalesFeatureStateBuilder @Inject constructor() {
    fun buildInitial(): UpsalesFeatureState = UpsalesFeatureState.Loading

    fun buildSearchedUpsales(upsales: List<Upsale>): UpsalesFeatureState =
        UpsalesFeatureState.Loaded(upsales, false, SelectionStatus.ENABLED)

}
