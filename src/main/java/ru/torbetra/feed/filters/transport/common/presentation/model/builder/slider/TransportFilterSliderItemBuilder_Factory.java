/*
 * Dagger factory for TransportFilterSliderItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterDurationSliderValueFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterPriceSliderValuesFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterTimeSliderValuesFormatter;

/**
 * Holds one provider per constructor parameter and asks each once per get(), so every new slider
 * item builder gets whatever instances those providers hand out at that moment.
 */
public final class TransportFilterSliderItemBuilder_Factory implements Factory<TransportFilterSliderItemBuilder> {
  private final Provider<TransportFilterDurationSliderValueFormatter> durationFormatterProvider;
  /**
   * The aligner comes through a provider as well, although its own factory needs no inputs and
   * returns new aligners.
   */
  private final Provider<TransportFilterRangeValuesAligner> alignerProvider;
  private final Provider<TransportFilterPriceSliderValuesFormatter> priceFormatterProvider;
  /**
   * Each field is assigned once in the constructor and never changed, so one factory can serve
   * repeated get() calls.
   */
  private final Provider<TransportFilterTimeSliderValuesFormatter> timeFormatterProvider;

  public TransportFilterSliderItemBuilder_Factory(
      Provider<TransportFilterDurationSliderValueFormatter> durationFormatterProvider,
      Provider<TransportFilterRangeValuesAligner> alignerProvider,
      Provider<TransportFilterPriceSliderValuesFormatter> priceFormatterProvider,
      Provider<TransportFilterTimeSliderValuesFormatter> timeFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.alignerProvider = alignerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public TransportFilterSliderItemBuilder get() {
    // Arguments follow the constructor's order: duration formatter, aligner, price formatter, time
    // formatter; since all four types differ, a mismatched order would not compile.
    return newInstance(durationFormatterProvider.get(), alignerProvider.get(), priceFormatterProvider.get(), timeFormatterProvider.get());
  }

  /**
   * Stores the four providers as given and resolves none of them until get() is called.
   */
  public static TransportFilterSliderItemBuilder_Factory create(
      Provider<TransportFilterDurationSliderValueFormatter> durationFormatterProvider,
      Provider<TransportFilterRangeValuesAligner> alignerProvider,
      Provider<TransportFilterPriceSliderValuesFormatter> priceFormatterProvider,
      Provider<TransportFilterTimeSliderValuesFormatter> timeFormatterProvider) {
    return new TransportFilterSliderItemBuilder_Factory(durationFormatterProvider, alignerProvider, priceFormatterProvider, timeFormatterProvider);
  }

  /**
   * For callers that already hold all four collaborators, this builds the slider item builder
   * without going through any provider.
   */
  public static TransportFilterSliderItemBuilder newInstance(
      TransportFilterDurationSliderValueFormatter durationFormatter,
      TransportFilterRangeValuesAligner aligner,
      TransportFilterPriceSliderValuesFormatter priceFormatter,
      TransportFilterTimeSliderValuesFormatter timeFormatter) {
    return new TransportFilterSliderItemBuilder(durationFormatter, aligner, priceFormatter, timeFormatter);
  }
}
