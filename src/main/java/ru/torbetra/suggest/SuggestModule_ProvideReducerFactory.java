/*
 * Supplies the suggest screen's reducer from SuggestModule.provideReducer, throwing if that
 * returns null; it needs no inputs.
 */
package ru.torbetra.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.suggest.ui.SuggestAction;
import ru.torbetra.suggest.ui.SuggestViewState;

public final class SuggestModule_ProvideReducerFactory implements Factory<Mvi.Reducer<SuggestViewState, SuggestAction>> {
    @Override
    public Mvi.Reducer<SuggestViewState, SuggestAction> get() {
        return provideReducer();
    }

    /**
     * Always returns the same instance, created lazily by InstanceHolder; with no fields, one copy
     * serves every caller.
     */
    public static SuggestModule_ProvideReducerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Mvi.Reducer<SuggestViewState, SuggestAction> provideReducer() {
        return Preconditions.<Mvi.Reducer<SuggestViewState, SuggestAction>>checkNotNullFromProvides(SuggestModule.INSTANCE.provideReducer());
    }

    private static final class InstanceHolder {
        private static final SuggestModule_ProvideReducerFactory INSTANCE = new SuggestModule_ProvideReducerFactory();
    }
}
