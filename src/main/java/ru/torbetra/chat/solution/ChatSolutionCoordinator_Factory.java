/*
 * Supplies ChatSolutionCoordinator instances built from five screen IO objects. Unlike a lazy
 * wrapper, get() resolves every provider at once and passes the results straight to the
 * coordinator's constructor. Each get() creates a new coordinator. Whether coordinators share IO
 * objects depends only on how each provider is scoped.
 */
package ru.torbetra.chat.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.ui.action.MessageActionScreenIO;
import ru.torbetra.chat.ui.main.ChatScreenIO;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogIO;
import ru.torbetra.chat.ui.reviews.ReviewsScreenIO;
import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatSolutionCoordinator_Factory implements Factory<ChatSolutionCoordinator> {
  // The providers are kept unresolved at construction, and nothing is requested from them until
  // get().
  private final Provider<ChatScreenIO> chatScreenIOProvider;

  private final Provider<MessageActionScreenIO> messageActionScreenIOProvider;

  private final Provider<ImageViewerScreenIO> imageViewerScreenIOProvider;

  private final Provider<ReviewsScreenIO> reviewsScreenIOProvider;

  private final Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider;

  public ChatSolutionCoordinator_Factory(Provider<ChatScreenIO> chatScreenIOProvider,
      Provider<MessageActionScreenIO> messageActionScreenIOProvider,
      Provider<ImageViewerScreenIO> imageViewerScreenIOProvider,
      Provider<ReviewsScreenIO> reviewsScreenIOProvider,
      Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider) {
    this.chatScreenIOProvider = chatScreenIOProvider;
    this.messageActionScreenIOProvider = messageActionScreenIOProvider;
    this.imageViewerScreenIOProvider = imageViewerScreenIOProvider;
    this.reviewsScreenIOProvider = reviewsScreenIOProvider;
    this.authOnboardingDialogIOProvider = authOnboardingDialogIOProvider;
  }

  @Override
  public ChatSolutionCoordinator get() {
    // Java evaluates arguments left to right, so the providers are queried in order: chat screen,
    // message action, image viewer, reviews, auth onboarding. If one throws, the later ones are
    // never asked and no coordinator is created.
    return newInstance(chatScreenIOProvider.get(), messageActionScreenIOProvider.get(), imageViewerScreenIOProvider.get(), reviewsScreenIOProvider.get(), authOnboardingDialogIOProvider.get());
  }

  public static ChatSolutionCoordinator_Factory create(
      Provider<ChatScreenIO> chatScreenIOProvider,
      Provider<MessageActionScreenIO> messageActionScreenIOProvider,
      Provider<ImageViewerScreenIO> imageViewerScreenIOProvider,
      Provider<ReviewsScreenIO> reviewsScreenIOProvider,
      Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider) {
    return new ChatSolutionCoordinator_Factory(chatScreenIOProvider, messageActionScreenIOProvider, imageViewerScreenIOProvider, reviewsScreenIOProvider, authOnboardingDialogIOProvider);
  }

  // Takes IO objects that are already resolved, for callers that build the coordinator without
  // going through providers. The arguments pass through in the same order the constructor expects.
  public static ChatSolutionCoordinator newInstance(ChatScreenIO chatScreenIO,
      MessageActionScreenIO messageActionScreenIO, ImageViewerScreenIO imageViewerScreenIO,
      ReviewsScreenIO reviewsScreenIO, AuthOnboardingDialogIO authOnboardingDialogIO) {
    return new ChatSolutionCoordinator(chatScreenIO, messageActionScreenIO, imageViewerScreenIO, reviewsScreenIO, authOnboardingDialogIO);
  }
}
