/*
 * Tells the MVP library that SupportSingleActivity has a single presenter field. It also says how
 * to create that presenter, through the activity's provider method, and how to write it back into
 * the field.
 */
package ru.torbetra.bus.wizard.presentation.support.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter;

public class SupportSingleActivity$$PresentersBinder extends PresenterBinder<SupportSingleActivity> {

    @Override
    public List<PresenterField<SupportSingleActivity>> getPresenterFields() {
        List<PresenterField<SupportSingleActivity>> presenters = new ArrayList<>(1);

        presenterBinder presenterBinder = new presenterBinder();
        presenters.add(presenterBinder);

        return presenters;
    }

    public class presenterBinder extends PresenterField<SupportSingleActivity> {
        public presenterBinder() {
            // The field name, a null tag and SupportSinglePresenter.class are what the library
            // uses to describe this presenter.
            super("presenter", null, SupportSinglePresenter.class);
        }

        @Override
        public void bind(SupportSingleActivity target, MvpPresenter presenter) {
            // Stores the presenter the library supplies. The cast relies on it being a
            // SupportSinglePresenter, which providePresenter guarantees.
            target.presenter = (SupportSinglePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SupportSingleActivity target) {
            // Delegates to the activity's @ProvidePresenter method, so the presenter is injected
            // through the component chosen from the intent's request.
            return target.provideSupportSinglePresenter();
        }
    }

}
