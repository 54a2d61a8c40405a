/*
 * Hands out LoginMessageItemBuilder instances for Dagger; the builder takes no arguments, so a
 * single shared factory creates a new one per get().
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

public final class LoginMessageItemBuilder_Factory implements Factory<LoginMessageItemBuilder> {
  @Override
  public LoginMessageItemBuilder get() {
    return newInstance();
  }

  public static LoginMessageItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginMessageItemBuilder newInstance() {
    return new LoginMessageItemBuilder();
  }

  /**
   * Loaded on first create(), which gives lazy, once-only creation of the shared factory.
   */
  private static final class InstanceHolder {
    private static final LoginMessageItemBuilder_Factory INSTANCE = new LoginMessageItemBuilder_Factory();
  }
}
