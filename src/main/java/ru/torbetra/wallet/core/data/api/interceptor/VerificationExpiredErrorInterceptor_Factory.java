/*
 * Supplies VerificationExpiredErrorInterceptor objects to Dagger. The interceptor's constructor
 * takes no arguments, so one factory object is shared through a lazily loaded holder, while every
 * get() call still builds a fresh interceptor through newInstance().
 */
package ru.torbetra.wallet.core.data.api.interceptor;

import dagger.internal.Factory;

public final class VerificationExpiredErrorInterceptor_Factory implements Factory<VerificationExpiredErrorInterceptor> {
  @Override
  public VerificationExpiredErrorInterceptor get() {
    return newInstance();
  }

  public static VerificationExpiredErrorInterceptor_Factory create() {
    // The same factory object is returned on every call. It holds no state, so sharing it changes
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationExpiredErrorInterceptor newInstance() {
    return new VerificationExpiredErrorInterceptor();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE. That gives a
   * single shared factory without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final VerificationExpiredErrorInterceptor_Factory INSTANCE = new VerificationExpiredErrorInterceptor_Factory();
  }
}
