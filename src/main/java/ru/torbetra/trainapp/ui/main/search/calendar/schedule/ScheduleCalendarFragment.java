/*
 * Builds the schedule calendar screen on top of CalendarFragment and also serves as its
 * ScheduleCalendarContract.View. A static factory stores InitParams in the arguments, the
 * constructor injects the presenter via Dagger, and onCreate passes the stored params to it.
 */
package ru.torbetra.trainapp.ui.main.search.calendar.schedule;

import android.os.Bundle;

import javax.inject.Inject;

import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarPresenter;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.dagger.component.DaggerScheduleCalendarComponent;
import ru.torbetra.trainapp.dagger.module.ScheduleCalendarModule;
import ru.torbetra.trainapp.ui.main.search.calendar.CalendarFragment;

public class ScheduleCalendarFragment extends CalendarFragment implements ScheduleCalendarContract.View {

    @Inject
    ScheduleCalendarContract.Presenter presenter;

    /**
     * Stores the params in the arguments Bundle, which survives fragment recreation, so always
     * create the fragment through this method.
     */
    public static ScheduleCalendarFragment getNewInstance(ScheduleCalendarPresenter.InitParams initParams) {
        ScheduleCalendarFragment fragment = new ScheduleCalendarFragment();
        Bundle arguments = new Bundle();
        setInitParamsToArguments(arguments, initParams);
        fragment.setArguments(arguments);
        return fragment;
    }

    public ScheduleCalendarFragment() {
        // The module receives this fragment, so the built component can give the presenter its
        // view; injection ends before the constructor returns.
        DaggerScheduleCalendarComponent.builder()
                .mainActivityComponent(TrainApplication.Companion.getMainActivityComponent())
                .scheduleCalendarModule(new ScheduleCalendarModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showDebugDays() {
        // Debug days are never shown on this screen, whatever the build type.
        return false;
    }

    @Override
    public CalendarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the Bundle written by getNewInstance; the params are read with the same InitParams
        // class.
        presenter.setInitParams(getInitParamsFromArguments(getArguments(), ScheduleCalendarPresenter.InitParams.class));
    }
}
