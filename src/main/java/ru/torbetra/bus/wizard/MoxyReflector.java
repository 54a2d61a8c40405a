/*
 * Gives the Moxy MVP library fixed lookup tables for the bus wizard's screens. They map each
 * presenter to its view-state provider and each activity to its presenter binders, and they hold
 * one shared instance per view-state strategy class. All three maps are filled once in the static
 * initializer when the class is first loaded. The getters hand out those same maps, so every
 * caller reads one shared state. A screen missing from these tables gets null from a map lookup.
 */
package ru.torbetra.bus.wizard;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter;
import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter$$ViewStateProvider;
import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter;
import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter$$ViewStateProvider;
import ru.torbetra.bus.wizard.presentation.faq.view.CategoriesActivity;
import ru.torbetra.bus.wizard.presentation.faq.view.CategoriesActivity$$PresentersBinder;
import ru.torbetra.bus.wizard.presentation.faq.view.FaqActivity;
import ru.torbetra.bus.wizard.presentation.faq.view.FaqActivity$$PresentersBinder;
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter;
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter$$ViewStateProvider;
import ru.torbetra.bus.wizard.presentation.route_details.view.RouteDetailsActivity;
import ru.torbetra.bus.wizard.presentation.route_details.view.RouteDetailsActivity$$PresentersBinder;
import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter;
import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter$$ViewStateProvider;
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity;
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity$$PresentersBinder;
import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter;
import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter$$ViewStateProvider;
import ru.torbetra.bus.wizard.presentation.seatscheme.view.SeatChoiceActivity;
import ru.torbetra.bus.wizard.presentation.seatscheme.view.SeatChoiceActivity$$PresentersBinder;
import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter;
import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter$$ViewStateProvider;
import ru.torbetra.bus.wizard.presentation.support.view.SupportSingleActivity;
import ru.torbetra.bus.wizard.presentation.support.view.SupportSingleActivity$$PresentersBinder;

public final class MoxyReflector {

  /**
   * Keyed by presenter class. Each value is a single provider instance that every lookup shares.
   */
  private static Map<Class<?>, Object> sViewStateProviders;

  /**
   * Keyed by activity class; every list here holds exactly one binder.
   */
  private static Map<Class<?>, List<Object>> sPresenterBinders;

  /**
   * Keyed by each strategy's own class, so a strategy type always resolves to the same reused
   * object.
   */
  private static Map<Class<?>, Object> sStrategies;

  static {
    // The maps are complete before any getter can run, because a class's static initializer
    // finishes before its static methods are usable.
    sViewStateProviders = new HashMap<>();
    sViewStateProviders.put(CategoriesPresenter.class, new CategoriesPresenter$$ViewStateProvider());
    sViewStateProviders.put(FaqPresenter.class, new FaqPresenter$$ViewStateProvider());
    sViewStateProviders.put(RouteDetailsPresenter.class, new RouteDetailsPresenter$$ViewStateProvider());
    sViewStateProviders.put(RoutePointsPresenter.class, new RoutePointsPresenter$$ViewStateProvider());
    sViewStateProviders.put(SeatChoicePresenter.class, new SeatChoicePresenter$$ViewStateProvider());
    sViewStateProviders.put(SupportSinglePresenter.class, new SupportSinglePresenter$$ViewStateProvider());

    sPresenterBinders = new HashMap<>();
    // Arrays.asList yields a fixed-size list. Adding a second binder means building a larger list,
    // because calling add on this one throws UnsupportedOperationException.
    sPresenterBinders.put(CategoriesActivity.class, Arrays.<Object>asList(new CategoriesActivity$$PresentersBinder()));
    sPresenterBinders.put(FaqActivity.class, Arrays.<Object>asList(new FaqActivity$$PresentersBinder()));
    sPresenterBinders.put(RouteDetailsActivity.class, Arrays.<Object>asList(new RouteDetailsActivity$$PresentersBinder()));
    sPresenterBinders.put(RoutePointsActivity.class, Arrays.<Object>asList(new RoutePointsActivity$$PresentersBinder()));
    sPresenterBinders.put(SeatChoiceActivity.class, Arrays.<Object>asList(new SeatChoiceActivity$$PresentersBinder()));
    sPresenterBinders.put(SupportSingleActivity.class, Arrays.<Object>asList(new SupportSingleActivity$$PresentersBinder()));

    sStrategies = new HashMap<>();
    sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
    sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
    sStrategies.put(SkipStrategy.class, new SkipStrategy());
  }

  /**
   * Returns the live HashMap, not a copy. A put by any caller changes what every later lookup
   * sees, and HashMap does no synchronization for concurrent writes.
   */
  public static Map<Class<?>, Object> getViewStateProviders() {
    return sViewStateProviders;
  }

  /**
   * The same sharing applies here, and the lists inside cannot grow.
   */
  public static Map<Class<?>, List<Object>> getPresenterBinders() {
    return sPresenterBinders;
  }

  /**
   * A lookup by a strategy class that is not registered above returns null.
   */
  public static Map<Class<?>, Object> getStrategies() {
    return sStrategies;
  }
}
