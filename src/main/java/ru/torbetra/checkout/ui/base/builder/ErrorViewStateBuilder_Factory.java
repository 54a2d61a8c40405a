/*
 * Dagger factory for ErrorViewStateBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

/**
 * ErrorViewStateBuilder takes no constructor arguments, so get() calls newInstance and returns a
 * new builder each time.
 */
public final class ErrorViewStateBuilder_Factory implements Factory<ErrorViewStateBuilder> {
  public ErrorViewStateBuilder_Factory() {
  }

  @Override
  public ErrorViewStateBuilder get() {
    return newInstance();
  }

  public static ErrorViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewStateBuilder newInstance() {
    return new ErrorViewStateBuilder();
  }

  /**
   * The JVM creates INSTANCE the first time the holder is accessed, so create() returns that same
   * factory from then on without locking.
   */
  private static final class InstanceHolder {
    private static final ErrorViewStateBuilder_Factory INSTANCE = new ErrorViewStateBuilder_Factory();
  }
}
