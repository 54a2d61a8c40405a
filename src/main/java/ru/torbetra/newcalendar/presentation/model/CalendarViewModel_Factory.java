/*
 * Builds CalendarViewModel for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.presentation.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.torbetra.newcalendar.CalendarOutput;
import ru.torbetra.newcalendar.analytics.CalendarAnalytics;
import ru.torbetra.newcalendar.domain.interactor.CalendarInteractor;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarToViewStateTransformer;

/**
 * Each get() constructs a new view model from five providers; nothing is cached here, so every
 * call also takes a value from each provider, which is new unless that provider reuses one.
 */
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarInteractor> interactorProvider;

  /**
   * Supplies the callback that receives CalendarOutput values; Function1<CalendarOutput, Unit> is
   * how the Kotlin function type (CalendarOutput) -> Unit appears from Java, so the provider hands
   * over a function to invoke.
   */
  private final Provider<Function1<CalendarOutput, Unit>> outputHandlerProvider;

  private final Provider<CalendarToViewStateTransformer> viewStateTransformerProvider;

  private final Provider<CalendarDateSelectionEventHandler> dateSelectionEventHandlerProvider;

  /**
   * Analytics reaches the view model directly here, while the event handler takes analytics
   * through its own constructor, so the two hold the same instance or different ones depending on
   * how each provider is bound.
   */
  private final Provider<CalendarAnalytics> calendarAnalyticsProvider;

  public CalendarViewModel_Factory(
      Provider<CalendarInteractor> interactorProvider,
      Provider<Function1<CalendarOutput, Unit>> outputHandlerProvider,
      Provider<CalendarToViewStateTransformer> viewStateTransformerProvider,
      Provider<CalendarDateSelectionEventHandler> dateSelectionEventHandlerProvider,
      Provider<CalendarAnalytics> calendarAnalyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.viewStateTransformerProvider = viewStateTransformerProvider;
    this.dateSelectionEventHandlerProvider = dateSelectionEventHandlerProvider;
    this.calendarAnalyticsProvider = calendarAnalyticsProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Providers are called in constructor order: interactor, output handler, view-state
    // transformer, event handler, analytics; changing the constructor's parameters requires the
    // same change here and in newInstance.
    return newInstance(interactorProvider.get(), outputHandlerProvider.get(), viewStateTransformerProvider.get(), dateSelectionEventHandlerProvider.get(), calendarAnalyticsProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<CalendarInteractor> interactorProvider,
      Provider<Function1<CalendarOutput, Unit>> outputHandlerProvider,
      Provider<CalendarToViewStateTransformer> viewStateTransformerProvider,
      Provider<CalendarDateSelectionEventHandler> dateSelectionEventHandlerProvider,
      Provider<CalendarAnalytics> calendarAnalyticsProvider) {
    return new CalendarViewModel_Factory(interactorProvider, outputHandlerProvider, viewStateTransformerProvider, dateSelectionEventHandlerProvider, calendarAnalyticsProvider);
  }

  /**
   * Direct construction from values that are already built; the view model's constructor receives
   * exactly these five arguments in this order.
   */
  public static CalendarViewModel newInstance(
      CalendarInteractor interactor,
      Function1<CalendarOutput, Unit> outputHandler,
      CalendarToViewStateTransformer viewStateTransformer,
      CalendarDateSelectionEventHandler dateSelectionEventHandler,
      CalendarAnalytics calendarAnalytics) {
    return new CalendarViewModel(interactor, outputHandler, viewStateTransformer, dateSelectionEventHandler, calendarAnalytics);
  }
}
