/*
 * Builds SupportFragmentFactory objects from three providers for the FAQ, help and chat
 * dependencies. Rather than resolving them, get() wraps each in DoubleCheck.lazy, so a dependency
 * is built only when the fragment factory first asks for it and is then reused by that same Lazy.
 * newInstance accepts ready Lazy values for callers that have no providers.
 */
package ru.torbetra.support.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.support.chat.di.ChatContainerDependencies;
import ru.torbetra.support.faq.presentation.models.FaqDependencies;
import ru.torbetra.support.help.HelpFragmentDependencies;

public final class SupportFragmentFactory_Factory implements Factory<SupportFragmentFactory> {
  private final Provider<FaqDependencies> faqDependenciesProvider;

  private final Provider<HelpFragmentDependencies> helpFragmentDependenciesProvider;

  private final Provider<ChatContainerDependencies> chatContainerDependenciesProvider;

  public SupportFragmentFactory_Factory(Provider<FaqDependencies> faqDependenciesProvider,
      Provider<HelpFragmentDependencies> helpFragmentDependenciesProvider,
      Provider<ChatContainerDependencies> chatContainerDependenciesProvider) {
    this.faqDependenciesProvider = faqDependenciesProvider;
    this.helpFragmentDependenciesProvider = helpFragmentDependenciesProvider;
    this.chatContainerDependenciesProvider = chatContainerDependenciesProvider;
  }

  @Override
  public SupportFragmentFactory get() {
    // Each get() creates three fresh Lazy wrappers, so two SupportFragmentFactory instances from
    // this factory share cached values only if the underlying providers are themselves cached.
    return newInstance(DoubleCheck.lazy(faqDependenciesProvider), DoubleCheck.lazy(helpFragmentDependenciesProvider), DoubleCheck.lazy(chatContainerDependenciesProvider));
  }

  public static SupportFragmentFactory_Factory create(
      Provider<FaqDependencies> faqDependenciesProvider,
      Provider<HelpFragmentDependencies> helpFragmentDependenciesProvider,
      Provider<ChatContainerDependencies> chatContainerDependenciesProvider) {
    return new SupportFragmentFactory_Factory(faqDependenciesProvider, helpFragmentDependenciesProvider, chatContainerDependenciesProvider);
  }

  public static SupportFragmentFactory newInstance(Lazy<FaqDependencies> faqDependencies,
      Lazy<HelpFragmentDependencies> helpFragmentDependencies,
      Lazy<ChatContainerDependencies> chatContainerDependencies) {
    return new SupportFragmentFactory(faqDependencies, helpFragmentDependencies, chatContainerDependencies);
  }
}
