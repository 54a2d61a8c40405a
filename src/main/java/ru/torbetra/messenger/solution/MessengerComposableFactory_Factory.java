/*
 * Creates MessengerComposableFactory with its three screen-dependency providers wrapped as dagger
 * Lazy handles. This lets the chat, rate-form and attachment-viewer dependencies be resolved only
 * when the composable factory first asks for them. The constructor or create stores the raw
 * providers, get wraps them, and newInstance calls the constructor.
 */
package ru.torbetra.messenger.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.chat.ChatScreenDependencies;
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenDependencies;
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenDependencies;

public final class MessengerComposableFactory_Factory implements Factory<MessengerComposableFactory> {
  private final Provider<ChatScreenDependencies> chatScreenDependenciesProvider;

  private final Provider<RateFormScreenDependencies> rateFormScreenDependenciesProvider;

  private final Provider<AttachmentViewerScreenDependencies> attachmentViewerScreenDependenciesProvider;

  public MessengerComposableFactory_Factory(
      Provider<ChatScreenDependencies> chatScreenDependenciesProvider,
      Provider<RateFormScreenDependencies> rateFormScreenDependenciesProvider,
      Provider<AttachmentViewerScreenDependencies> attachmentViewerScreenDependenciesProvider) {
    this.chatScreenDependenciesProvider = chatScreenDependenciesProvider;
    this.rateFormScreenDependenciesProvider = rateFormScreenDependenciesProvider;
    this.attachmentViewerScreenDependenciesProvider = attachmentViewerScreenDependenciesProvider;
  }

  @Override
  public MessengerComposableFactory get() {
    // DoubleCheck.lazy returns a handle that calls its provider at most once, on the first get,
    // and then keeps returning that value with thread-safe locking. None of the three dependency
    // sets is built at this point.
    return newInstance(DoubleCheck.lazy(chatScreenDependenciesProvider), DoubleCheck.lazy(rateFormScreenDependenciesProvider), DoubleCheck.lazy(attachmentViewerScreenDependenciesProvider));
  }

  /**
   * Makes a new factory on each call, bound to the given providers. Those providers are only
   * wrapped later, inside get.
   */
  public static MessengerComposableFactory_Factory create(
      Provider<ChatScreenDependencies> chatScreenDependenciesProvider,
      Provider<RateFormScreenDependencies> rateFormScreenDependenciesProvider,
      Provider<AttachmentViewerScreenDependencies> attachmentViewerScreenDependenciesProvider) {
    return new MessengerComposableFactory_Factory(chatScreenDependenciesProvider, rateFormScreenDependenciesProvider, attachmentViewerScreenDependenciesProvider);
  }

  /**
   * Expects Lazy handles rather than values, so a direct caller must wrap the dependencies itself.
   * Nothing is resolved here either.
   */
  public static MessengerComposableFactory newInstance(
      Lazy<ChatScreenDependencies> chatScreenDependencies,
      Lazy<RateFormScreenDependencies> rateFormScreenDependencies,
      Lazy<AttachmentViewerScreenDependencies> attachmentViewerScreenDependencies) {
    return new MessengerComposableFactory(chatScreenDependencies, rateFormScreenDependencies, attachmentViewerScreenDependencies);
  }
}
