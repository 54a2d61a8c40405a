/*
 * Builds the attachment viewer's object graph from a screen config and an
 * AttachmentViewerScreenDependencies bundle, and exposes only the view model. factory().create
 * null-checks both inputs and constructs AttachmentViewerComponentImpl, whose initialize wires
 * every provider once. Outside collaborators are pulled from the bundle by small getter-backed
 * providers. The analytics source, the analytics binding, the reducer, the view-state builder and
 * the view model are wrapped in DoubleCheck, so each is created at most once per component, and
 * getViewModel keeps returning the same view model.
 */
package ru.torbetra.messenger.presentation.ui.viewer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics;
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalyticsImpl;
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalyticsImpl_Factory;
import ru.torbetra.messenger.analytics.viewer.userway.AttachmentViewerAnalyticsUserWaySource;
import ru.torbetra.messenger.analytics.viewer.userway.AttachmentViewerAnalyticsUserWaySource_Factory;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO;
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerViewModel;
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerViewModel_Factory;
import ru.torbetra.messenger.presentation.ui.viewer.model.builder.DefaultAttachmentViewerViewStateBuilder;
import ru.torbetra.messenger.presentation.ui.viewer.model.builder.DefaultAttachmentViewerViewStateBuilder_Factory;
import ru.torbetra.messenger.presentation.ui.viewer.model.reducer.AttachmentViewerViewStateReducer;
import ru.torbetra.messenger.presentation.ui.viewer.model.reducer.AttachmentViewerViewStateReducer_Factory;
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl;

public final class DaggerAttachmentViewerComponent {
  /**
   * The constructor is private because the static factory method is the only entry point.
   */
  private DaggerAttachmentViewerComponent() {
  }

  public static AttachmentViewerComponent.Factory factory() {
    // Each call returns a new Factory, but it has no fields, so any instance behaves the same.
    return new Factory();
  }

  private static final class Factory implements AttachmentViewerComponent.Factory {
    @Override
    public AttachmentViewerComponent create(AttachmentViewerScreenConfig config,
        AttachmentViewerScreenDependencies attachmentViewerScreenDependencies) {
      // Both arguments are null-checked here, before any provider is wired, so a null input fails
      // at creation rather than on the first getViewModel call.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(attachmentViewerScreenDependencies);
      // The argument order flips here: the component constructor takes the dependencies first and
      // the config second.
      return new AttachmentViewerComponentImpl(attachmentViewerScreenDependencies, config);
    }
  }

  private static final class AttachmentViewerComponentImpl implements AttachmentViewerComponent {
    private final AttachmentViewerComponentImpl attachmentViewerComponentImpl = this;

    /**
     * Wraps the config instance given to create, and InstanceFactory returns that same object from
     * every get.
     */
    private Provider<AttachmentViewerScreenConfig> configProvider;

    private Provider<MessengerAnalyticsScope> getAnalyticsScopeProvider;

    private Provider<UserWayAnalyticsTracker> getUserWayAnalyticsTrackerProvider;

    private Provider<AttachmentViewerAnalyticsUserWaySource> attachmentViewerAnalyticsUserWaySourceProvider;

    /**
     * This provider is unscoped, so each get would build a new AttachmentViewerAnalyticsImpl. For
     * that reason it is reached only through the DoubleCheck wrapper stored in the next field.
     */
    private Provider<AttachmentViewerAnalyticsImpl> attachmentViewerAnalyticsImplProvider;

    /**
     * A memoised view of the Impl provider, typed as the AttachmentViewerAnalytics interface. The
     * view model receives this provider, not the unscoped one.
     */
    private Provider<AttachmentViewerAnalytics> bindAttachmentViewerAnalyticsProvider;

    private Provider<PdfToImagesTransformerImpl> getPdfToImagesTransformerProvider;

    private Provider<ChatInteractor> getChatInteractorProvider;

    private Provider<AttachmentViewerViewStateReducer> attachmentViewerViewStateReducerProvider;

    private Provider<AttachmentViewerScreenIO> getAttachmentViewerScreenIOProvider;

    private Provider<DefaultAttachmentViewerViewStateBuilder> defaultAttachmentViewerViewStateBuilderProvider;

    private Provider<AttachmentViewerViewModel> attachmentViewerViewModelProvider;

    private AttachmentViewerComponentImpl(
        AttachmentViewerScreenDependencies attachmentViewerScreenDependencies,
        AttachmentViewerScreenConfig attachmentViewerScreenConfigInstance) {

      // Wiring builds only provider objects. Values from the dependencies bundle are fetched
      // later, when a provider's get runs.
      initialize(attachmentViewerScreenDependencies, attachmentViewerScreenConfigInstance);
    }

