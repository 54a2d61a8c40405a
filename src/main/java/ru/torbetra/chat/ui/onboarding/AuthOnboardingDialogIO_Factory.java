/*
 * Produces a new AuthOnboardingDialogIO on every get or newInstance call. create returns one
 * shared factory, built lazily in InstanceHolder, because the factory itself keeps no state.
 */
package ru.torbetra.chat.ui.onboarding;

import dagger.internal.Factory;

public final class AuthOnboardingDialogIO_Factory implements Factory<AuthOnboardingDialogIO> {
  @Override
  public AuthOnboardingDialogIO get() {
    return newInstance();
  }

  public static AuthOnboardingDialogIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthOnboardingDialogIO newInstance() {
    return new AuthOnboardingDialogIO();
  }

  private static final class InstanceHolder {
    private static final AuthOnboardingDialogIO_Factory INSTANCE = new AuthOnboardingDialogIO_Factory();
  }
}
