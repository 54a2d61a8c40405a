/*
 * Dagger factory for ExternalLinkActionMapper.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

/**
 * Factory with no inputs: every get() builds a new ExternalLinkActionMapper, and the factory
 * itself keeps nothing between calls.
 */
public final class ExternalLinkActionMapper_Factory implements Factory<ExternalLinkActionMapper> {
  @Override
  public ExternalLinkActionMapper get() {
    return newInstance();
  }

  public static ExternalLinkActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalLinkActionMapper newInstance() {
    return new ExternalLinkActionMapper();
  }

  /**
   * One factory object serves all callers; it is made when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ExternalLinkActionMapper_Factory INSTANCE = new ExternalLinkActionMapper_Factory();
  }
}
