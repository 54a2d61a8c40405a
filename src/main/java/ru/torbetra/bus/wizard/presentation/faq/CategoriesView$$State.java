/*
 * Records and forwards CategoriesView calls for a presenter, so calls made while no view is
 * attached, or before a view is recreated, can be replayed later. Each method wraps its arguments
 * in a ViewCommand, gives it to the inherited command queue, sends it to every attached view, then
 * tells the queue it ran. Each command's strategy class decides whether the queue keeps, replaces
 * or drops it, and the command's apply method is what the queue calls when it replays to a new
 * view.
 */
package ru.torbetra.bus.wizard.presentation.faq;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.torbetra.bus.wizard.domain.faq.Category;

public class CategoriesView$$State extends MvpViewState<CategoriesView> implements CategoriesView {

    @Override
    public void showCategories(List<Category> categories) {
        ShowCategoriesCommand showCategoriesCommand = new ShowCategoriesCommand(categories);
        // beforeApply runs even with no view attached, so the strategy can keep the command now;
        // with AddToEndSingleStrategy it replaces any earlier showCategories entry, so only the
        // latest list is replayed.
        mViewCommands.beforeApply(showCategoriesCommand);

        // With no view, delivery is left to replay on the next attach, and afterApply is not
        // called for a command that never reached a view.
        if (hasNotView()) {
            return;
        }

        for (CategoriesView mView : mViews) {
            mView.showCategories(categories);
        }

        // afterApply comes only after every view has received the call, so a strategy that removes
        // a command once it has run cannot drop it before delivery.
        mViewCommands.afterApply(showCategoriesCommand);
    }

    @Override
    public void updateList() {
        UpdateListCommand updateListCommand = new UpdateListCommand();
        mViewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView mView : mViews) {
            mView.updateList();
        }

        mViewCommands.afterApply(updateListCommand);
    }

    @Override
    public void openFaqCategory(Category category) {
        OpenFaqCategoryCommand openFaqCategoryCommand = new OpenFaqCategoryCommand(category);
        // Under SkipStrategy the queue neither stores nor replays this command, so the category is
        // opened only if a view is attached right now.
        mViewCommands.beforeApply(openFaqCategoryCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView mView : mViews) {
            mView.openFaqCategory(category);
        }

        mViewCommands.afterApply(openFaqCategoryCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        // onError is recorded with OneExecutionStateStrategy, so an error raised while detached is
        // shown once on the next attach and then removed, not repeated on every reattach.
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        mViewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView mView : mViews) {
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

        for (CategoriesView mView : mViews) {
            mView.showMessage(resId);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(String text) {
        // The String overload gets its own command class, because one class cannot hold both
        // overloads; both carry the tag "showMessage".
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(text);
        mViewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView mView : mViews) {
            mView.showMessage(text);
        }

        mViewCommands.afterApply(showMessage1Command);
    }


    /**
     * Holds the list passed to showCategories so the queue can replay it to a view attached later;
     * the list is held by reference, not copied.
     */
    public class ShowCategoriesCommand extends ViewCommand<CategoriesView> {
        public final List<Category> categories;

        ShowCategoriesCommand(List<Category> categories) {
            // The first argument is the tag the strategy matches on; AddToEndSingleStrategy drops
            // a queued command with the same tag before adding this one.
            super("showCategories", AddToEndSingleStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(CategoriesView mView) {
            mView.showCategories(categories);
        }
    }


    public class UpdateListCommand extends ViewCommand<CategoriesView> {
        UpdateListCommand() {
            super("updateList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CategoriesView mView) {
            mView.updateList();
        }
    }


    public class OpenFaqCategoryCommand extends ViewCommand<CategoriesView> {
        public final Category category;

        OpenFaqCategoryCommand(Category category) {
            // Marked SkipStrategy, so when the view state calls openFaqCategory this command is
            // never queued and is in practice only built, not replayed.
            super("openFaqCategory", SkipStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(CategoriesView mView) {
            mView.openFaqCategory(category);
        }
    }


    public class OnErrorCommand extends ViewCommand<CategoriesView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            // OneExecutionStateStrategy leaves the command in the queue only until it has been
            // delivered once.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CategoriesView mView) {
            mView.onError(error);
        }
    }


    public class ShowMessageCommand extends ViewCommand<CategoriesView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CategoriesView mView) {
            mView.showMessage(messageResId);
        }
    }


    public class ShowMessage1Command extends ViewCommand<CategoriesView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the "showMessage" tag with the int overload; under OneExecutionStateStrategy
            // each message is still delivered once on its own.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoriesView mView) {
            mView.showMessage(message);
        }
    }
}
