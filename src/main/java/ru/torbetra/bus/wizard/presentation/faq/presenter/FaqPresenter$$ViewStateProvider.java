/*
 * Supplies the view state for FaqPresenter, building a new FaqView$$State on each call.
 */
package ru.torbetra.bus.wizard.presentation.faq.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import ru.torbetra.bus.wizard.presentation.faq.FaqView$$State;

public class FaqPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Every call starts with an empty command queue.
    return new FaqView$$State();
  }
}
