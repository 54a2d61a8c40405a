/*
 * Supplies ErrorViewStateBuilder, which needs no dependencies, so get simply constructs a new
 * builder on each call.
 */
package ru.torbetra.checkout.payment.ui.base.builder;

import dagger.internal.Factory;

public final class ErrorViewStateBuilder_Factory implements Factory<ErrorViewStateBuilder> {
  @Override
  public ErrorViewStateBuilder get() {
    return newInstance();
  }

  public static ErrorViewStateBuilder_Factory create() {
    // The holder class creates the one shared factory only when create is first called, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewStateBuilder newInstance() {
    return new ErrorViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final ErrorViewStateBuilder_Factory INSTANCE = new ErrorViewStateBuilder_Factory();
  }
}
