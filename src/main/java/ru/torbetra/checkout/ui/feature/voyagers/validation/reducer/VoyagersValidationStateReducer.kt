/*
 * Reducer of the voyagers validation feature's state; the feature's intents do not change the
 * state yet, so it has no reductions.
 */
package ru.torbetra.checkout.ui.feature.voyagers.validation.reducer

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersValidationStateReducer @Inject constructor()
