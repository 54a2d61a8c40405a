/*
 * Supplies the presenter's view state: each getViewState call builds a new SeatChoiceView$$State
 * for the MVP library to hold between the presenter and its views.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import ru.torbetra.bus.wizard.presentation.seatscheme.SeatChoiceView$$State;

public class SeatChoicePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SeatChoiceView$$State();
    }

}
