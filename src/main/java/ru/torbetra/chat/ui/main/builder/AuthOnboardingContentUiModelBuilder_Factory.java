/*
 * Supplies new AuthOnboardingContentUiModelBuilder objects: get and newInstance construct one per
 * call, while create always returns the same stateless factory.
 */
package ru.torbetra.chat.ui.main.builder;

import dagger.internal.Factory;

public final class AuthOnboardingContentUiModelBuilder_Factory implements Factory<AuthOnboardingContentUiModelBuilder> {
  @Override
  public AuthOnboardingContentUiModelBuilder get() {
    return newInstance();
  }

  public static AuthOnboardingContentUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthOnboardingContentUiModelBuilder newInstance() {
    return new AuthOnboardingContentUiModelBuilder();
  }

  /**
   * The nested holder delays building that shared factory until create first runs, relying on
   * class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final AuthOnboardingContentUiModelBuilder_Factory INSTANCE = new AuthOnboardingContentUiModelBuilder_Factory();
  }
}
