/*
 * Moxy's lookup tables for the web screen: WebPresenter's view-state provider, WebFragment's
 * presenter binder and the view-state strategies that WebScreenView uses. TrainApplication
 * registers this package, so the app-wide reflector merges these tables.
 */
package ru.torbetra.web;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.web.presentation.WebFragment;
import ru.torbetra.web.presentation.WebFragment$$PresentersBinder;
import ru.torbetra.web.presentation.WebPresenter;
import ru.torbetra.web.presentation.WebPresenter$$ViewStateProvider;

/**
 * All three tables are static and are filled once in the initializer when the class loads. The
 * getters hand out the same maps every time.
 */
public final class MoxyReflector {

  /**
   * Keyed by presenter class. Each value builds the view state for that presenter.
   */
  private static Map<Class<?>, Object> sViewStateProviders;

  /**
   * Keyed by view class. Each value is a list so one view can carry several binders; here
   * WebFragment has one.
   */
  private static Map<Class<?>, List<Object>> sPresenterBinders;

  /**
   * Keyed by strategy class, with one instance per class. Every command that uses that strategy
   * shares it.
   */
  private static Map<Class<?>, Object> sStrategies;

  static {
    sViewStateProviders = new HashMap<>();
    sViewStateProviders.put(WebPresenter.class, new WebPresenter$$ViewStateProvider());

    sPresenterBinders = new HashMap<>();
    sPresenterBinders.put(WebFragment.class, Arrays.<Object>asList(new WebFragment$$PresentersBinder()));

    sStrategies = new HashMap<>();
    sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
    sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
  }

  /**
   * Returns the live map itself, so a change made by one caller is seen by every later lookup.
   */
  public static Map<Class<?>, Object> getViewStateProviders() {
    return sViewStateProviders;
  }

  public static Map<Class<?>, List<Object>> getPresenterBinders() {
    return sPresenterBinders;
  }

  public static Map<Class<?>, Object> getStrategies() {
    return sStrategies;
  }
}
