/*
 * Dagger factory for ScrollToElementActionMapper.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

/**
 * Dependency-free factory: each get() goes through newInstance and returns a new
 * ScrollToElementActionMapper, with no instance remembered.
 */
public final class ScrollToElementActionMapper_Factory implements Factory<ScrollToElementActionMapper> {
  @Override
  public ScrollToElementActionMapper get() {
    return newInstance();
  }

  public static ScrollToElementActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollToElementActionMapper newInstance() {
    return new ScrollToElementActionMapper();
  }

  /**
   * Holding the instance in a nested class defers its creation until create() is first called, and
   * it is then made only once.
   */
  private static final class InstanceHolder {
    private static final ScrollToElementActionMapper_Factory INSTANCE = new ScrollToElementActionMapper_Factory();
  }
}
