/*
 * Supplies MtpDetailsTrainSeatInfoBuilder objects, each wrapping the
 * MtpDetailsTrainCarTypeFormatter that the single stored provider returns at the moment get is
 * called.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainCarTypeFormatter;

public final class MtpDetailsTrainSeatInfoBuilder_Factory implements Factory<MtpDetailsTrainSeatInfoBuilder> {
  private final Provider<MtpDetailsTrainCarTypeFormatter> carTypeFormatterProvider;

  public MtpDetailsTrainSeatInfoBuilder_Factory(
      Provider<MtpDetailsTrainCarTypeFormatter> carTypeFormatterProvider) {
    this.carTypeFormatterProvider = carTypeFormatterProvider;
  }

  @Override
  public MtpDetailsTrainSeatInfoBuilder get() {
    // The formatter is fetched on every call, so successive builders share one formatter only if
    // the provider itself returns the same object; the factory keeps no builder of its own.
    return newInstance(carTypeFormatterProvider.get());
  }

  public static MtpDetailsTrainSeatInfoBuilder_Factory create(
      Provider<MtpDetailsTrainCarTypeFormatter> carTypeFormatterProvider) {
    return new MtpDetailsTrainSeatInfoBuilder_Factory(carTypeFormatterProvider);
  }

  public static MtpDetailsTrainSeatInfoBuilder newInstance(
      MtpDetailsTrainCarTypeFormatter carTypeFormatter) {
    return new MtpDetailsTrainSeatInfoBuilder(carTypeFormatter);
  }
}
