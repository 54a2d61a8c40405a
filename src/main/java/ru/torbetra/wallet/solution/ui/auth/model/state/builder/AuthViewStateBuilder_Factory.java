/*
 * Produces AuthViewStateBuilder objects, which need no dependencies, from one shared factory
 * instance.
 */
package ru.torbetra.wallet.solution.ui.auth.model.state.builder;

import dagger.internal.Factory;

public final class AuthViewStateBuilder_Factory implements Factory<AuthViewStateBuilder> {
  @Override
  public AuthViewStateBuilder get() {
    return newInstance();
  }

  public static AuthViewStateBuilder_Factory create() {
    // Always returns the same factory, which the holder class creates on first use. get() still
    // builds a new builder on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AuthViewStateBuilder newInstance() {
    return new AuthViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final AuthViewStateBuilder_Factory INSTANCE = new AuthViewStateBuilder_Factory();
  }
}
