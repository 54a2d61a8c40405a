/*
 * Moxy's app-wide lookup tables, which moxy-compiler generates in the app module: TrainApplication has no Moxy
 * classes of its own and registers the packages ru.torbetra.web and ru.torbetra.bus.wizard (@RegisterMoxyReflectorPackages), so the tables are
 * that package's. MvpPresenter's binder and MvpProcessor read them through the static lookups below.
 */
package com.arellomobile.mvp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoxyReflector {

  private static Map<Class<?>, Object> sViewStateProviders;

  private static Map<Class<?>, List<Object>> sPresenterBinders;

  private static Map<Class<?>, Object> sStrategies;

  static {
    sViewStateProviders = new HashMap<>();
    sPresenterBinders = new HashMap<>();
    sStrategies = new HashMap<>();

    sViewStateProviders.putAll(ru.torbetra.web.MoxyReflector.getViewStateProviders());
    sPresenterBinders.putAll(ru.torbetra.web.MoxyReflector.getPresenterBinders());
    sStrategies.putAll(ru.torbetra.web.MoxyReflector.getStrategies());
    sViewStateProviders.putAll(ru.torbetra.bus.wizard.MoxyReflector.getViewStateProviders());
    sPresenterBinders.putAll(ru.torbetra.bus.wizard.MoxyReflector.getPresenterBinders());
    sStrategies.putAll(ru.torbetra.bus.wizard.MoxyReflector.getStrategies());
  }

  /** The view state of a presenter class, or null when it has none. */
  public static Object getViewState(Class<?> presenterClass) {
    ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
    if (viewStateProvider == null) {
      return null;
    }
    return viewStateProvider.getViewState();
  }

  public static List<Object> getPresenterBinders(Class<?> delegated) {
    return sPresenterBinders.get(delegated);
  }

  public static Object getStrategy(Class<?> strategyClass) {
    return sStrategies.get(strategyClass);
  }
}
