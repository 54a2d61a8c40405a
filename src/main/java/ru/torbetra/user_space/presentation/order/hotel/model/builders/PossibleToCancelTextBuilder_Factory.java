/*
 * Supplies PossibleToCancelTextBuilder objects, which take no dependencies, and get() constructs a
 * new one per call.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class PossibleToCancelTextBuilder_Factory implements Factory<PossibleToCancelTextBuilder> {
  @Override
  public PossibleToCancelTextBuilder get() {
    return newInstance();
  }

  public static PossibleToCancelTextBuilder_Factory create() {
    // Always returns the same factory, which the JVM creates lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PossibleToCancelTextBuilder newInstance() {
    return new PossibleToCancelTextBuilder();
  }

  private static final class InstanceHolder {
    private static final PossibleToCancelTextBuilder_Factory INSTANCE = new PossibleToCancelTextBuilder_Factory();
  }
}
