/*
 * Dagger factory that builds a new LabelMapper on each get(); the mapper takes no dependencies, so
 * one shared factory does the job.
 */
package ru.torbetra.user_communication.data.mapper;

import dagger.internal.Factory;

public final class LabelMapper_Factory implements Factory<LabelMapper> {
  @Override
  public LabelMapper get() {
    return newInstance();
  }

  public static LabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelMapper newInstance() {
    return new LabelMapper();
  }

  /**
   * This class loads on the first create() call, which builds the shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final LabelMapper_Factory INSTANCE = new LabelMapper_Factory();
  }
}

