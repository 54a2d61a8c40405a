/*
 * Connects SeatChoiceActivity to its SeatChoicePresenter for the MVP library. It declares a single
 * presenter field named "presenter" with no tag. Binding writes the presenter into the activity's
 * package-private field, and creating one delegates to provideMainPresenter.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter;

public class SeatChoiceActivity$$PresentersBinder extends PresenterBinder<SeatChoiceActivity> {

    public class presenterBinder extends PresenterField<SeatChoiceActivity> {
        public presenterBinder() {
            super("presenter", null, SeatChoicePresenter.class);
        }

        @Override
        public void bind(SeatChoiceActivity target, MvpPresenter presenter) {
            target.presenter = (SeatChoicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SeatChoiceActivity target) {
            return target.provideMainPresenter();
        }
    }

    @Override
    public List<PresenterField<SeatChoiceActivity>> getPresenterFields() {
        List<PresenterField<SeatChoiceActivity>> list = new ArrayList<>(1);
        list.add(new presenterBinder());
        return list;
    }

}
