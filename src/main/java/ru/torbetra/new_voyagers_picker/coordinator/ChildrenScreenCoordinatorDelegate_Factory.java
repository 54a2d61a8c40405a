/*
 * Builds ChildrenScreenCoordinatorDelegate from three injected values: the solution coroutine
 * scope, an input/output pair typed for the children screen, and a second pair typed for the
 * voyagers screen. create stores the three providers. Each get resolves all of them and passes
 * them to newInstance in constructor order.
 */
package ru.torbetra.new_voyagers_picker.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionCoroutineScope;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;

public final class ChildrenScreenCoordinatorDelegate_Factory implements Factory<ChildrenScreenCoordinatorDelegate> {
    private final Provider<SolutionCoroutineScope> coroutineScopeProvider;
    /**
     * Both this field and the next one are SolutionScreenInputOutput. They differ only in their
     * generic arguments, so the injector tells their bindings apart by those type arguments alone.
     */
    private final Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> inputOutputProvider;
    /**
     * This pair carries the voyagers screen contract, so the children delegate is given both its
     * own screen's channel and the voyagers screen's channel.
     */
    private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagerInputOutputProvider;

    public ChildrenScreenCoordinatorDelegate_Factory(Provider<SolutionCoroutineScope> coroutineScope, Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> inputOutput, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagerInputOutput) {
        this.coroutineScopeProvider = coroutineScope;
        this.inputOutputProvider = inputOutput;
        this.voyagerInputOutputProvider = voyagerInputOutput;
    }

    @Override // javax.inject.Provider
    public ChildrenScreenCoordinatorDelegate get() {
        // Providers are resolved in the order scope, children pair, voyagers pair. A fresh
        // delegate is returned on each call.
        return newInstance(this.coroutineScopeProvider.get(), this.inputOutputProvider.get(), this.voyagerInputOutputProvider.get());
    }

    public static ChildrenScreenCoordinatorDelegate_Factory create(Provider<SolutionCoroutineScope> coroutineScope, Provider<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> inputOutput, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagerInputOutput) {
        return new ChildrenScreenCoordinatorDelegate_Factory(coroutineScope, inputOutput, voyagerInputOutput);
    }

    /**
     * Takes already-resolved values. The two input/output arguments share a raw type, so passing
     * them in swapped order would not compile only because their generic types differ.
     */
    public static ChildrenScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope, SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> inputOutput, SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagerInputOutput) {
        return new ChildrenScreenCoordinatorDelegate(coroutineScope, inputOutput, voyagerInputOutput);
    }
}
