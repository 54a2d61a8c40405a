/*
 * Dagger factory for UserCommunicationInteractorImpl, built from the repo and the host's
 * UserCommunicationConfig. Each get() reads both providers and passes the results to the
 * constructor through newInstance(). create() returns a new factory each time, and nothing is
 * cached here. The config provider is backed by the instance bound when UserCommunicationComponent
 * is built.
 */
package ru.torbetra.user_communication.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_communication.data.repo.UserCommunicationRepo;
import ru.torbetra.user_communication.domain.model.UserCommunicationConfig;

public final class UserCommunicationInteractorImpl_Factory implements Factory<UserCommunicationInteractorImpl> {
  private final Provider<UserCommunicationRepo> repoProvider;

  private final Provider<UserCommunicationConfig> configProvider;

  public UserCommunicationInteractorImpl_Factory(Provider<UserCommunicationRepo> repoProvider, Provider<UserCommunicationConfig> configProvider) {
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UserCommunicationInteractorImpl get() {
    return newInstance(repoProvider.get(), configProvider.get());
  }

  public static UserCommunicationInteractorImpl_Factory create(Provider<UserCommunicationRepo> repoProvider, Provider<UserCommunicationConfig> configProvider) {
    return new UserCommunicationInteractorImpl_Factory(repoProvider, configProvider);
  }

  public static UserCommunicationInteractorImpl newInstance(UserCommunicationRepo repo, UserCommunicationConfig config) {
    return new UserCommunicationInteractorImpl(repo, config);
  }
}

