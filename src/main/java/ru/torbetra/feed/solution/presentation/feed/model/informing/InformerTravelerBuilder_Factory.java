/*
 * Gives Dagger new InformerTravelerBuilder objects without any dependencies. create hands out one
 * shared factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.informing;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformerTravelerBuilder_Factory implements Factory<InformerTravelerBuilder> {
  @Override
  public InformerTravelerBuilder get() {
    return newInstance();
  }

  public static InformerTravelerBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformerTravelerBuilder newInstance() {
    return new InformerTravelerBuilder();
  }

  // Built only when create first loads this holder, and only once.
  private static final class InstanceHolder {
    private static final InformerTravelerBuilder_Factory INSTANCE = new InformerTravelerBuilder_Factory();
  }
}
