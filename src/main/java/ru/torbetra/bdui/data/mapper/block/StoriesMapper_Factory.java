/*
 * Dagger factory for StoriesMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

/**
 * Stateless factory: StoriesMapper needs no arguments, so each get() just builds a new one.
 */
public final class StoriesMapper_Factory implements Factory<StoriesMapper> {
  @Override
  public StoriesMapper get() {
    return newInstance();
  }

  public static StoriesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesMapper newInstance() {
    return new StoriesMapper();
  }

  /**
   * The shared factory is created once, when create() first accesses this holder.
   */
  private static final class InstanceHolder {
    private static final StoriesMapper_Factory INSTANCE = new StoriesMapper_Factory();
  }
}
