/*
 * Produces ChatFlowFragmentFactory instances from six providers of screen dependencies and the
 * chat config. Each get() wraps every provider in DoubleCheck.lazy and passes the resulting Lazy
 * handles to the constructor, so none of these objects is requested while the factory is being
 * built. Each one is fetched on its first Lazy.get() and then reused by that factory instance.
 * create() and the constructor only store the providers, and newInstance() builds a factory from
 * Lazy values the caller already holds.
 */
package ru.torbetra.chat.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.di.action.MessageActionScreenDependencies;
import ru.torbetra.chat.di.main.ChatScreenDependencies;
import ru.torbetra.chat.di.viewer.ImageViewerScreenDependencies;
import ru.torbetra.chat.ui.main.model.ChatScreenConfig;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDependencies;
import ru.torbetra.chat.ui.reviews.ReviewsScreenDependencies;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFlowFragmentFactory_Factory implements Factory<ChatFlowFragmentFactory> {
  // The providers are stored unresolved, and nothing is requested from them until a Lazy made from
  // them is read.
  private final Provider<ChatScreenDependencies> chatScreenDependenciesProvider;

  private final Provider<ChatScreenConfig> chatScreenConfigProvider;

  private final Provider<MessageActionScreenDependencies> messageActionScreenDependenciesProvider;

  private final Provider<ImageViewerScreenDependencies> imageViewerScreenDependenciesProvider;

  private final Provider<ReviewsScreenDependencies> reviewsScreenDependenciesProvider;

  private final Provider<AuthOnboardingDependencies> authOnboardingDependenciesProvider;

  public ChatFlowFragmentFactory_Factory(
      Provider<ChatScreenDependencies> chatScreenDependenciesProvider,
      Provider<ChatScreenConfig> chatScreenConfigProvider,
      Provider<MessageActionScreenDependencies> messageActionScreenDependenciesProvider,
      Provider<ImageViewerScreenDependencies> imageViewerScreenDependenciesProvider,
      Provider<ReviewsScreenDependencies> reviewsScreenDependenciesProvider,
      Provider<AuthOnboardingDependencies> authOnboardingDependenciesProvider) {
    this.chatScreenDependenciesProvider = chatScreenDependenciesProvider;
    this.chatScreenConfigProvider = chatScreenConfigProvider;
    this.messageActionScreenDependenciesProvider = messageActionScreenDependenciesProvider;
    this.imageViewerScreenDependenciesProvider = imageViewerScreenDependenciesProvider;
    this.reviewsScreenDependenciesProvider = reviewsScreenDependenciesProvider;
    this.authOnboardingDependenciesProvider = authOnboardingDependenciesProvider;
  }

  @Override
  public ChatFlowFragmentFactory get() {
    // New Lazy wrappers are made on every get(), so a value is cached only within the factory that
    // received it. For example, two get() calls followed by reading the chat config in both
    // results ask chatScreenConfigProvider twice. Whether those two reads return the same object
    // depends only on how that provider is scoped.
    return newInstance(DoubleCheck.lazy(chatScreenDependenciesProvider), DoubleCheck.lazy(chatScreenConfigProvider), DoubleCheck.lazy(messageActionScreenDependenciesProvider), DoubleCheck.lazy(imageViewerScreenDependenciesProvider), DoubleCheck.lazy(reviewsScreenDependenciesProvider), DoubleCheck.lazy(authOnboardingDependenciesProvider));
  }

  // Static counterpart of the constructor. It stores the six providers and resolves none of them.
  public static ChatFlowFragmentFactory_Factory create(
      Provider<ChatScreenDependencies> chatScreenDependenciesProvider,
      Provider<ChatScreenConfig> chatScreenConfigProvider,
      Provider<MessageActionScreenDependencies> messageActionScreenDependenciesProvider,
      Provider<ImageViewerScreenDependencies> imageViewerScreenDependenciesProvider,
      Provider<ReviewsScreenDependencies> reviewsScreenDependenciesProvider,
      Provider<AuthOnboardingDependencies> authOnboardingDependenciesProvider) {
    return new ChatFlowFragmentFactory_Factory(chatScreenDependenciesProvider, chatScreenConfigProvider, messageActionScreenDependenciesProvider, imageViewerScreenDependenciesProvider, reviewsScreenDependenciesProvider, authOnboardingDependenciesProvider);
  }

  // The Lazy arguments go to the ChatFlowFragmentFactory constructor in this positional order:
  // chat screen dependencies, config, message action, image viewer, reviews, auth onboarding.
  // Because several parameters look alike, swapping two of them would break the wiring.
  public static ChatFlowFragmentFactory newInstance(
      Lazy<ChatScreenDependencies> chatScreenDependencies,
      Lazy<ChatScreenConfig> chatScreenConfig,
      Lazy<MessageActionScreenDependencies> messageActionScreenDependencies,
      Lazy<ImageViewerScreenDependencies> imageViewerScreenDependencies,
      Lazy<ReviewsScreenDependencies> reviewsScreenDependencies,
      Lazy<AuthOnboardingDependencies> authOnboardingDependencies) {
    return new ChatFlowFragmentFactory(chatScreenDependencies, chatScreenConfig, messageActionScreenDependencies, imageViewerScreenDependencies, reviewsScreenDependencies, authOnboardingDependencies);
  }
}
