/*
 * Creates TrainTicketsHopeCarTypesStateBuilder objects from a provider of the car type name
 * formatter, the builder's only dependency. get() resolves the formatter when it is called and
 * constructs a new builder each time. newInstance takes an existing formatter, and create() just
 * wraps the given provider.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeCarTypeNameFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeCarTypesStateBuilder_Factory implements Factory<TrainTicketsHopeCarTypesStateBuilder> {
  // The builder receives the formatter itself, not this provider, so the lookup happens once for
  // each builder that is built.
  private final Provider<TrainTicketsHopeCarTypeNameFormatter> carTypeNameFormatterProvider;

  public TrainTicketsHopeCarTypesStateBuilder_Factory(
      Provider<TrainTicketsHopeCarTypeNameFormatter> carTypeNameFormatterProvider) {
    this.carTypeNameFormatterProvider = carTypeNameFormatterProvider;
  }

  @Override
  public TrainTicketsHopeCarTypesStateBuilder get() {
    return newInstance(carTypeNameFormatterProvider.get());
  }

  public static TrainTicketsHopeCarTypesStateBuilder_Factory create(
      Provider<TrainTicketsHopeCarTypeNameFormatter> carTypeNameFormatterProvider) {
    return new TrainTicketsHopeCarTypesStateBuilder_Factory(carTypeNameFormatterProvider);
  }

  public static TrainTicketsHopeCarTypesStateBuilder newInstance(TrainTicketsHopeCarTypeNameFormatter carTypeNameFormatter) {
    return new TrainTicketsHopeCarTypesStateBuilder(carTypeNameFormatter);
  }
}
