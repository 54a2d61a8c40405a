/*
 * Declares the commands the presenter sends to the web screen. The strategies decide how each call
 * is replayed to a view that reattaches.
 */
package ru.torbetra.web.presentation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.torbetra.foundation.presentation.model.TextUiModel

internal interface WebScreenView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: TextUiModel)

    /**
     * A page load is delivered once, so reattaching a view does not trigger the load again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadPage(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeState(state: String)

}
