/*
 * Dagger factory of NativeLoginInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider;
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo;
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo;

/**
 * This is the factory for the interactor that runs the PKCE sign-in. It resolves eight
 * dependencies for each built instance.
 */
public final class NativeLoginInteractorImpl_Factory implements Factory<NativeLoginInteractorImpl> {
  /**
   * The eight provider fields follow the NativeLoginInteractorImpl constructor's parameter order,
   * starting with this authorization repo provider.
   */
  private final Provider<AuthorizationRepo> authorizationRepoProvider;

  private final Provider<ChallengeRepo> challengeRepoProvider;

  private final Provider<OauthCodeRepo> oauthCodeRepoProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * The doubled suffix comes from the dependency type already being named PkceDataProvider. This
   * field is a javax Provider of it, not the PKCE provider itself.
   */
  private final Provider<PkceDataProvider> pkceDataProviderProvider;

  /**
   * The same naming applies here: this field is a Provider of the SolutionProvider that signs
   * challenges.
   */
  private final Provider<SolutionProvider> solutionProviderProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so building the factory does
   * not create any repo.
   */
  public NativeLoginInteractorImpl_Factory(Provider<AuthorizationRepo> authorizationRepoProvider, Provider<ChallengeRepo> challengeRepoProvider, Provider<OauthCodeRepo> oauthCodeRepoProvider, Provider<TokenRepo> tokenRepoProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<PkceDataProvider> pkceDataProviderProvider, Provider<SolutionProvider> solutionProviderProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.challengeRepoProvider = challengeRepoProvider;
    this.oauthCodeRepoProvider = oauthCodeRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.pkceDataProviderProvider = pkceDataProviderProvider;
    this.solutionProviderProvider = solutionProviderProvider;
  }

  @Override
  public NativeLoginInteractorImpl get() {
    // All eight providers are called on every get(), in constructor order. The interactor is
    // therefore rebuilt each time, along with whatever each provider returns.
    return newInstance(authorizationRepoProvider.get(), challengeRepoProvider.get(), oauthCodeRepoProvider.get(), tokenRepoProvider.get(), currentAccountCredentialRepoProvider.get(), userInfoInteractorProvider.get(), pkceDataProviderProvider.get(), solutionProviderProvider.get());
  }

  /**
   * This static builder does the same as the constructor, with the same eight providers in the
   * same order.
   */
  public static NativeLoginInteractorImpl_Factory create(javax.inject.Provider<AuthorizationRepo> authorizationRepoProvider, javax.inject.Provider<ChallengeRepo> challengeRepoProvider, javax.inject.Provider<OauthCodeRepo> oauthCodeRepoProvider, javax.inject.Provider<TokenRepo> tokenRepoProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<PkceDataProvider> pkceDataProviderProvider, javax.inject.Provider<SolutionProvider> solutionProviderProvider) {
    return new NativeLoginInteractorImpl_Factory(authorizationRepoProvider, challengeRepoProvider, oauthCodeRepoProvider, tokenRepoProvider, currentAccountCredentialRepoProvider, userInfoInteractorProvider, pkceDataProviderProvider, solutionProviderProvider);
  }

  /**
   * newInstance takes already-built dependencies and forwards them by position. Reordering these
   * parameters without matching the NativeLoginInteractorImpl constructor would break the build or
   * swap same-typed values.
   */
  public static NativeLoginInteractorImpl newInstance(AuthorizationRepo authorizationRepo, ChallengeRepo challengeRepo, OauthCodeRepo oauthCodeRepo, TokenRepo tokenRepo, CurrentAccountCredentialRepo currentAccountCredentialRepo, UserInfoForAccountTypeInteractor userInfoInteractor, PkceDataProvider pkceDataProvider, SolutionProvider solutionProvider) {
    return new NativeLoginInteractorImpl(authorizationRepo, challengeRepo, oauthCodeRepo, tokenRepo, currentAccountCredentialRepo, userInfoInteractor, pkceDataProvider, solutionProvider);
  }
}
