/*
 * Generated Dagger factory of CalendarInitialViewStateBuilder: builds the initial-state builder from the highlight and filter builders.
 */
package ru.torbetra.calendar.presentation.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new CalendarInitialViewStateBuilder from the two builders its providers
 * supply. The factory keeps no instance of it.
 */
public final class CalendarInitialViewStateBuilder_Factory implements Factory<CalendarInitialViewStateBuilder> {
  /**
   * Supplies the builder that works out the end of the highlight range.
   */
  private final Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider;

  /**
   * Supplies the builder of the initial filter row state.
   */
  private final Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider;

  public CalendarInitialViewStateBuilder_Factory(
      Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider,
      Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider) {
    this.maxHighlightDateBuilderProvider = maxHighlightDateBuilderProvider;
    this.filtersViewStateBuilderProvider = filtersViewStateBuilderProvider;
  }

  @Override
  public CalendarInitialViewStateBuilder get() {
    // Both providers are asked on every get, in constructor order: the highlight date builder
    // first, then the filters builder.
    return newInstance(maxHighlightDateBuilderProvider.get(), filtersViewStateBuilderProvider.get());
  }

  public static CalendarInitialViewStateBuilder_Factory create(
      Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider,
      Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider) {
    return new CalendarInitialViewStateBuilder_Factory(maxHighlightDateBuilderProvider, filtersViewStateBuilderProvider);
  }

  /**
   * Builds the initial state builder from instances the caller already holds, with no providers
   * involved.
   */
  public static CalendarInitialViewStateBuilder newInstance(
      MaxHighlightDateBuilder maxHighlightDateBuilder,
      FiltersViewStateBuilder filtersViewStateBuilder) {
    return new CalendarInitialViewStateBuilder(maxHighlightDateBuilder, filtersViewStateBuilder);
  }
}
