/*
 * Builds MessengerSolutionCoordinator from three coordinator delegates, one each for the chat,
 * rate-form and attachment-viewer screens. The constructor or create keeps the delegate providers.
 * get resolves all three right away and passes them to newInstance, which calls the coordinator
 * constructor. Unlike the composable factory, nothing is deferred, so every delegate exists before
 * the coordinator does.
 */
package ru.torbetra.messenger.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.solution.coordinator.AttachmentViewerScreenCoordinatorDelegate;
import ru.torbetra.messenger.solution.coordinator.ChatScreenCoordinatorDelegate;
import ru.torbetra.messenger.solution.coordinator.RateFormScreenCoordinatorDelegate;

public final class MessengerSolutionCoordinator_Factory implements Factory<MessengerSolutionCoordinator> {
  private final Provider<ChatScreenCoordinatorDelegate> chatScreenCoordinatorDelegateProvider;

  private final Provider<RateFormScreenCoordinatorDelegate> rateFormScreenCoordinatorDelegateProvider;

  private final Provider<AttachmentViewerScreenCoordinatorDelegate> attachmentViewerScreenCoordinatorDelegateProvider;

  public MessengerSolutionCoordinator_Factory(
      Provider<ChatScreenCoordinatorDelegate> chatScreenCoordinatorDelegateProvider,
      Provider<RateFormScreenCoordinatorDelegate> rateFormScreenCoordinatorDelegateProvider,
      Provider<AttachmentViewerScreenCoordinatorDelegate> attachmentViewerScreenCoordinatorDelegateProvider) {
    this.chatScreenCoordinatorDelegateProvider = chatScreenCoordinatorDelegateProvider;
    this.rateFormScreenCoordinatorDelegateProvider = rateFormScreenCoordinatorDelegateProvider;
    this.attachmentViewerScreenCoordinatorDelegateProvider = attachmentViewerScreenCoordinatorDelegateProvider;
  }

  @Override
  public MessengerSolutionCoordinator get() {
    // The delegates are fetched from their providers on every call, in constructor order. If any
    // provider fails, no coordinator is built. New or shared delegates depend on how those
    // providers are bound.
    return newInstance(chatScreenCoordinatorDelegateProvider.get(), rateFormScreenCoordinatorDelegateProvider.get(), attachmentViewerScreenCoordinatorDelegateProvider.get());
  }

  /**
   * Static alternative to the constructor. It returns a separate factory per call holding the
   * supplied providers.
   */
  public static MessengerSolutionCoordinator_Factory create(
      Provider<ChatScreenCoordinatorDelegate> chatScreenCoordinatorDelegateProvider,
      Provider<RateFormScreenCoordinatorDelegate> rateFormScreenCoordinatorDelegateProvider,
      Provider<AttachmentViewerScreenCoordinatorDelegate> attachmentViewerScreenCoordinatorDelegateProvider) {
    return new MessengerSolutionCoordinator_Factory(chatScreenCoordinatorDelegateProvider, rateFormScreenCoordinatorDelegateProvider, attachmentViewerScreenCoordinatorDelegateProvider);
  }

  /**
   * Constructs the coordinator from ready delegates without going through providers. get uses this
   * same path.
   */
  public static MessengerSolutionCoordinator newInstance(
      ChatScreenCoordinatorDelegate chatScreenCoordinatorDelegate,
      RateFormScreenCoordinatorDelegate rateFormScreenCoordinatorDelegate,
      AttachmentViewerScreenCoordinatorDelegate attachmentViewerScreenCoordinatorDelegate) {
    return new MessengerSolutionCoordinator(chatScreenCoordinatorDelegate, rateFormScreenCoordinatorDelegate, attachmentViewerScreenCoordinatorDelegate);
  }
}
