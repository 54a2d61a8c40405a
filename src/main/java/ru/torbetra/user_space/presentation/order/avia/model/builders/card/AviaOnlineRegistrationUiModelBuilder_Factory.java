/*
 * Supplies AviaOnlineRegistrationUiModelBuilder, whose only dependency is an
 * AviaOnlineRegistrationBlockUiModelBuilder from the parent builders package. The provider is
 * stored once. Every get() resolves it and passes the result to newInstance(), which calls the
 * builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOnlineRegistrationBlockUiModelBuilder;

public final class AviaOnlineRegistrationUiModelBuilder_Factory implements Factory<AviaOnlineRegistrationUiModelBuilder> {
  private final Provider<AviaOnlineRegistrationBlockUiModelBuilder> onlineRegistrationBlockUiModelBuilderProvider;

  public AviaOnlineRegistrationUiModelBuilder_Factory(
      Provider<AviaOnlineRegistrationBlockUiModelBuilder> onlineRegistrationBlockUiModelBuilderProvider) {
    this.onlineRegistrationBlockUiModelBuilderProvider = onlineRegistrationBlockUiModelBuilderProvider;
  }

  @Override
  public AviaOnlineRegistrationUiModelBuilder get() {
    // Nothing is cached between calls, so whether the block builder is shared depends on the
    // provider's binding.
    return newInstance(onlineRegistrationBlockUiModelBuilderProvider.get());
  }

  public static AviaOnlineRegistrationUiModelBuilder_Factory create(
      Provider<AviaOnlineRegistrationBlockUiModelBuilder> onlineRegistrationBlockUiModelBuilderProvider) {
    return new AviaOnlineRegistrationUiModelBuilder_Factory(onlineRegistrationBlockUiModelBuilderProvider);
  }

  /**
   * Static, so the builder can be made from a block builder that is already in hand.
   */
  public static AviaOnlineRegistrationUiModelBuilder newInstance(
      AviaOnlineRegistrationBlockUiModelBuilder onlineRegistrationBlockUiModelBuilder) {
    return new AviaOnlineRegistrationUiModelBuilder(onlineRegistrationBlockUiModelBuilder);
  }
}
