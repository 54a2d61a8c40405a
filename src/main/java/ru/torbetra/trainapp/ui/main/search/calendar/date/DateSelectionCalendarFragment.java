/*
 * Builds the date-picking calendar screen on top of CalendarFragment. The static factory packs the
 * presenter's InitParams into the fragment arguments. The constructor fills the presenter field
 * through a Dagger component. onCreate then reads the params back and hands them to that
 * presenter. getPresenter and showDebugDays override base-class hooks.
 */
package ru.torbetra.trainapp.ui.main.search.calendar.date;

import android.os.Bundle;

import javax.inject.Inject;

import ru.torbetra.commontools.api.app.BuildType;
import ru.torbetra.commontools.api.app.BuildTypeKt;
import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarPresenter;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.dagger.component.DaggerDateSelectionCalendarComponent;
import ru.torbetra.trainapp.dagger.module.DateSelectionCalendarModule;
import ru.torbetra.trainapp.ui.main.search.calendar.CalendarFragment;

public class DateSelectionCalendarFragment extends CalendarFragment {
    @Inject
    DateSelectionCalendarContract.Presenter presenter;

    /**
     * Use this factory rather than the bare constructor: the params live in the arguments Bundle,
     * which Android keeps when it recreates the fragment, so onCreate can always read them back.
     */
    public static DateSelectionCalendarFragment getNewInstance(DateSelectionCalendarPresenter.InitParams initParams) {
        DateSelectionCalendarFragment fragment = new DateSelectionCalendarFragment();
        Bundle arguments = new Bundle();
        setInitParamsToArguments(arguments, initParams);
        fragment.setArguments(arguments);
        return fragment;
    }

    public DateSelectionCalendarFragment() {
        // Injection runs inside the constructor, so presenter is set before any lifecycle
        // callback. It needs TrainApplication's main activity component whenever a fragment is
        // constructed, including framework recreation.
        DaggerDateSelectionCalendarComponent.builder()
                .mainActivityComponent(TrainApplication.Companion.getMainActivityComponent())
                .dateSelectionCalendarModule(new DateSelectionCalendarModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showDebugDays() {
        // Debug days appear only when the app's build type is DEBUG.
        return BuildTypeKt.getBUILD_TYPE() == BuildType.DEBUG;
    }

    @Override
    public CalendarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the params with the same InitParams class that getNewInstance stored. A fragment
        // made with the plain constructor has no arguments here.
        presenter.setInitParams(getInitParamsFromArguments(getArguments(), DateSelectionCalendarPresenter.InitParams.class));
    }
}
