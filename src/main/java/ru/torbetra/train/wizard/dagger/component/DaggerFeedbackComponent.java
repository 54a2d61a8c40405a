/*
 * Builds the feedback screen's component and injects a FeedbackFragment with a presenter and text
 * utilities. The FeedbackModule and MainActivityComponent are both required, with no defaults, and
 * nothing is cached. Each injection creates a new presenter from the module and the activity
 * component's scheduler, train service and resource manager.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.FeedbackModule;
import ru.torbetra.train.wizard.dagger.module.FeedbackModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackContract;
import ru.torbetra.train.wizard.ui.main.order.feedback.FeedbackFragment;
import ru.torbetra.train.wizard.ui.main.order.feedback.FeedbackFragment_MembersInjector;

public final class DaggerFeedbackComponent {
    private DaggerFeedbackComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null with NullPointerException and may be called in any order; build() throws
     * IllegalStateException if either value was never set.
     */
    public static final class Builder {
        private FeedbackModule feedbackModule;

        private MainActivityComponent mainActivityComponent;

        private Builder() {
        }

        public Builder feedbackModule(FeedbackModule feedbackModule) {
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
            return this;
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }

        public FeedbackComponent build() {
            Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
            Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
            return new FeedbackComponentImpl(feedbackModule, mainActivityComponent);
        }
    }

    /**
     * Holds only the two inputs from the builder; with no memoized providers, there is no
     * initialize step.
     */
    private static final class FeedbackComponentImpl implements FeedbackComponent {
        private final FeedbackComponentImpl feedbackComponentImpl = this;

        private final MainActivityComponent mainActivityComponent;

        private final FeedbackModule feedbackModule;

        private FeedbackComponentImpl(FeedbackModule feedbackModuleParam,
                MainActivityComponent mainActivityComponentParam) {
            this.mainActivityComponent = mainActivityComponentParam;
            this.feedbackModule = feedbackModuleParam;
        }

        /**
         * Each call asks the activity component for the scheduler, train service and resource
         * manager, throwing NullPointerException if any is null, and returns a new presenter.
         */
        private FeedbackContract.Presenter presenter() {
            return FeedbackModule_ProvidesPresenterFactory.providesPresenter(feedbackModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
        }

        @Override
        public void inject(FeedbackFragment fragment) {
            injectFeedbackFragment(fragment);
        }

        private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
            // The presenter is injected before the text utilities, and injecting the same fragment
            // twice gives it a second, distinct presenter.
            FeedbackFragment_MembersInjector.injectPresenter(instance, presenter());
            FeedbackFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
            return instance;
        }
    }
}
