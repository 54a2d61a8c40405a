/*
 * Supplies the SendPresenter to the dependency graph by passing the repository, the router and
 * analytics to the module's providePresenter method and rejecting a null result.
 */
package ru.torbetra.support.email.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.support.email.EmailRepo;
import ru.torbetra.support.email.EmailRouter;

/**
 * Keeps the module and three providers and resolves none of them until get() runs, so building
 * this factory needs no repository, router or analytics yet.
 */
public final class SendModule_ProvidePresenterFactory implements Factory<SendPresenter> {
  private final SendModule module;

  private final Provider<EmailRepo> repoProvider;

  private final Provider<EmailRouter> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SendModule_ProvidePresenterFactory(SendModule module, Provider<EmailRepo> repoProvider,
      Provider<EmailRouter> routerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendPresenter get() {
    // Each call takes fresh values from the three providers and calls the module again. This class
    // caches no presenter, so any sharing depends on how the graph scopes it.
    return providePresenter(module, repoProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  /**
   * A static entry that does the same as the constructor.
   */
  public static SendModule_ProvidePresenterFactory create(SendModule module,
      Provider<EmailRepo> repoProvider, Provider<EmailRouter> routerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SendModule_ProvidePresenterFactory(module, repoProvider, routerProvider, analyticsProvider);
  }

  public static SendPresenter providePresenter(SendModule instance, EmailRepo repo,
      EmailRouter router, Analytics analytics) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
    // null, so the graph never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repo, router, analytics));
  }
}
