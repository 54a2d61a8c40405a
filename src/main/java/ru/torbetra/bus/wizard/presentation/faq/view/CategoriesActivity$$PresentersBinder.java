/*
 * Connects CategoriesActivity to the MVP library's presenter handling. getPresenterFields reports
 * a single field. That field's providePresenter delegates to the activity's own providePresenter
 * to build an injected instance, and its bind writes the resulting presenter into the activity's
 * presenter field. The tag passed to the superclass names that field.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter;

public class CategoriesActivity$$PresentersBinder extends PresenterBinder<CategoriesActivity> {
    @Override
    public List<PresenterField<CategoriesActivity>> getPresenterFields() {
        List<PresenterField<CategoriesActivity>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<CategoriesActivity> {
        public presenterBinder() {
            super("presenter", null, CategoriesPresenter.class);
        }

        @Override
        public void bind(CategoriesActivity target, MvpPresenter presenter) {
            target.presenter = (CategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CategoriesActivity target) {
            return target.providePresenter();
        }
    }
}
