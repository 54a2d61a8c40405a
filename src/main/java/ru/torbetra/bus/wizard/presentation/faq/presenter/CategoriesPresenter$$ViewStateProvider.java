/*
 * Supplies the view state Moxy binds to CategoriesPresenter through @InjectViewState, building a
 * fresh CategoriesView$$State per call.
 */
package ru.torbetra.bus.wizard.presentation.faq.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import ru.torbetra.bus.wizard.presentation.faq.CategoriesView$$State;

public class CategoriesPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call returns a new, empty command queue.
    return new CategoriesView$$State();
  }
}
