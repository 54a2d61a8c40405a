/*
 * Gives the MVP library a new SupportSingleView$$State each time a SupportSinglePresenter needs a
 * view state, so each presenter has its own command queue.
 */
package ru.torbetra.bus.wizard.presentation.support.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import ru.torbetra.bus.wizard.presentation.support.SupportSingleView$$State;

public class SupportSinglePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SupportSingleView$$State();
    }
}
