/*
 * Dagger factory for CopyToBufferActionMapper.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

/**
 * Stateless factory: get() returns a new CopyToBufferActionMapper on every call, and there is
 * nothing to configure.
 */
public final class CopyToBufferActionMapper_Factory implements Factory<CopyToBufferActionMapper> {
  @Override
  public CopyToBufferActionMapper get() {
    return newInstance();
  }

  public static CopyToBufferActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CopyToBufferActionMapper newInstance() {
    return new CopyToBufferActionMapper();
  }

  /**
   * The shared factory is created on the first use of create(), because the JVM initializes this
   * nested class once, on first access.
   */
  private static final class InstanceHolder {
    private static final CopyToBufferActionMapper_Factory INSTANCE = new CopyToBufferActionMapper_Factory();
  }
}
