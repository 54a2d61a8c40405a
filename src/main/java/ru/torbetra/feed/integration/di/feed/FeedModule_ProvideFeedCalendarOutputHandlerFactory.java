/*
 * Supplies the Function1 that handles CalendarOutput events, built by FeedModule.INSTANCE around a
 * FeedSolutionViewModel provider. Unlike the factories that resolve their inputs, get passes the
 * Provider itself rather than its value. This class therefore never creates or resolves the view
 * model; the module method decides when to call get on it.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.calendar.CalendarOutput;
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel;

public final class FeedModule_ProvideFeedCalendarOutputHandlerFactory implements Factory<Function1<CalendarOutput, Unit>> {
  private final Provider<FeedSolutionViewModel> viewModelProvider;

  public FeedModule_ProvideFeedCalendarOutputHandlerFactory(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<CalendarOutput, Unit> get() {
    return provideFeedCalendarOutputHandler(viewModelProvider);
  }

  public static FeedModule_ProvideFeedCalendarOutputHandlerFactory create(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    return new FeedModule_ProvideFeedCalendarOutputHandlerFactory(viewModelProvider);
  }

  public static Function1<CalendarOutput, Unit> provideFeedCalendarOutputHandler(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    // Throws a NullPointerException if the module returns no handler.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFeedCalendarOutputHandler(viewModelProvider));
  }
}
