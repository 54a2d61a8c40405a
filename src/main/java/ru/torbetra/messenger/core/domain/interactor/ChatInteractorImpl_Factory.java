/*
 * Supplies ChatInteractorImpl objects from a MessengerRepo provider and an AttachmentsRepo
 * provider. Both providers are stored at construction and read in get(), messenger repo first.
 * This lets a component wire this factory before either repo has been created.
 */
package ru.torbetra.messenger.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.core.domain.repo.AttachmentsRepo;
import ru.torbetra.messenger.core.domain.repo.MessengerRepo;

public final class ChatInteractorImpl_Factory implements Factory<ChatInteractorImpl> {
  private final Provider<MessengerRepo> messengerRepoProvider;

  private final Provider<AttachmentsRepo> attachmentsRepoProvider;

  public ChatInteractorImpl_Factory(Provider<MessengerRepo> messengerRepoProvider,
      Provider<AttachmentsRepo> attachmentsRepoProvider) {
    this.messengerRepoProvider = messengerRepoProvider;
    this.attachmentsRepoProvider = attachmentsRepoProvider;
  }

  @Override
  public ChatInteractorImpl get() {
    // Nothing is cached here: every get() builds a new ChatInteractorImpl. Single-instance
    // behaviour would have to come from a scoping wrapper around this factory.
    return newInstance(messengerRepoProvider.get(), attachmentsRepoProvider.get());
  }

  public static ChatInteractorImpl_Factory create(Provider<MessengerRepo> messengerRepoProvider,
      Provider<AttachmentsRepo> attachmentsRepoProvider) {
    return new ChatInteractorImpl_Factory(messengerRepoProvider, attachmentsRepoProvider);
  }

  public static ChatInteractorImpl newInstance(MessengerRepo messengerRepo,
      AttachmentsRepo attachmentsRepo) {
    return new ChatInteractorImpl(messengerRepo, attachmentsRepo);
  }
}
