/*
 * Builds the view state once, when the ViewModel is created, and exposes it read-only; nothing
 * here replaces it afterwards.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.tax.model.builder.TaxesScreenStateBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TaxesViewModel @Inject constructor(
    stateBuilder: TaxesScreenStateBuilder,
) : ViewModel() {

    /**
     * A Compose state holder, so composables reading viewState would recompose if the value
     * changed.
     */
    private val viewStateHolder = mutableStateOf(stateBuilder.build())

    val viewState get() = viewStateHolder.value
}
