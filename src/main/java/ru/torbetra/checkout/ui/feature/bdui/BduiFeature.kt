/*
 * Holds screen-scoped state for a server-driven checkout component. State starts with no
 * component, and intents run with the main dispatcher as their context. On initialization the
 * feature asks the provider for a component once and publishes it as new state.
 */
package ru.torbetra.checkout.ui.feature.bdui

import javax.inject.Inject
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider
import ru.torbetra.checkout.ui.feature.bdui.state.BduiFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class BduiFeature @Inject constructor(
    private val componentProvider: BduiComponentProvider,
    dispatchersProvider: DispatchersProvider,
) : MviFeature<BduiFeatureState, Nothing>(
    initialState = BduiFeatureState(
        component = null,
    ),
    coroutineContext = dispatchersProvider.main,
) {

    override fun onInitialize() {
        intent {
            // If the provider returns null, the intent returns early without reducing, so the
            // state keeps its null component.
            val component = componentProvider.invoke() ?: return@intent
            reduce {
                BduiFeatureState(
                    component = component,
                )
            }
        }
    }
}
