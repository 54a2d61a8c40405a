/*
 * Builds CalendarDateSelectionEventHandler for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.presentation.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;
import ru.torbetra.newcalendar.analytics.CalendarAnalytics;
import ru.torbetra.newcalendar.domain.interactor.CalendarInteractor;

/**
 * Caches nothing: each get() yields a new event handler, so keeping one instance across calls is
 * up to whoever owns this factory.
 */
public final class CalendarDateSelectionEventHandler_Factory implements Factory<CalendarDateSelectionEventHandler> {
  /**
   * The three providers stay unresolved until get(), so a dependency that is not ready when the
   * factory is built only has to exist by the first get().
   */
  private final Provider<CalendarConfig> configProvider;

  private final Provider<CalendarAnalytics> analyticsProvider;

  private final Provider<CalendarInteractor> interactorProvider;

  public CalendarDateSelectionEventHandler_Factory(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarAnalytics> analyticsProvider,
      Provider<CalendarInteractor> interactorProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CalendarDateSelectionEventHandler get() {
    // Providers are called in constructor order: config, then analytics, then interactor; if one
    // throws, the later ones are never called and no handler is built.
    return newInstance(configProvider.get(), analyticsProvider.get(), interactorProvider.get());
  }

  public static CalendarDateSelectionEventHandler_Factory create(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarAnalytics> analyticsProvider,
      Provider<CalendarInteractor> interactorProvider) {
    return new CalendarDateSelectionEventHandler_Factory(configProvider, analyticsProvider, interactorProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers; the argument order must match the
   * handler's constructor.
   */
  public static CalendarDateSelectionEventHandler newInstance(
      CalendarConfig config,
      CalendarAnalytics analytics,
      CalendarInteractor interactor) {
    return new CalendarDateSelectionEventHandler(config, analytics, interactor);
  }
}
