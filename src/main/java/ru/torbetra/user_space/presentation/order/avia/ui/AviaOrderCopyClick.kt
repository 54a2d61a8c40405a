/*
 * Reports a copy-icon tap to the view model as OnCopyBtnClick, passing the
 * AnalyticCopyIconBlockType unchanged to identify which block's copy icon was used.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderCopyClick(
    private val viewModel: AviaOrderViewModel,
) : Function1<AnalyticCopyIconBlockType, Unit> {

    override fun invoke(source: AnalyticCopyIconBlockType) {
        viewModel.handle(
            AviaOrderScreenEvent.OnCopyBtnClick(source)
        )
    }
}
