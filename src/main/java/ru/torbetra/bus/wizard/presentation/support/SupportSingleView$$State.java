/*
 * Stands between the presenter and any attached screens. Each interface call is wrapped in a
 * command object, registered with the command queue, forwarded to every attached view, and then
 * reported back to the queue. The queue's strategy decides what survives. One-execution commands
 * are held while no view is attached and replayed once on the next attach, while skip commands are
 * never stored. The nested command classes keep the call's arguments so that a replay repeats the
 * exact call later. beforeApply and afterApply must bracket the forwarding for that bookkeeping to
 * stay consistent.
 */
package ru.torbetra.bus.wizard.presentation.support;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import ru.torbetra.bus_core.domain.support.SupportDeviceInfo;

public class SupportSingleView$$State extends MvpViewState<SupportSingleView> implements SupportSingleView {

    @Override
    public void writeEmail(SupportDeviceInfo deviceInfo) {
        WriteEmailCommand writeEmailCommand = new WriteEmailCommand(deviceInfo);
        // The command is registered before the view check so that a one-execution command is kept
        // even when nobody is attached to receive it now.
        mViewCommands.beforeApply(writeEmailCommand);

        // With no view attached, the method returns here and skips afterApply, leaving the command
        // queued so a view that attaches later still gets it.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly; the queue is only consulted for later replay, not
        // for this delivery.
        for (SupportSingleView view : mViews) {
            view.writeEmail(deviceInfo);
        }

        // afterApply tells the strategy that delivery happened; for one-execution commands this
        // removes the entry, so reattaching does not open the mail composer a second time.
        mViewCommands.afterApply(writeEmailCommand);
    }

    @Override
    public void callFromMoscow() {
        CallFromMoscowCommand callFromMoscowCommand = new CallFromMoscowCommand();
        mViewCommands.beforeApply(callFromMoscowCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportSingleView view : mViews) {
            view.callFromMoscow();
        }

        mViewCommands.afterApply(callFromMoscowCommand);
    }

    @Override
    public void callFromRussia() {
        CallFromRussiaCommand callFromRussiaCommand = new CallFromRussiaCommand();
        mViewCommands.beforeApply(callFromRussiaCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportSingleView view : mViews) {
            view.callFromRussia();
        }

        mViewCommands.afterApply(callFromRussiaCommand);
    }

    @Override
    public void goToFaq() {
        GoToFaqCommand goToFaqCommand = new GoToFaqCommand();
        // For goToFaq, beforeApply stores nothing because of the skip strategy, so with no view
        // attached the navigation is simply lost.
        mViewCommands.beforeApply(goToFaqCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportSingleView view : mViews) {
            view.goToFaq();
        }

        mViewCommands.afterApply(goToFaqCommand);
    }

    /**
     * onError and both showMessage overloads come from the toolbar base view and follow the same
     * register, forward and confirm pattern.
     */
    @Override
    public void onError(Throwable e) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(e);
        mViewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportSingleView view : mViews) {
            view.onError(e);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showMessage(int idRes) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(idRes);
        mViewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportSingleView view : mViews) {
            view.showMessage(idRes);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(String str) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(str);
        mViewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (SupportSingleView view : mViews) {
            view.showMessage(str);
        }

        mViewCommands.afterApply(showMessage1Command);
    }

    /**
     * Holds the device info passed at call time so a replay opens the composer with the same data.
     */
    public class WriteEmailCommand extends ViewCommand<SupportSingleView> {
        public final SupportDeviceInfo deviceInfo;

        WriteEmailCommand(SupportDeviceInfo deviceInfo) {
            // The tag string and the strategy class are what the queue uses to identify this
            // command and decide how to keep it.
            super("writeEmail", OneExecutionStateStrategy.class);
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.writeEmail(deviceInfo);
        }
    }

    public class CallFromMoscowCommand extends ViewCommand<SupportSingleView> {
        CallFromMoscowCommand() {
            super("callFromMoscow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.callFromMoscow();
        }
    }

    public class CallFromRussiaCommand extends ViewCommand<SupportSingleView> {
        CallFromRussiaCommand() {
            super("callFromRussia", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.callFromRussia();
        }
    }

    public class GoToFaqCommand extends ViewCommand<SupportSingleView> {
        GoToFaqCommand() {
            // Its strategy must match the SkipStrategy annotation on goToFaq, which means this
            // command is never kept for replay.
            super("goToFaq", SkipStrategy.class);
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.goToFaq();
        }
    }

    public class OnErrorCommand extends ViewCommand<SupportSingleView> {
        /**
         * The Throwable is held until delivery, so a queued error keeps its exception object alive
         * until a view attaches.
         */
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.onError(error);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SupportSingleView> {
        public final int idRes;

        ShowMessageCommand(int idRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.idRes = idRes;
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.showMessage(idRes);
        }
    }

    /**
     * Carries the text overload of showMessage; it uses the same tag as the resource-id command
     * but stores a String, so each overload replays with its own argument type.
     */
    public class ShowMessage1Command extends ViewCommand<SupportSingleView> {
        public final String str;

        ShowMessage1Command(String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(SupportSingleView mvpView) {
            mvpView.showMessage(str);
        }
    }
}
