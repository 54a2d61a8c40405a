/*
 * Lets the MVP library manage FaqActivity's presenter field. The single PresenterField it reports
 * builds the presenter through the activity's providePresenter, which is where injection with the
 * intent's search request happens. Its bind then stores the instance into the field that onCreate
 * and the click handlers use.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter;

public class FaqActivity$$PresentersBinder extends PresenterBinder<FaqActivity> {
    @Override
    public List<PresenterField<FaqActivity>> getPresenterFields() {
        List<PresenterField<FaqActivity>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<FaqActivity> {
        public presenterBinder() {
            super("presenter", null, FaqPresenter.class);
        }

        @Override
        public void bind(FaqActivity target, MvpPresenter presenter) {
            target.presenter = (FaqPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FaqActivity target) {
            return target.providePresenter();
        }
    }
}