    private void initialize(
        final AttachmentViewerScreenDependencies attachmentViewerScreenDependencies,
        final AttachmentViewerScreenConfig attachmentViewerScreenConfigInstance) {
      this.configProvider = InstanceFactory.create(attachmentViewerScreenConfigInstance);
      this.getAnalyticsScopeProvider = new GetAnalyticsScopeProvider(attachmentViewerScreenDependencies);
      this.getUserWayAnalyticsTrackerProvider = new GetUserWayAnalyticsTrackerProvider(attachmentViewerScreenDependencies);
      // The order of these lines matters. This line reads getUserWayAnalyticsTrackerProvider as it
      // stands at this moment, so moving it above the assignment of that field would hand the
      // factory null. DoubleCheck keeps one user-way source per component.
      this.attachmentViewerAnalyticsUserWaySourceProvider = DoubleCheck.provider(AttachmentViewerAnalyticsUserWaySource_Factory.create(getUserWayAnalyticsTrackerProvider));
      this.attachmentViewerAnalyticsImplProvider = AttachmentViewerAnalyticsImpl_Factory.create(getAnalyticsScopeProvider, attachmentViewerAnalyticsUserWaySourceProvider);
      // Scoping is applied to the interface binding, so everything in this component that asks for
      // AttachmentViewerAnalytics shares one instance.
      this.bindAttachmentViewerAnalyticsProvider = DoubleCheck.provider((Provider) attachmentViewerAnalyticsImplProvider);
      this.getPdfToImagesTransformerProvider = new GetPdfToImagesTransformerProvider(attachmentViewerScreenDependencies);
      this.getChatInteractorProvider = new GetChatInteractorProvider(attachmentViewerScreenDependencies);
      // The reducer and, two lines down, the view-state builder take no inputs, but DoubleCheck
      // still limits each to one instance per component.
      this.attachmentViewerViewStateReducerProvider = DoubleCheck.provider(AttachmentViewerViewStateReducer_Factory.create());
      this.getAttachmentViewerScreenIOProvider = new GetAttachmentViewerScreenIOProvider(attachmentViewerScreenDependencies);
      this.defaultAttachmentViewerViewStateBuilderProvider = DoubleCheck.provider(DefaultAttachmentViewerViewStateBuilder_Factory.create());
      // The seven providers are passed in the view model's constructor order. All of them are
      // assigned above, so this line must stay last in initialize. DoubleCheck keeps a single view
      // model per component.
      this.attachmentViewerViewModelProvider = DoubleCheck.provider(AttachmentViewerViewModel_Factory.create(configProvider, getPdfToImagesTransformerProvider, getChatInteractorProvider, attachmentViewerViewStateReducerProvider, getAttachmentViewerScreenIOProvider, defaultAttachmentViewerViewStateBuilderProvider, bindAttachmentViewerAnalyticsProvider));
    }

    @Override
    public AttachmentViewerViewModel getViewModel() {
      // The first call creates the view model through the provider chain, and every later call
      // returns that same object.
      return attachmentViewerViewModelProvider.get();
    }

    /**
     * Adapts the dependencies bundle to a Provider. Each get re-reads getAnalyticsScope and throws
     * if it returns null, so a missing scope shows up when analytics is first built, not when the
     * component is created.
     */
    private static final class GetAnalyticsScopeProvider implements Provider<MessengerAnalyticsScope> {
      private final AttachmentViewerScreenDependencies attachmentViewerScreenDependencies;

      GetAnalyticsScopeProvider(
          AttachmentViewerScreenDependencies attachmentViewerScreenDependencies) {
        this.attachmentViewerScreenDependencies = attachmentViewerScreenDependencies;
      }

      @Override
      public MessengerAnalyticsScope get() {
        return Preconditions.checkNotNullFromComponent(attachmentViewerScreenDependencies.getAnalyticsScope());
      }
    }

    /**
     * Uses the same pattern for the tracker. Its only consumer here is the DoubleCheck-wrapped
     * user-way source, so it is read when that source is first built.
     */
    private static final class GetUserWayAnalyticsTrackerProvider implements Provider<UserWayAnalyticsTracker> {
      private final AttachmentViewerScreenDependencies attachmentViewerScreenDependencies;

      GetUserWayAnalyticsTrackerProvider(
          AttachmentViewerScreenDependencies attachmentViewerScreenDependencies) {
        this.attachmentViewerScreenDependencies = attachmentViewerScreenDependencies;
      }

      @Override
      public UserWayAnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(attachmentViewerScreenDependencies.getUserWayAnalyticsTracker());
      }
    }

    /**
     * Re-reads getPdfToImagesTransformer on each get and rejects null. This provider feeds only
     * the view model factory.
     */
    private static final class GetPdfToImagesTransformerProvider implements Provider<PdfToImagesTransformerImpl> {
      private final AttachmentViewerScreenDependencies attachmentViewerScreenDependencies;

      GetPdfToImagesTransformerProvider(
          AttachmentViewerScreenDependencies attachmentViewerScreenDependencies) {
        this.attachmentViewerScreenDependencies = attachmentViewerScreenDependencies;
      }

      @Override
      public PdfToImagesTransformerImpl get() {
        return Preconditions.checkNotNullFromComponent(attachmentViewerScreenDependencies.getPdfToImagesTransformer());
      }
    }

    /**
     * Fetches the chat interactor from the bundle on each get, with the same null check, for the
     * view model.
     */
    private static final class GetChatInteractorProvider implements Provider<ChatInteractor> {
      private final AttachmentViewerScreenDependencies attachmentViewerScreenDependencies;

      GetChatInteractorProvider(
          AttachmentViewerScreenDependencies attachmentViewerScreenDependencies) {
        this.attachmentViewerScreenDependencies = attachmentViewerScreenDependencies;
      }

      @Override
      public ChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(attachmentViewerScreenDependencies.getChatInteractor());
      }
    }

    /**
     * Supplies the screen IO from the bundle on each get and throws if the getter returns null.
     */
    private static final class GetAttachmentViewerScreenIOProvider implements Provider<AttachmentViewerScreenIO> {
      private final AttachmentViewerScreenDependencies attachmentViewerScreenDependencies;

      GetAttachmentViewerScreenIOProvider(
          AttachmentViewerScreenDependencies attachmentViewerScreenDependencies) {
        this.attachmentViewerScreenDependencies = attachmentViewerScreenDependencies;
      }

      @Override
      public AttachmentViewerScreenIO get() {
        return Preconditions.checkNotNullFromComponent(attachmentViewerScreenDependencies.getAttachmentViewerScreenIO());
      }
    }
  }
}
