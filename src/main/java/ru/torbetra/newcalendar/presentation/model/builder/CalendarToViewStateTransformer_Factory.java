/*
 * Assembles CalendarToViewStateTransformer for Dagger from six dependencies: the calendar config,
 * the month items, footer and header builders, the initial month provider and the days-of-the-week
 * list builder. Each dependency is held as a Provider and only resolved when get() runs, so the
 * factory can be created before any of them exists. get() funnels the resolved values through
 * newInstance(), the single place that calls the transformer's constructor, while create() only
 * stores providers.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;

public final class CalendarToViewStateTransformer_Factory implements Factory<CalendarToViewStateTransformer> {
  private final Provider<CalendarConfig> configProvider;

  private final Provider<CalendarMonthItemsBuilder> monthItemsBuilderProvider;

  private final Provider<CalendarFooterViewStateBuilder> footerViewStateBuilderProvider;

  /**
   * Unlike its sibling fields, this name has no Provider suffix, yet it still holds a Provider of
   * CalendarInitialMonthProvider that is resolved in get().
   */
  private final Provider<CalendarInitialMonthProvider> initialMonthProvider;

  private final Provider<CalendarDaysOfTheWeekItemsListBuilder> daysOfTheWeekItemsListBuilderProvider;

  private final Provider<CalendarHeaderViewStateBuilder> headerViewStateBuilderProvider;

  public CalendarToViewStateTransformer_Factory(Provider<CalendarConfig> configProvider,
      Provider<CalendarMonthItemsBuilder> monthItemsBuilderProvider,
      Provider<CalendarFooterViewStateBuilder> footerViewStateBuilderProvider,
      Provider<CalendarInitialMonthProvider> initialMonthProvider,
      Provider<CalendarDaysOfTheWeekItemsListBuilder> daysOfTheWeekItemsListBuilderProvider,
      Provider<CalendarHeaderViewStateBuilder> headerViewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.monthItemsBuilderProvider = monthItemsBuilderProvider;
    this.footerViewStateBuilderProvider = footerViewStateBuilderProvider;
    this.initialMonthProvider = initialMonthProvider;
    this.daysOfTheWeekItemsListBuilderProvider = daysOfTheWeekItemsListBuilderProvider;
    this.headerViewStateBuilderProvider = headerViewStateBuilderProvider;
  }

  @Override
  public CalendarToViewStateTransformer get() {
    // Providers are resolved left to right, config first and header builder last, with a fresh
    // get() on each of them per call, so two transformers share a dependency only if that provider
    // hands back the same instance.
    return newInstance(configProvider.get(), monthItemsBuilderProvider.get(), footerViewStateBuilderProvider.get(), initialMonthProvider.get(), daysOfTheWeekItemsListBuilderProvider.get(), headerViewStateBuilderProvider.get());
  }

  public static CalendarToViewStateTransformer_Factory create(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarMonthItemsBuilder> monthItemsBuilderProvider,
      Provider<CalendarFooterViewStateBuilder> footerViewStateBuilderProvider,
      Provider<CalendarInitialMonthProvider> initialMonthProvider,
      Provider<CalendarDaysOfTheWeekItemsListBuilder> daysOfTheWeekItemsListBuilderProvider,
      Provider<CalendarHeaderViewStateBuilder> headerViewStateBuilderProvider) {
    return new CalendarToViewStateTransformer_Factory(configProvider, monthItemsBuilderProvider, footerViewStateBuilderProvider, initialMonthProvider, daysOfTheWeekItemsListBuilderProvider, headerViewStateBuilderProvider);
  }

  public static CalendarToViewStateTransformer newInstance(CalendarConfig config,
      CalendarMonthItemsBuilder monthItemsBuilder,
      CalendarFooterViewStateBuilder footerViewStateBuilder,
      CalendarInitialMonthProvider initialMonthProvider,
      CalendarDaysOfTheWeekItemsListBuilder daysOfTheWeekItemsListBuilder,
      CalendarHeaderViewStateBuilder headerViewStateBuilder) {
    return new CalendarToViewStateTransformer(config, monthItemsBuilder, footerViewStateBuilder, initialMonthProvider, daysOfTheWeekItemsListBuilder, headerViewStateBuilder);
  }
}
