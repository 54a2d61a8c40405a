/*
 * Creates SocialNetworkButtonsStateBuilder objects through Dagger's Factory interface: create
 * always returns one shared factory, and get hands off to newInstance, so each call yields a
 * separate builder.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.builder;

import dagger.internal.Factory;

public final class SocialNetworkButtonsStateBuilder_Factory implements Factory<SocialNetworkButtonsStateBuilder> {
  @Override
  public SocialNetworkButtonsStateBuilder get() {
    return newInstance();
  }

  public static SocialNetworkButtonsStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialNetworkButtonsStateBuilder newInstance() {
    return new SocialNetworkButtonsStateBuilder();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and
   * class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final SocialNetworkButtonsStateBuilder_Factory INSTANCE = new SocialNetworkButtonsStateBuilder_Factory();
  }
}
