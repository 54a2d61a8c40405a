/*
 * Builds AircraftUiModelBuilder for Dagger from a SeatsStateBuilder provider. The factory keeps
 * the provider, and each get resolves it and passes the builder through newInstance to the
 * constructor.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AircraftUiModelBuilder_Factory implements Factory<AircraftUiModelBuilder> {
  private final Provider<SeatsStateBuilder> seatsStateBuilderProvider;

  public AircraftUiModelBuilder_Factory(Provider<SeatsStateBuilder> seatsStateBuilderProvider) {
    this.seatsStateBuilderProvider = seatsStateBuilderProvider;
  }

  @Override
  public AircraftUiModelBuilder get() {
    return newInstance(seatsStateBuilderProvider.get());
  }

  public static AircraftUiModelBuilder_Factory create(
      Provider<SeatsStateBuilder> seatsStateBuilderProvider) {
    return new AircraftUiModelBuilder_Factory(seatsStateBuilderProvider);
  }

  /**
   * newInstance accepts a ready SeatsStateBuilder, so the builder can be made without any
   * provider.
   */
  public static AircraftUiModelBuilder newInstance(SeatsStateBuilder seatsStateBuilder) {
    return new AircraftUiModelBuilder(seatsStateBuilder);
  }
}
