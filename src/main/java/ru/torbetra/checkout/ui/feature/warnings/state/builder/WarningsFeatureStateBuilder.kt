/*
 * Builds a screen's starting warnings state: the provider's warnings become the fixed initial
 * part, which reducers never change, and current starts empty for later updates.
 */
package ru.torbetra.checkout.ui.feature.warnings.state.builder

import javax.inject.Inject
import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider
import ru.torbetra.checkout.ui.feature.warnings.state.WarningsFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class WarningsFeatureStateBuilder @Inject constructor(
    private val initialWarningsProvider: InitialWarningsProvider,
) {

    fun buildInitial(): WarningsFeatureState = WarningsFeatureState(
        initialWarningsProvider(),
        emptySet(),
    )

}
