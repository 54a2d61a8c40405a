/*
 * Supplies the kotlinx.serialization Json instance from TrainSeatsSolutionModule.provideJson. It
 * has no other dependencies, so get() only calls the module and fails with NullPointerException if
 * the module returns null.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class TrainSeatsSolutionModule_ProvideJsonFactory implements Factory<Json> {
  private final TrainSeatsSolutionModule module;

  public TrainSeatsSolutionModule_ProvideJsonFactory(TrainSeatsSolutionModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static TrainSeatsSolutionModule_ProvideJsonFactory create(
      TrainSeatsSolutionModule module) {
    return new TrainSeatsSolutionModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(TrainSeatsSolutionModule instance) {
    // Each call reaches the module again, since no instance is kept here.
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
