/*
 * Assembles TutuIdAnalyticsImpl from seven analytics parts: actions, common, login, registration,
 * social login, reset password and wallet. create() stores seven providers in a factory. get()
 * asks each provider once and passes the results, in that fixed order, to newInstance(), which
 * calls the constructor. Callers that already hold all seven parts can call newInstance() directly
 * and skip the providers.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutuIdAnalyticsImpl_Factory implements Factory<TutuIdAnalyticsImpl> {
  /**
   * The factory keeps providers rather than values, so the scoping of each provider decides
   * whether repeated get() calls share a part or receive a new one.
   */
  private final Provider<TutuIdActionsAnalytics> tutuIdActionsAnalyticsProvider;

  private final Provider<TutuIdCommonAnalytics> tutuIdCommonAnalyticsProvider;

  private final Provider<TutuIdLoginAnalytics> tutuIdLoginAnalyticsProvider;

  private final Provider<TutuIdRegistrationAnalytics> tutuIdRegistrationAnalyticsProvider;

  private final Provider<TutuIdSocialLoginAnalytics> tutuIdSocialLoginAnalyticsProvider;

  private final Provider<TutuIdResetPasswordAnalytics> tutuIdResetPasswordAnalyticsProvider;

  private final Provider<TutuIdWalletAnalytics> tutuIdWalletAnalyticsProvider;

  /**
   * Each parameter has its own type, so a provider cannot be passed in the wrong slot without a
   * type error.
   */
  public TutuIdAnalyticsImpl_Factory(
      Provider<TutuIdActionsAnalytics> tutuIdActionsAnalyticsProvider,
      Provider<TutuIdCommonAnalytics> tutuIdCommonAnalyticsProvider,
      Provider<TutuIdLoginAnalytics> tutuIdLoginAnalyticsProvider,
      Provider<TutuIdRegistrationAnalytics> tutuIdRegistrationAnalyticsProvider,
      Provider<TutuIdSocialLoginAnalytics> tutuIdSocialLoginAnalyticsProvider,
      Provider<TutuIdResetPasswordAnalytics> tutuIdResetPasswordAnalyticsProvider,
      Provider<TutuIdWalletAnalytics> tutuIdWalletAnalyticsProvider) {
    this.tutuIdActionsAnalyticsProvider = tutuIdActionsAnalyticsProvider;
    this.tutuIdCommonAnalyticsProvider = tutuIdCommonAnalyticsProvider;
    this.tutuIdLoginAnalyticsProvider = tutuIdLoginAnalyticsProvider;
    this.tutuIdRegistrationAnalyticsProvider = tutuIdRegistrationAnalyticsProvider;
    this.tutuIdSocialLoginAnalyticsProvider = tutuIdSocialLoginAnalyticsProvider;
    this.tutuIdResetPasswordAnalyticsProvider = tutuIdResetPasswordAnalyticsProvider;
    this.tutuIdWalletAnalyticsProvider = tutuIdWalletAnalyticsProvider;
  }

  @Override
  public TutuIdAnalyticsImpl get() {
    // The seven providers are queried in argument order, from actions through wallet. If one of
    // them throws, the later ones are not asked and no instance is made. A new TutuIdAnalyticsImpl
    // is built on every call.
    return newInstance(tutuIdActionsAnalyticsProvider.get(), tutuIdCommonAnalyticsProvider.get(), tutuIdLoginAnalyticsProvider.get(), tutuIdRegistrationAnalyticsProvider.get(), tutuIdSocialLoginAnalyticsProvider.get(), tutuIdResetPasswordAnalyticsProvider.get(), tutuIdWalletAnalyticsProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the factories here with no dependencies, which
   * share one instance.
   */
  public static TutuIdAnalyticsImpl_Factory create(
      Provider<TutuIdActionsAnalytics> tutuIdActionsAnalyticsProvider,
      Provider<TutuIdCommonAnalytics> tutuIdCommonAnalyticsProvider,
      Provider<TutuIdLoginAnalytics> tutuIdLoginAnalyticsProvider,
      Provider<TutuIdRegistrationAnalytics> tutuIdRegistrationAnalyticsProvider,
      Provider<TutuIdSocialLoginAnalytics> tutuIdSocialLoginAnalyticsProvider,
      Provider<TutuIdResetPasswordAnalytics> tutuIdResetPasswordAnalyticsProvider,
      Provider<TutuIdWalletAnalytics> tutuIdWalletAnalyticsProvider) {
    return new TutuIdAnalyticsImpl_Factory(tutuIdActionsAnalyticsProvider, tutuIdCommonAnalyticsProvider, tutuIdLoginAnalyticsProvider, tutuIdRegistrationAnalyticsProvider, tutuIdSocialLoginAnalyticsProvider, tutuIdResetPasswordAnalyticsProvider, tutuIdWalletAnalyticsProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static TutuIdAnalyticsImpl newInstance(TutuIdActionsAnalytics tutuIdActionsAnalytics,
      TutuIdCommonAnalytics tutuIdCommonAnalytics, TutuIdLoginAnalytics tutuIdLoginAnalytics,
      TutuIdRegistrationAnalytics tutuIdRegistrationAnalytics,
      TutuIdSocialLoginAnalytics tutuIdSocialLoginAnalytics,
      TutuIdResetPasswordAnalytics tutuIdResetPasswordAnalytics,
      TutuIdWalletAnalytics tutuIdWalletAnalytics) {
    return new TutuIdAnalyticsImpl(tutuIdActionsAnalytics, tutuIdCommonAnalytics, tutuIdLoginAnalytics, tutuIdRegistrationAnalytics, tutuIdSocialLoginAnalytics, tutuIdResetPasswordAnalytics, tutuIdWalletAnalytics);
  }
}
