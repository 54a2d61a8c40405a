/*
 * Fills the two injected fields of ChatContainerDialogFragment from Dagger providers.
 * injectMembers takes one value from each provider per call and passes it to the static setters,
 * assigning the fragment factory before the view model factory. The static setters can also be
 * called directly with ready values, bypassing the providers.
 */
package ru.torbetra.support.chat.presentation;

import androidx.fragment.app.FragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatContainerDialogFragment_MembersInjector implements MembersInjector<ChatContainerDialogFragment> {
  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<ChatViewModelFactory> viewModelFactoryProvider;

  public ChatContainerDialogFragment_MembersInjector(Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<ChatViewModelFactory> viewModelFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatContainerDialogFragment> create(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<ChatViewModelFactory> viewModelFactoryProvider) {
    return new ChatContainerDialogFragment_MembersInjector(fragmentFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatContainerDialogFragment instance) {
    // Both providers are queried on every injection, so whether two fragments share one factory
    // depends on how those providers are scoped.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentFactory(ChatContainerDialogFragment instance,
      FragmentFactory fragmentFactory) {
    // Direct field writes require fragmentFactory and viewModelFactory to be non-private and
    // reachable from this package.
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectViewModelFactory(ChatContainerDialogFragment instance,
      ChatViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
