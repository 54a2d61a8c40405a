/*
 * Supplies the view state that WebPresenter's getViewState() commands go through; every call
 * creates a new WebScreenView$$State.
 */
package ru.torbetra.web.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WebPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WebScreenView$$State();
  }
}
