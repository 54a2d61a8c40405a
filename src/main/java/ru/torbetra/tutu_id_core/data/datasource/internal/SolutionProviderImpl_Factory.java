/*
 * Dagger factory of SolutionProviderImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SolutionProviderImpl has no scope annotation, so each get() builds a new one. Both of its
 * dependencies still come from their own providers.
 */
public final class SolutionProviderImpl_Factory implements Factory<SolutionProviderImpl> {
  /**
   * Supplies the key storage. Signing and the published public key both read this one object.
   */
  private final Provider<EncryptionKeyStorage> encryptionKeyStorageProvider;

  /**
   * Supplies the signer that turns the challenge and the private key into the solution string.
   */
  private final Provider<ChallengeSigner> challengeSignerProvider;

  /**
   * Stores the two providers without calling them.
   */
  public SolutionProviderImpl_Factory(Provider<EncryptionKeyStorage> encryptionKeyStorageProvider, Provider<ChallengeSigner> challengeSignerProvider) {
    this.encryptionKeyStorageProvider = encryptionKeyStorageProvider;
    this.challengeSignerProvider = challengeSignerProvider;
  }

  @Override
  public SolutionProviderImpl get() {
    // Resolves the key storage first and the signer second, matching the constructor's parameter
    // order.
    return newInstance(encryptionKeyStorageProvider.get(), challengeSignerProvider.get());
  }

  /**
   * Used when wiring the graph; no key storage is built here.
   */
  public static SolutionProviderImpl_Factory create(javax.inject.Provider<EncryptionKeyStorage> encryptionKeyStorageProvider, javax.inject.Provider<ChallengeSigner> challengeSignerProvider) {
    return new SolutionProviderImpl_Factory(encryptionKeyStorageProvider, challengeSignerProvider);
  }

  /**
   * Builds the provider directly from ready objects, bypassing both providers.
   */
  public static SolutionProviderImpl newInstance(EncryptionKeyStorage encryptionKeyStorage, ChallengeSigner challengeSigner) {
    return new SolutionProviderImpl(encryptionKeyStorage, challengeSigner);
  }
}
