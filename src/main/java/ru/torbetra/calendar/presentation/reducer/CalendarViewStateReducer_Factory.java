/*
 * Generated Dagger factory of CalendarViewStateReducer: builds the reducer from the filter builder, the filter reducer and the highlight builder.
 */
package ru.torbetra.calendar.presentation.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.calendar.presentation.builder.FiltersViewStateBuilder;
import ru.torbetra.calendar.presentation.builder.MaxHighlightDateBuilder;

/**
 * Holds providers rather than instances, so each get call asks all three providers again and
 * builds a new reducer from what they return; no instance is kept between calls.
 */
public final class CalendarViewStateReducer_Factory implements Factory<CalendarViewStateReducer> {
  /**
   * The three providers are stored as given and are not asked for anything until get runs.
   */
  private final Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider;

  private final Provider<FiltersViewStateReducer> filtersViewStateReducerProvider;

  private final Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider;

  public CalendarViewStateReducer_Factory(
      Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider,
      Provider<FiltersViewStateReducer> filtersViewStateReducerProvider,
      Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider) {
    this.filtersViewStateBuilderProvider = filtersViewStateBuilderProvider;
    this.filtersViewStateReducerProvider = filtersViewStateReducerProvider;
    this.maxHighlightDateBuilderProvider = maxHighlightDateBuilderProvider;
  }

  @Override
  public CalendarViewStateReducer get() {
    // Arguments go in the Kotlin constructor's order: filter builder, filter reducer, highlight
    // builder.
    return newInstance(filtersViewStateBuilderProvider.get(), filtersViewStateReducerProvider.get(), maxHighlightDateBuilderProvider.get());
  }

  /**
   * Gives the same result as the public constructor; nothing is resolved or cached here.
   */
  public static CalendarViewStateReducer_Factory create(
      Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider,
      Provider<FiltersViewStateReducer> filtersViewStateReducerProvider,
      Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider) {
    return new CalendarViewStateReducer_Factory(filtersViewStateBuilderProvider, filtersViewStateReducerProvider, maxHighlightDateBuilderProvider);
  }

  /**
   * Builds the reducer straight from ready dependencies, skipping the providers; get goes through
   * here, so both paths construct it the same way.
   */
  public static CalendarViewStateReducer newInstance(
      FiltersViewStateBuilder filtersViewStateBuilder,
      FiltersViewStateReducer filtersViewStateReducer,
      MaxHighlightDateBuilder maxHighlightDateBuilder) {
    return new CalendarViewStateReducer(filtersViewStateBuilder, filtersViewStateReducer, maxHighlightDateBuilder);
  }
}
