/*
 * Builds CalendarMonthItemsBuilder for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.presentation.model.formatter.CalendarMonthFormatther;

/**
 * Builds a month items builder from a date item builder and a month formatter, creating a new one
 * on every get().
 */
public final class CalendarMonthItemsBuilder_Factory implements Factory<CalendarMonthItemsBuilder> {
  /**
   * The date item builder arrives through a provider, so each month items builder gets whatever
   * that provider returns, possibly a new date item builder each time.
   */
  private final Provider<CalendarDateItemBuilder> dateItemBuilderProvider;

  private final Provider<CalendarMonthFormatther> monthFormattherProvider;

  public CalendarMonthItemsBuilder_Factory(
      Provider<CalendarDateItemBuilder> dateItemBuilderProvider,
      Provider<CalendarMonthFormatther> monthFormattherProvider) {
    this.dateItemBuilderProvider = dateItemBuilderProvider;
    this.monthFormattherProvider = monthFormattherProvider;
  }

  @Override
  public CalendarMonthItemsBuilder get() {
    // Resolves the date item builder before the month formatter, matching constructor order; an
    // exception from either provider propagates out of get().
    return newInstance(dateItemBuilderProvider.get(), monthFormattherProvider.get());
  }

  public static CalendarMonthItemsBuilder_Factory create(
      Provider<CalendarDateItemBuilder> dateItemBuilderProvider,
      Provider<CalendarMonthFormatther> monthFormattherProvider) {
    return new CalendarMonthItemsBuilder_Factory(dateItemBuilderProvider, monthFormattherProvider);
  }

  /**
   * Direct construction from ready values, skipping providers.
   */
  public static CalendarMonthItemsBuilder newInstance(
      CalendarDateItemBuilder dateItemBuilder,
      CalendarMonthFormatther monthFormatther) {
    return new CalendarMonthItemsBuilder(dateItemBuilder, monthFormatther);
  }
}
