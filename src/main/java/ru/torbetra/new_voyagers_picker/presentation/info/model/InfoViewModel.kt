/*
 * Holds the info screen's state and turns user actions into either a new state or an outgoing
 * result. A product click rebuilds the whole state through the builder. Dismissal is not handled
 * here: it is passed out through the shared input/output channel for the caller to act on.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput
import ru.torbetra.new_voyagers_picker.presentation.info.model.builder.InfoScreenViewStateBuilder
import ru.torbetra.new_voyagers_picker.presentation.info.model.state.InfoScreenViewState
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

@ScreenScope
internal class InfoViewModel @Inject constructor(
    private val config: VoyagersPickerSolutionConfig,
    private val viewStateBuilder: InfoScreenViewStateBuilder,
    private val inputOutput: SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>,
) : ViewModel() {

    /**
     * The state is set at construction, so the screen always has one; with the All config it
     * starts on AVIA.
     */
    private val _viewStateFlow: MutableStateFlow<InfoScreenViewState> =
        MutableStateFlow(viewStateBuilder.build(Product.from(config)))
    val viewStateFlow: StateFlow<InfoScreenViewState>
        get() = _viewStateFlow.asStateFlow()

    /**
     * Rebuilds everything, including which product is marked selected. StateFlow does not
     * re-deliver a state equal to the current one.
     */
    fun onProductClick(product: Product) {
        viewModelScope.launch {
            _viewStateFlow.emit(viewStateBuilder.build(product))
        }
    }

    fun onDismissClick() {
        viewModelScope.launch {
            inputOutput.output(InfoScreenOutput.Dismiss)
        }
    }
}
