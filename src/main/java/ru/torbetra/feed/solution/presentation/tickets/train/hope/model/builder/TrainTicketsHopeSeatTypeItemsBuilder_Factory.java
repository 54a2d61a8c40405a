/*
 * Creates TrainTicketsHopeSeatTypeItemsBuilder objects, each given the seat type name formatter
 * taken from the stored provider when get() runs. The constructor and create() only keep the
 * provider; newInstance accepts an existing formatter instead.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeSeatTypeNameFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeSeatTypeItemsBuilder_Factory implements Factory<TrainTicketsHopeSeatTypeItemsBuilder> {
  private final Provider<TrainTicketsHopeSeatTypeNameFormatter> nameFormatterProvider;

  public TrainTicketsHopeSeatTypeItemsBuilder_Factory(
      Provider<TrainTicketsHopeSeatTypeNameFormatter> nameFormatterProvider) {
    this.nameFormatterProvider = nameFormatterProvider;
  }

  @Override
  public TrainTicketsHopeSeatTypeItemsBuilder get() {
    // Its product is the type that TrainTicketsHopeSeatTypesStateBuilder_Factory asks its
    // itemsBuilderProvider for, so the formatter resolved here can end up inside a seat types
    // state builder.
    return newInstance(nameFormatterProvider.get());
  }

  public static TrainTicketsHopeSeatTypeItemsBuilder_Factory create(
      Provider<TrainTicketsHopeSeatTypeNameFormatter> nameFormatterProvider) {
    return new TrainTicketsHopeSeatTypeItemsBuilder_Factory(nameFormatterProvider);
  }

  public static TrainTicketsHopeSeatTypeItemsBuilder newInstance(TrainTicketsHopeSeatTypeNameFormatter nameFormatter) {
    return new TrainTicketsHopeSeatTypeItemsBuilder(nameFormatter);
  }
}
