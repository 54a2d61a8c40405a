/*
 * Assembles SeatsSelectionUiStateBuilder from four narrower builders: subtitle, price range, total
 * price and about card. Each of those has its own factory in this package that needs a formatter
 * or mapper, so one get() here may fan out into further provider calls. The resolved builders are
 * passed positionally, subtitle first and about card last. The result is what
 * SeatsSelectionViewModel_Factory receives as its UI state builder.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsSelectionUiStateBuilder_Factory implements Factory<SeatsSelectionUiStateBuilder> {
  private final Provider<SeatsSelectionSubtitleBuilder> subtitleBuilderProvider;

  private final Provider<SeatsPriceRangeBuilder> priceRangeBuilderProvider;

  private final Provider<TotalPriceBuilder> totalPriceBuilderProvider;

  private final Provider<AboutCardUiStateBuilder> aboutCardUiStateBuilderProvider;

  public SeatsSelectionUiStateBuilder_Factory(
      Provider<SeatsSelectionSubtitleBuilder> subtitleBuilderProvider,
      Provider<SeatsPriceRangeBuilder> priceRangeBuilderProvider,
      Provider<TotalPriceBuilder> totalPriceBuilderProvider,
      Provider<AboutCardUiStateBuilder> aboutCardUiStateBuilderProvider) {
    this.subtitleBuilderProvider = subtitleBuilderProvider;
    this.priceRangeBuilderProvider = priceRangeBuilderProvider;
    this.totalPriceBuilderProvider = totalPriceBuilderProvider;
    this.aboutCardUiStateBuilderProvider = aboutCardUiStateBuilderProvider;
  }

  /**
   * Resolves the four providers in declaration order on each call. Nothing is cached, so every
   * call produces a fresh UI state builder.
   */
  @Override
  public SeatsSelectionUiStateBuilder get() {
    return newInstance(subtitleBuilderProvider.get(), priceRangeBuilderProvider.get(), totalPriceBuilderProvider.get(), aboutCardUiStateBuilderProvider.get());
  }

  public static SeatsSelectionUiStateBuilder_Factory create(
      Provider<SeatsSelectionSubtitleBuilder> subtitleBuilderProvider,
      Provider<SeatsPriceRangeBuilder> priceRangeBuilderProvider,
      Provider<TotalPriceBuilder> totalPriceBuilderProvider,
      Provider<AboutCardUiStateBuilder> aboutCardUiStateBuilderProvider) {
    return new SeatsSelectionUiStateBuilder_Factory(subtitleBuilderProvider, priceRangeBuilderProvider, totalPriceBuilderProvider, aboutCardUiStateBuilderProvider);
  }

  /**
   * Direct construction from ready builders, in the same order as get().
   */
  public static SeatsSelectionUiStateBuilder newInstance(
      SeatsSelectionSubtitleBuilder subtitleBuilder, SeatsPriceRangeBuilder priceRangeBuilder,
      TotalPriceBuilder totalPriceBuilder, AboutCardUiStateBuilder aboutCardUiStateBuilder) {
    return new SeatsSelectionUiStateBuilder(subtitleBuilder, priceRangeBuilder, totalPriceBuilder, aboutCardUiStateBuilder);
  }
}
