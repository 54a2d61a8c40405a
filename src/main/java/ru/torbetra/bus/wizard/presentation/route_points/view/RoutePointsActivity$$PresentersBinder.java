/*
 * Tells the MVP library that RoutePointsActivity has one presenter field and how to fill it. The
 * single field binder gets a presenter from the activity's providePresenter method and assigns it
 * to the activity's presenter field.
 */
package ru.torbetra.bus.wizard.presentation.route_points.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter;

public class RoutePointsActivity$$PresentersBinder extends PresenterBinder<RoutePointsActivity> {
  @Override
  public List<PresenterField<RoutePointsActivity>> getPresenterFields() {
    List<PresenterField<RoutePointsActivity>> presenters = new ArrayList<>(1);

    presenterBinder presentersAnnotatedFields_presenterBinder = new presenterBinder();
    presenters.add(presentersAnnotatedFields_presenterBinder);

    return presenters;
  }

  public class presenterBinder extends PresenterField<RoutePointsActivity> {
    public presenterBinder() {
      super(
        "presenter"
      , null
      , RoutePointsPresenter.class
      );
    }

    @Override
    public void bind(RoutePointsActivity target, MvpPresenter presenter) {
      // The cast matches the RoutePointsPresenter.class passed to the constructor above.
      target.presenter = (RoutePointsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RoutePointsActivity target) {
      // Delegating here lets the activity inject the presenter and give it the bus stops before
      // the library keeps it.
      return target.providePresenter();
    }
  }

}
