/*
 * Dagger factory for RetryAttemptTextBuilderImpl, which has no dependencies. create returns one
 * shared factory, and each get builds a new builder.
 */
package ru.torbetra.tutu_id_ui.domain.builder;

import dagger.internal.Factory;

public final class RetryAttemptTextBuilderImpl_Factory implements Factory<RetryAttemptTextBuilderImpl> {
  @Override
  public RetryAttemptTextBuilderImpl get() {
    return newInstance();
  }

  public static RetryAttemptTextBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryAttemptTextBuilderImpl newInstance() {
    return new RetryAttemptTextBuilderImpl();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final RetryAttemptTextBuilderImpl_Factory INSTANCE = new RetryAttemptTextBuilderImpl_Factory();
  }
}
