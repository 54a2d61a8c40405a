/*
 * Supplies the suggest screen's middleware by passing a repo decorator and an output callback to
 * SuggestModule.provideMiddleware. Each get() pulls both inputs from its providers and builds a
 * new middleware, so any caching comes from a wrapper such as DoubleCheck.
 */
package ru.torbetra.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.suggest.data.SuggestRepoDecorator;
import ru.torbetra.suggest.ui.SuggestAction;
import ru.torbetra.suggest.ui.SuggestViewState;

public final class SuggestModule_ProvideMiddlewareFactory implements Factory<Mvi.Middleware<SuggestAction, SuggestViewState>> {
    private final Provider<SuggestRepoDecorator> repoProvider;

    private final Provider<Function1<SuggestOutput, Unit>> outputProvider;

    public SuggestModule_ProvideMiddlewareFactory(Provider<SuggestRepoDecorator> repoProvider, Provider<Function1<SuggestOutput, Unit>> outputProvider) {
        this.repoProvider = repoProvider;
        this.outputProvider = outputProvider;
    }

    @Override
    public Mvi.Middleware<SuggestAction, SuggestViewState> get() {
        return provideMiddleware(this.repoProvider.get(), this.outputProvider.get());
    }

    public static SuggestModule_ProvideMiddlewareFactory create(Provider<SuggestRepoDecorator> repoProvider, Provider<Function1<SuggestOutput, Unit>> outputProvider) {
        return new SuggestModule_ProvideMiddlewareFactory(repoProvider, outputProvider);
    }

    /**
     * Throws if the module method returns null, so callers never receive a null middleware.
     */
    public static Mvi.Middleware<SuggestAction, SuggestViewState> provideMiddleware(SuggestRepoDecorator repo, Function1<SuggestOutput, Unit> output) {
        return Preconditions.<Mvi.Middleware<SuggestAction, SuggestViewState>>checkNotNullFromProvides(SuggestModule.INSTANCE.provideMiddleware(repo, output));
    }
}
