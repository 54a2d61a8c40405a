/*
 * Dagger factory that builds MessagesInteractorImpl from the messages and cloud storage
 * repositories.
 */
package ru.torbetra.chat.core.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.chat.core.domain.repo.CloudStorageRepo;
import ru.torbetra.chat.core.domain.repo.MessagesRepo;

public final class MessagesInteractorImpl_Factory implements Factory<MessagesInteractorImpl> {
  /**
   * Both repositories are held as providers and resolved only when get runs.
   */
  private final Provider<MessagesRepo> messagesRepoProvider;

  private final Provider<CloudStorageRepo> cloudStorageRepoProvider;

  public MessagesInteractorImpl_Factory(Provider<MessagesRepo> messagesRepoProvider, Provider<CloudStorageRepo> cloudStorageRepoProvider) {
    this.messagesRepoProvider = messagesRepoProvider;
    this.cloudStorageRepoProvider = cloudStorageRepoProvider;
  }

  @Override
  public MessagesInteractorImpl get() {
    // Each get yields a new interactor; whether the repositories inside it are shared depends on
    // their providers.
    return newInstance(messagesRepoProvider.get(), cloudStorageRepoProvider.get());
  }

  /**
   * Creates a new factory on each call, since every factory holds its own providers.
   */
  public static MessagesInteractorImpl_Factory create(Provider<MessagesRepo> messagesRepoProvider, Provider<CloudStorageRepo> cloudStorageRepoProvider) {
    return new MessagesInteractorImpl_Factory(messagesRepoProvider, cloudStorageRepoProvider);
  }

  /**
   * Construction path for when both repositories are already in hand.
   */
  public static MessagesInteractorImpl newInstance(MessagesRepo messagesRepo, CloudStorageRepo cloudStorageRepo) {
    return new MessagesInteractorImpl(messagesRepo, cloudStorageRepo);
  }
}
