/*
 * Provides TrainInfoCardStateBuilder objects from a CarTypeFormatter and a
 * PreorderDateTimeFormatter. Both formatter types are also consumed elsewhere in this package, by
 * SeatsDetailsDataBuilder and OrderDateDataBuilder respectively. Each get() resolves both
 * providers and passes the results to the builder constructor.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainInfoCardStateBuilder_Factory implements Factory<TrainInfoCardStateBuilder> {
  /**
   * Both formatters are kept as providers. Whether they are shared with the other builders depends
   * on how each provider is bound.
   */
  private final Provider<CarTypeFormatter> carTypeFormatterProvider;

  private final Provider<PreorderDateTimeFormatter> dateFormatterProvider;

  public TrainInfoCardStateBuilder_Factory(Provider<CarTypeFormatter> carTypeFormatterProvider,
      Provider<PreorderDateTimeFormatter> dateFormatterProvider) {
    this.carTypeFormatterProvider = carTypeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TrainInfoCardStateBuilder get() {
    // The car type formatter is resolved before the date formatter. An exception from either
    // prevents the builder from being constructed.
    return newInstance(carTypeFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static TrainInfoCardStateBuilder_Factory create(
      Provider<CarTypeFormatter> carTypeFormatterProvider,
      Provider<PreorderDateTimeFormatter> dateFormatterProvider) {
    // A fresh factory is returned per call, capturing the given providers.
    return new TrainInfoCardStateBuilder_Factory(carTypeFormatterProvider, dateFormatterProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order does not compile.
   */
  public static TrainInfoCardStateBuilder newInstance(CarTypeFormatter carTypeFormatter,
      PreorderDateTimeFormatter dateFormatter) {
    return new TrainInfoCardStateBuilder(carTypeFormatter, dateFormatter);
  }
}
