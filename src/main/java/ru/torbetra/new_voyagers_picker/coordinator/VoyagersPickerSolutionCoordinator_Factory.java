/*
 * Assembles VoyagersPickerSolutionCoordinator from the solution coroutine scope and three
 * per-screen coordinator delegates for the voyagers, children and info screens. create records the
 * four providers, and get resolves them and builds the coordinator through newInstance. Resolving
 * a delegate provider can itself trigger further resolution of that delegate's own scope and
 * input/output dependencies before the coordinator is constructed.
 */
package ru.torbetra.new_voyagers_picker.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionCoroutineScope;

public final class VoyagersPickerSolutionCoordinator_Factory implements Factory<VoyagersPickerSolutionCoordinator> {
    /**
     * The fields are listed alphabetically, while the constructor and create take them in a
     * different order. The mapping between them is purely by name.
     */
    private final Provider<ChildrenScreenCoordinatorDelegate> childrenCoordinatorDelegateProvider;
    private final Provider<SolutionCoroutineScope> coroutineScopeProvider;
    private final Provider<InfoScreenCoordinatorDelegate> infoCoordinatorDelegateProvider;
    private final Provider<VoyagersScreenCoordinatorDelegate> voyagersCoordinatorDelegateProvider;

    /**
     * The parameter order is scope, voyagers delegate, children delegate, info delegate, the same
     * order newInstance passes to the coordinator constructor.
     */
    public VoyagersPickerSolutionCoordinator_Factory(Provider<SolutionCoroutineScope> coroutineScope, Provider<VoyagersScreenCoordinatorDelegate> voyagersCoordinatorDelegate, Provider<ChildrenScreenCoordinatorDelegate> childrenCoordinatorDelegate, Provider<InfoScreenCoordinatorDelegate> infoCoordinatorDelegate) {
        this.coroutineScopeProvider = coroutineScope;
        this.voyagersCoordinatorDelegateProvider = voyagersCoordinatorDelegate;
        this.childrenCoordinatorDelegateProvider = childrenCoordinatorDelegate;
        this.infoCoordinatorDelegateProvider = infoCoordinatorDelegate;
    }

    @Override // javax.inject.Provider
    public VoyagersPickerSolutionCoordinator get() {
        // The four providers are resolved left to right in the order above, and a new coordinator
        // is returned on every call. Whether the delegates or the scope are shared between calls
        // depends on how their providers are bound, not on this class.
        return newInstance(this.coroutineScopeProvider.get(), this.voyagersCoordinatorDelegateProvider.get(), this.childrenCoordinatorDelegateProvider.get(), this.infoCoordinatorDelegateProvider.get());
    }

    public static VoyagersPickerSolutionCoordinator_Factory create(Provider<SolutionCoroutineScope> coroutineScope, Provider<VoyagersScreenCoordinatorDelegate> voyagersCoordinatorDelegate, Provider<ChildrenScreenCoordinatorDelegate> childrenCoordinatorDelegate, Provider<InfoScreenCoordinatorDelegate> infoCoordinatorDelegate) {
        return new VoyagersPickerSolutionCoordinator_Factory(coroutineScope, voyagersCoordinatorDelegate, childrenCoordinatorDelegate, infoCoordinatorDelegate);
    }

    /**
     * Use this to build a coordinator from already-created delegates. The argument order must
     * match the constructor, since each delegate has a distinct type and a mismatch fails to
     * compile.
     */
    public static VoyagersPickerSolutionCoordinator newInstance(SolutionCoroutineScope coroutineScope, VoyagersScreenCoordinatorDelegate voyagersCoordinatorDelegate, ChildrenScreenCoordinatorDelegate childrenCoordinatorDelegate, InfoScreenCoordinatorDelegate infoCoordinatorDelegate) {
        return new VoyagersPickerSolutionCoordinator(coroutineScope, voyagersCoordinatorDelegate, childrenCoordinatorDelegate, infoCoordinatorDelegate);
    }
}
