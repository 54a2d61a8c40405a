/*
 * Supplies the view state object that RoutePointsPresenter's getViewState() commands go through;
 * every call creates a new RoutePointsView$$State.
 */
package ru.torbetra.bus.wizard.presentation.route_points.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import ru.torbetra.bus.wizard.presentation.route_points.RoutePointsView$$State;

public class RoutePointsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RoutePointsView$$State();
  }
}
