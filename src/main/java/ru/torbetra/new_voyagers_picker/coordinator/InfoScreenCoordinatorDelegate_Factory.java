/*
 * Builds InfoScreenCoordinatorDelegate from the solution coroutine scope and the info screen's
 * input/output pair. Unlike the children delegate, it gets no channel for another screen, only its
 * own. create wraps both providers, get resolves them, and newInstance invokes the constructor.
 */
package ru.torbetra.new_voyagers_picker.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionCoroutineScope;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput;

public final class InfoScreenCoordinatorDelegate_Factory implements Factory<InfoScreenCoordinatorDelegate> {
    private final Provider<SolutionCoroutineScope> coroutineScopeProvider;
    /**
     * The binding is keyed by SolutionScreenInputOutput with InfoScreenInput and InfoScreenOutput,
     * so it cannot be satisfied by the pair bound for another screen.
     */
    private final Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider;

    public InfoScreenCoordinatorDelegate_Factory(Provider<SolutionCoroutineScope> coroutineScope, Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutput) {
        this.coroutineScopeProvider = coroutineScope;
        this.inputOutputProvider = inputOutput;
    }

    @Override // javax.inject.Provider
    public InfoScreenCoordinatorDelegate get() {
        // The scope is resolved before the input/output pair on each call. Every call creates a
        // separate delegate.
        return newInstance(this.coroutineScopeProvider.get(), this.inputOutputProvider.get());
    }

    public static InfoScreenCoordinatorDelegate_Factory create(Provider<SolutionCoroutineScope> coroutineScope, Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutput) {
        return new InfoScreenCoordinatorDelegate_Factory(coroutineScope, inputOutput);
    }

    /**
     * Direct construction path for callers that already hold the scope and the info screen pair.
     */
    public static InfoScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope, SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> inputOutput) {
        return new InfoScreenCoordinatorDelegate(coroutineScope, inputOutput);
    }
}
