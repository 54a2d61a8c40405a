/*
 * Creates TrainTicketsHopeSeatTypesStateBuilder objects around a
 * TrainTicketsHopeSeatTypeItemsBuilder, resolved from the stored provider on each get(). Building
 * one state builder therefore also builds or fetches an items builder, and through it a seat type
 * name formatter.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeSeatTypesStateBuilder_Factory implements Factory<TrainTicketsHopeSeatTypesStateBuilder> {
  private final Provider<TrainTicketsHopeSeatTypeItemsBuilder> itemsBuilderProvider;

  public TrainTicketsHopeSeatTypesStateBuilder_Factory(
      Provider<TrainTicketsHopeSeatTypeItemsBuilder> itemsBuilderProvider) {
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  @Override
  public TrainTicketsHopeSeatTypesStateBuilder get() {
    return newInstance(itemsBuilderProvider.get());
  }

  public static TrainTicketsHopeSeatTypesStateBuilder_Factory create(
      Provider<TrainTicketsHopeSeatTypeItemsBuilder> itemsBuilderProvider) {
    return new TrainTicketsHopeSeatTypesStateBuilder_Factory(itemsBuilderProvider);
  }

  // Callers that already hold an items builder can use this directly and skip the provider.
  public static TrainTicketsHopeSeatTypesStateBuilder newInstance(TrainTicketsHopeSeatTypeItemsBuilder itemsBuilder) {
    return new TrainTicketsHopeSeatTypesStateBuilder(itemsBuilder);
  }
}
