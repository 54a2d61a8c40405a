/*
 * Dagger factory for InternalLinkActionMapper.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

/**
 * Each get() constructs a new InternalLinkActionMapper; the factory has no fields, so any number
 * of callers can share it.
 */
public final class InternalLinkActionMapper_Factory implements Factory<InternalLinkActionMapper> {
  @Override
  public InternalLinkActionMapper get() {
    return newInstance();
  }

  public static InternalLinkActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternalLinkActionMapper newInstance() {
    return new InternalLinkActionMapper();
  }

  /**
   * The single instance comes into being when create() first reads this field, which triggers the
   * holder's class initialization.
   */
  private static final class InstanceHolder {
    private static final InternalLinkActionMapper_Factory INSTANCE = new InternalLinkActionMapper_Factory();
  }
}
