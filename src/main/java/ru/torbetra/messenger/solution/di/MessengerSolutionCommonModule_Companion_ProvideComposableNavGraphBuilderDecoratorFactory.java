/*
 * Exposes the ComposableNavGraphBuilderDecorator binding from MessengerSolutionCommonModule's
 * companion to the Dagger graph. get asks the held Provider for a MessengerComposableFactory,
 * passes it to the module's provide method, and returns the result after a null check. Each get
 * calls the module method again, so no instance is cached here.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator;
import ru.torbetra.messenger.solution.MessengerComposableFactory;

public final class MessengerSolutionCommonModule_Companion_ProvideComposableNavGraphBuilderDecoratorFactory implements Factory<ComposableNavGraphBuilderDecorator> {
  private final Provider<MessengerComposableFactory> composableFactoryProvider;

  public MessengerSolutionCommonModule_Companion_ProvideComposableNavGraphBuilderDecoratorFactory(
      Provider<MessengerComposableFactory> composableFactoryProvider) {
    this.composableFactoryProvider = composableFactoryProvider;
  }

  @Override
  public ComposableNavGraphBuilderDecorator get() {
    return provideComposableNavGraphBuilderDecorator(composableFactoryProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideComposableNavGraphBuilderDecoratorFactory create(
      Provider<MessengerComposableFactory> composableFactoryProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideComposableNavGraphBuilderDecoratorFactory(composableFactoryProvider);
  }

  public static ComposableNavGraphBuilderDecorator provideComposableNavGraphBuilderDecorator(
      MessengerComposableFactory composableFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null decorator never reaches an injection site and the failure shows up here.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideComposableNavGraphBuilderDecorator(composableFactory));
  }
}
