/*
 * Builds VoyagersScreenCoordinatorDelegate from the solution coroutine scope and the voyagers
 * screen's input/output pair. That same pair type is also requested by the children delegate, so
 * both delegates depend on one binding. create stores the providers, and get resolves them and
 * calls newInstance.
 */
package ru.torbetra.new_voyagers_picker.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionCoroutineScope;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;

public final class VoyagersScreenCoordinatorDelegate_Factory implements Factory<VoyagersScreenCoordinatorDelegate> {
    private final Provider<SolutionCoroutineScope> coroutineScopeProvider;
    /**
     * The binding is keyed by SolutionScreenInputOutput with VoyagersScreenInput and
     * VoyagersScreenOutput. It is the same key the children delegate factory uses for its second
     * channel.
     */
    private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider;

    public VoyagersScreenCoordinatorDelegate_Factory(Provider<SolutionCoroutineScope> coroutineScope, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutput) {
        this.coroutineScopeProvider = coroutineScope;
        this.inputOutputProvider = inputOutput;
    }

    @Override // javax.inject.Provider
    public VoyagersScreenCoordinatorDelegate get() {
        // The scope is resolved first, then the pair. A new delegate is constructed on every call.
        return newInstance(this.coroutineScopeProvider.get(), this.inputOutputProvider.get());
    }

    public static VoyagersScreenCoordinatorDelegate_Factory create(Provider<SolutionCoroutineScope> coroutineScope, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutput) {
        return new VoyagersScreenCoordinatorDelegate_Factory(coroutineScope, inputOutput);
    }

    /**
     * Constructs the delegate directly from resolved values in constructor order, scope then
     * input/output pair.
     */
    public static VoyagersScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope, SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> inputOutput) {
        return new VoyagersScreenCoordinatorDelegate(coroutineScope, inputOutput);
    }
}
