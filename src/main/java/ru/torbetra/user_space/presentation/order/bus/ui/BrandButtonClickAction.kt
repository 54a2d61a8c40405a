/*
 * Click callback for the brand button. It sends the button model it was built with to the view
 * model inside an OnBrandBtnClick event.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.BusBrandButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class BrandButtonClickAction(
    private val viewModel: BusOrderViewModel,
    private val buttonModel: BusBrandButtonUiModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnBrandBtnClick(buttonModel))
    }
}
