/*
 * Supplies AviaAvailableActionsInfoMapper, which takes no dependencies, so one shared factory
 * serves every caller while each get() still returns a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;

public final class AviaAvailableActionsInfoMapper_Factory implements Factory<AviaAvailableActionsInfoMapper> {
  @Override
  public AviaAvailableActionsInfoMapper get() {
    return newInstance();
  }

  public static AviaAvailableActionsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaAvailableActionsInfoMapper newInstance() {
    return new AviaAvailableActionsInfoMapper();
  }

  /**
   * The holder class loads on the first create(), so the shared factory is made lazily and exactly
   * once under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final AviaAvailableActionsInfoMapper_Factory INSTANCE = new AviaAvailableActionsInfoMapper_Factory();
  }
}
