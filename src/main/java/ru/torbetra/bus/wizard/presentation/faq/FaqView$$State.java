/*
 * Records and forwards FaqView calls for FaqPresenter, using the same flow for each method: wrap
 * the arguments in a ViewCommand, let the queue apply its strategy, deliver to every attached
 * view, then mark it applied. The FAQ list, item refreshes, scroll position and title all use
 * AddToEndSingleStrategy, so a reattached view receives the most recent call of each kind. The
 * error and message commands run once and are then dropped. The command classes keep the call
 * arguments so apply can repeat the call on a new view.
 */
package ru.torbetra.bus.wizard.presentation.faq;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import ru.torbetra.bus.wizard.domain.faq.Faq;

public class FaqView$$State extends MvpViewState<FaqView> implements FaqView {

    @Override
    public void showFaq(List<Faq> faq) {
        ShowFaqCommand showFaqCommand = new ShowFaqCommand(faq);
        // Queued before the attachment check, so a list loaded while the screen is detached is
        // still shown when a view attaches.
        mViewCommands.beforeApply(showFaqCommand);

        // Without an attached view the method stops after queuing; the stored command is delivered
        // on the next attach.
        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.showFaq(faq);
        }

        mViewCommands.afterApply(showFaqCommand);
    }

    @Override
    public void updateItem(int position) {
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(position);
        // Every updateItem shares the tag "updateItem" under AddToEndSingleStrategy, so only the
        // latest position survives for replay. For example, collapsing item 2 and then expanding
        // item 5 leaves only updateItem(5) stored.
        mViewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.updateItem(position);
        }

        mViewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void updateList() {
        UpdateListCommand updateListCommand = new UpdateListCommand();
        mViewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.updateList();
        }

        // afterApply is skipped when the method returned early, so the strategy is told of
        // execution only after real delivery.
        mViewCommands.afterApply(updateListCommand);
    }

    @Override
    public void scrollToPosition(int position) {
        ScrollToPositionCommand scrollToPositionCommand = new ScrollToPositionCommand(position);
        // The most recent scroll target is kept, so a recreated view scrolls back to the last
        // expanded position.
        mViewCommands.beforeApply(scrollToPositionCommand);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.scrollToPosition(position);
        }

        mViewCommands.afterApply(scrollToPositionCommand);
    }

    @Override
    public void updateTitle(String categoryName) {
        UpdateTitleCommand updateTitleCommand = new UpdateTitleCommand(categoryName);
        // Keeping the latest title lets a recreated view show the category name without reloading
        // it.
        mViewCommands.beforeApply(updateTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.updateTitle(categoryName);
        }

        mViewCommands.afterApply(updateTitleCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        // Errors use OneExecutionStateStrategy, so they reach a view once and do not come back on
        // later reattachments.
        mViewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.onError(throwable);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showMessage(int resId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(resId);
        mViewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.showMessage(resId);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(String text) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(text);
        // Separate command type for the String overload; it shares the "showMessage" tag and the
        // run-once strategy with the int version.
        mViewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (FaqView mView : mViews) {
            mView.showMessage(text);
        }

        mViewCommands.afterApply(showMessage1Command);
    }


    /**
     * Holds the FAQ list by reference for replay to views attached later.
     */
    public class ShowFaqCommand extends ViewCommand<FaqView> {
        public final List<Faq> faqList;

        ShowFaqCommand(List<Faq> faqList) {
            super("showFaq", AddToEndSingleStrategy.class);
            this.faqList = faqList;
        }

        @Override
        public void apply(FaqView mView) {
            mView.showFaq(faqList);
        }
    }


    public class UpdateItemCommand extends ViewCommand<FaqView> {
        public final int position;

        UpdateItemCommand(int position) {
            // The tag is the same for every position, which is why AddToEndSingleStrategy keeps
            // one updateItem entry, not one per item.
            super("updateItem", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(FaqView mView) {
            mView.updateItem(position);
        }
    }


    public class UpdateListCommand extends ViewCommand<FaqView> {
        UpdateListCommand() {
            super("updateList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FaqView mView) {
            mView.updateList();
        }
    }


    public class ScrollToPositionCommand extends ViewCommand<FaqView> {
        public final int position;

        ScrollToPositionCommand(int position) {
            // A later scroll replaces the stored earlier one, so replay performs just the final
            // scroll.
            super("scrollToPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(FaqView mView) {
            mView.scrollToPosition(position);
        }
    }


    public class UpdateTitleCommand extends ViewCommand<FaqView> {
        public final String title;

        UpdateTitleCommand(String title) {
            // The tag matches the method name "updateTitle", so each new title replaces the stored
            // one.
            super("updateTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(FaqView mView) {
            mView.updateTitle(title);
        }
    }


    public class OnErrorCommand extends ViewCommand<FaqView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            // The stored Throwable is handed to the view once and then removed from the queue.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FaqView mView) {
            mView.onError(error);
        }
    }


    public class ShowMessageCommand extends ViewCommand<FaqView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FaqView mView) {
            mView.showMessage(messageResId);
        }
    }


    public class ShowMessage1Command extends ViewCommand<FaqView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Marked run-once like the int overload, so a text message is never shown twice after
            // a reattach.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqView mView) {
            mView.showMessage(message);
        }
    }
}
