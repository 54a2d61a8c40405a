/*
 * Dagger factory for SystemActionMapper.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

/**
 * Stateless factory: every get() returns a new SystemActionMapper, since the mapper takes no
 * constructor arguments.
 */
public final class SystemActionMapper_Factory implements Factory<SystemActionMapper> {
  @Override
  public SystemActionMapper get() {
    return newInstance();
  }

  public static SystemActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemActionMapper newInstance() {
    return new SystemActionMapper();
  }

  /**
   * The shared factory is created when create() first reads this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final SystemActionMapper_Factory INSTANCE = new SystemActionMapper_Factory();
  }
}
