/*
 * Supplies ActionButtonsUiModelBuilder to Dagger; since the builder needs no dependencies, one
 * shared factory serves all requests.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

public final class ActionButtonsUiModelBuilder_Factory implements Factory<ActionButtonsUiModelBuilder> {
  @Override
  public ActionButtonsUiModelBuilder get() {
    return newInstance();
  }

  public static ActionButtonsUiModelBuilder_Factory create() {
    // The holder class is initialized on the first call here, once, under JVM class-initialization
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static ActionButtonsUiModelBuilder newInstance() {
    return new ActionButtonsUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final ActionButtonsUiModelBuilder_Factory INSTANCE = new ActionButtonsUiModelBuilder_Factory();
  }
}
