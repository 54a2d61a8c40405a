/*
 * Supplies BottomInfoBlocksBuilder, which takes no dependencies, so every get() or newInstance()
 * call returns a new builder.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model.builder;

import dagger.internal.Factory;

public final class BottomInfoBlocksBuilder_Factory implements Factory<BottomInfoBlocksBuilder> {
  @Override
  public BottomInfoBlocksBuilder get() {
    return newInstance();
  }

  public static BottomInfoBlocksBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomInfoBlocksBuilder newInstance() {
    return new BottomInfoBlocksBuilder();
  }

  /**
   * The holder class delays creating the one shared factory until create() first touches it, and
   * JVM class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final BottomInfoBlocksBuilder_Factory INSTANCE = new BottomInfoBlocksBuilder_Factory();
  }
}
