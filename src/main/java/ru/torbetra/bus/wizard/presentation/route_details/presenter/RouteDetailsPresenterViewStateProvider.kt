/*
 * Gives the route-details presenter a new RouteDetailsView$$State each time a view state is
 * requested. That state keeps the commands sent to the view so they can be replayed.
 */
package ru.torbetra.bus.wizard.presentation.route_details.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import ru.torbetra.bus.wizard.presentation.route_details.`RouteDetailsView$$State`

open class `RouteDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Creates a new ViewState instance
     *
     * @return view state
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RouteDetailsView$$State`()
    }

}
