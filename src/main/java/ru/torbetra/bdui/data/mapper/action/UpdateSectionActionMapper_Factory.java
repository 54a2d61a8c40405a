/*
 * Dagger factory for UpdateSectionActionMapper.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

/**
 * Builds a new UpdateSectionActionMapper on every get(). With no fields, one factory object is
 * enough for the whole graph.
 */
public final class UpdateSectionActionMapper_Factory implements Factory<UpdateSectionActionMapper> {
  @Override
  public UpdateSectionActionMapper get() {
    return newInstance();
  }

  public static UpdateSectionActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateSectionActionMapper newInstance() {
    return new UpdateSectionActionMapper();
  }

  /**
   * The JVM initializes this nested class the first time create() reads INSTANCE, so the shared
   * factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final UpdateSectionActionMapper_Factory INSTANCE = new UpdateSectionActionMapper_Factory();
  }
}
