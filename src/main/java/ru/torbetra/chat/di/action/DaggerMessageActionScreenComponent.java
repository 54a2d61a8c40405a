/*
 * Builds a MessageActionScreenComponent out of one MessageActionScreenDependencies object. The
 * Builder collects that object, and build() checks that it was supplied before handing it to the
 * private MessageActionScreenComponentImpl. That implementation wires a provider for the screen IO
 * into the factory for MessageActionViewModel. The view-model provider is wrapped in DoubleCheck,
 * so all getViewModel() calls on one component share a single instance, which is created lazily on
 * the first call. Callers must call messageActionScreenDependencies(...) before build(), or
 * build() throws.
 */
package ru.torbetra.chat.di.action;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.chat.ui.action.MessageActionScreenIO;
import ru.torbetra.chat.ui.action.MessageActionViewModel;
import ru.torbetra.chat.ui.action.MessageActionViewModel_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "CheckReturnValue"
})
public final class DaggerMessageActionScreenComponent {
  private DaggerMessageActionScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageActionScreenDependencies messageActionScreenDependencies;

    private Builder() {
    }

    public Builder messageActionScreenDependencies(
        MessageActionScreenDependencies messageActionScreenDependencies) {
      // A null argument is rejected here, at the setter, rather than later inside build().
      this.messageActionScreenDependencies = Preconditions.checkNotNull(messageActionScreenDependencies);
      return this;
    }

    public MessageActionScreenComponent build() {
      // Throws IllegalStateException if the setter was never called, so an implementation is never
      // constructed with null dependencies.
      Preconditions.checkBuilderRequirement(messageActionScreenDependencies, MessageActionScreenDependencies.class);
      return new MessageActionScreenComponentImpl(messageActionScreenDependencies);
    }
  }

  private static final class GetIoProvider implements Provider<MessageActionScreenIO> {
    private final MessageActionScreenDependencies messageActionScreenDependencies;

    GetIoProvider(MessageActionScreenDependencies messageActionScreenDependencies) {
      this.messageActionScreenDependencies = messageActionScreenDependencies;
    }

    @Override
    public MessageActionScreenIO get() {
      // getIo() is called anew on every get() and is not cached here. A null result fails with an
      // error that blames the component instead of passing null on to the view model.
      return Preconditions.checkNotNullFromComponent(messageActionScreenDependencies.getIo());
    }
  }

  private static final class MessageActionScreenComponentImpl implements MessageActionScreenComponent {
    private final MessageActionScreenComponentImpl messageActionScreenComponentImpl = this;

    private Provider<MessageActionScreenIO> getIoProvider;

    private Provider<MessageActionViewModel> messageActionViewModelProvider;

    private MessageActionScreenComponentImpl(
        MessageActionScreenDependencies messageActionScreenDependenciesParam) {

      initialize(messageActionScreenDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActionScreenDependencies messageActionScreenDependencies) {
      this.getIoProvider = new GetIoProvider(messageActionScreenDependencies);
      // DoubleCheck memoizes the factory. The first get() builds the view model from
      // getIoProvider, and every later get() returns that same object under double-checked
      // locking, so getIo() is consulted only once for the view model.
      this.messageActionViewModelProvider = DoubleCheck.provider(MessageActionViewModel_Factory.create(getIoProvider));
    }

    @Override
    public MessageActionViewModel getViewModel() {
      // Delegates to the memoized provider, so repeated calls return the same
      // MessageActionViewModel.
      return messageActionViewModelProvider.get();
    }
  }
}
