/*
 * Routes every SeatChoiceView call from the presenter through a Moxy command queue before it
 * reaches the real views. Each method wraps its arguments in a small command object and passes it
 * to mViewCommands.beforeApply. It stops there if no view is attached; otherwise it calls the same
 * method on every attached view and then passes the command to afterApply. The strategy named in
 * each command decides whether the queue keeps it, replaces an older one or drops it. When a view
 * attaches later, the kept commands are applied to it in queue order, which restores the screen.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.torbetra.bus.wizard.presentation.seatscheme.view.BusAdapter;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.data.db.BusSeat;

/**
 * Stands in for the view on the presenter's side, so calls made while no view is attached are
 * still recorded in the command queue.
 */
public class SeatChoiceView$$State extends MvpViewState<SeatChoiceView> implements SeatChoiceView {

    /**
     * Holds the route and the seat rows so setSeatScheme can be replayed on a newly attached view;
     * the stored references are passed on unchanged on each replay.
     */
    public class SetSeatSchemeCommand extends ViewCommand<SeatChoiceView> {
        public final Route route;
        public final List<List<BusSeat>> lists;

        SetSeatSchemeCommand(Route route, List<List<BusSeat>> lists) {
            super("setSeatScheme", AddToEndSingleStrategy.class);
            this.route = route;
            this.lists = lists;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.setSeatScheme(route, lists);
        }
    }


    /**
     * All fifteen methods follow the same order: queue via beforeApply, return early if there is
     * no view, deliver to each view, then afterApply.
     */
    @Override
    public void setSeatScheme(Route route, List<List<BusSeat>> lists) {
        SetSeatSchemeCommand command = new SetSeatSchemeCommand(route, lists);
        // This runs before the view check, so the layout is kept even with no view attached. Under
        // AddToEndSingleStrategy a new call replaces the earlier setSeatScheme command, and only
        // the latest layout is replayed.
        mViewCommands.beforeApply(command);

        // With no view, afterApply is skipped and the command simply waits in the queue until a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call directly, not through command.apply; apply is used
        // only when the queue replays to a view.
        for(SeatChoiceView view : mViews) {
            view.setSeatScheme(route, lists);
        }

        // Called only after every view has received the call; for one-execution commands this is
        // what takes them out of the queue.
        mViewCommands.afterApply(command);
    }

    /**
     * Same as the scheme command but for the grid form of the seat layout. Both can be queued at
     * once, and each is replaced only by a later call of its own kind.
     */
    public class SetSeatGridCommand extends ViewCommand<SeatChoiceView> {
        public final Route route;
        public final List<List<BusSeat>> lists;

        SetSeatGridCommand(Route route, List<List<BusSeat>> lists) {
            super("setSeatGrid", AddToEndSingleStrategy.class);
            this.route = route;
            this.lists = lists;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.setSeatGrid(route, lists);
        }
    }


    @Override
    public void setSeatGrid(Route route, List<List<BusSeat>> lists) {
        SetSeatGridCommand command = new SetSeatGridCommand(route, lists);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.setSeatGrid(route, lists);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Only the last showProgress flag is kept. For example, showProgress(true) followed by
     * showProgress(false) leaves just the false command, so a reattached view never shows a stale
     * spinner.
     */
    public class ShowProgressCommand extends ViewCommand<SeatChoiceView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showProgress(show);
        }
    }


    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showProgress(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The scheme and grid visibility flags are queued separately, so both of their last values are
     * restored on reattach.
     */
    public class ShowSeatSchemeCommand extends ViewCommand<SeatChoiceView> {
        public final boolean show;

        ShowSeatSchemeCommand(boolean show) {
            super("showSeatScheme", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showSeatScheme(show);
        }
    }


    @Override
    public void showSeatScheme(boolean show) {
        ShowSeatSchemeCommand command = new ShowSeatSchemeCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showSeatScheme(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSeatGridCommand extends ViewCommand<SeatChoiceView> {
        public final boolean show;

        ShowSeatGridCommand(boolean show) {
            super("showSeatGrid", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showSeatGrid(show);
        }
    }


    @Override
    public void showSeatGrid(boolean show) {
        ShowSeatGridCommand command = new ShowSeatGridCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showSeatGrid(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the last progress state of the proceed button so it survives a view being recreated
     * during a request.
     */
    public class ShowProceedButtonProgressCommand extends ViewCommand<SeatChoiceView> {
        public final boolean show;

        ShowProceedButtonProgressCommand(boolean show) {
            super("showProceedButtonProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showProceedButtonProgress(show);
        }
    }


    @Override
    public void showProceedButtonProgress(boolean show) {
        ShowProceedButtonProgressCommand command = new ShowProceedButtonProgressCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showProceedButtonProgress(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores the route whose count and price were last shown; a later call replaces it.
     */
    public class UpdateCountAndPriceCommand extends ViewCommand<SeatChoiceView> {
        public final Route route;

        UpdateCountAndPriceCommand(Route route) {
            super("updateCountAndPrice", AddToEndSingleStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.updateCountAndPrice(route);
        }
    }


    @Override
    public void updateCountAndPrice(Route route) {
        UpdateCountAndPriceCommand command = new UpdateCountAndPriceCommand(route);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.updateCountAndPrice(route);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds an adapter reference in the queue; it stays reachable until the next
     * resetPassengersCount call replaces it.
     */
    public class ResetPassengersCountCommand extends ViewCommand<SeatChoiceView> {
        public final BusAdapter adapter;

        ResetPassengersCountCommand(BusAdapter adapter) {
            super("resetPassengersCount", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.resetPassengersCount(adapter);
        }
    }


    @Override
    public void resetPassengersCount(BusAdapter adapter) {
        ResetPassengersCountCommand command = new ResetPassengersCountCommand(adapter);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.resetPassengersCount(adapter);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps only the latest text built for the selected-seats and price label.
     */
    public class UpdateSelectedSeatsWithPriceCommand extends ViewCommand<SeatChoiceView> {
        public final String countString;

        UpdateSelectedSeatsWithPriceCommand(String countString) {
            super("updateSelectedSeatsWithPrice", AddToEndSingleStrategy.class);
            this.countString = countString;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.updateSelectedSeatsWithPrice(countString);
        }
    }


    @Override
    public void updateSelectedSeatsWithPrice(String countString) {
        UpdateSelectedSeatsWithPriceCommand command = new UpdateSelectedSeatsWithPriceCommand(countString);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.updateSelectedSeatsWithPrice(countString);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Under SkipStrategy the queue neither keeps nor replays this command. A goToCheckout issued
     * while no view is attached is lost, not delivered later.
     */
    public class GoToCheckoutCommand extends ViewCommand<SeatChoiceView> {
        public final String offerPackHash;

        GoToCheckoutCommand(String offerPackHash) {
            super("goToCheckout", SkipStrategy.class);
            this.offerPackHash = offerPackHash;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.goToCheckout(offerPackHash);
        }
    }


    @Override
    public void goToCheckout(String offerPackHash) {
        GoToCheckoutCommand command = new GoToCheckoutCommand(offerPackHash);
        // Has no effect on the queue under SkipStrategy; it only keeps the same call order as the
        // other methods.
        mViewCommands.beforeApply(command);

        // Returns before any view is told, so with no attached view this navigation never happens.
        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.goToCheckout(offerPackHash);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The enabled state of the passengers-data button is kept, so a new view shows it correctly.
     */
    public class EnableGoToPassengersDataButtonCommand extends ViewCommand<SeatChoiceView> {
        public final boolean enable;

        EnableGoToPassengersDataButtonCommand(boolean enable) {
            super("enableGoToPassengersDataButton", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.enableGoToPassengersDataButton(enable);
        }
    }


    @Override
    public void enableGoToPassengersDataButton(boolean enable) {
        EnableGoToPassengersDataButtonCommand command = new EnableGoToPassengersDataButtonCommand(enable);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.enableGoToPassengersDataButton(enable);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Because of OneExecutionStateStrategy, a toast sent while no view is attached stays queued.
     * It is shown once on the next attach, and afterApply then removes it so it is not shown
     * again.
     */
    public class ShowToastMessageCommand extends ViewCommand<SeatChoiceView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showToastMessage(message);
        }
    }


    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showToastMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Delivered once like the toast. Later selections do not replace a pending one, so several
     * updates can queue up while no view is attached.
     */
    public class UpdateSelectedSeatsCommand extends ViewCommand<SeatChoiceView> {
        public final List<BusSeat> selectedSeats;

        UpdateSelectedSeatsCommand(List<BusSeat> selectedSeats) {
            super("updateSelectedSeats", OneExecutionStateStrategy.class);
            this.selectedSeats = selectedSeats;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.updateSelectedSeats(selectedSeats);
        }
    }


    /**
     * When views are attached, afterApply removes this command right after delivery, so
     * reattaching does not replay an old selection.
     */
    @Override
    public void updateSelectedSeats(List<BusSeat> selectedSeats) {
        UpdateSelectedSeatsCommand command = new UpdateSelectedSeatsCommand(selectedSeats);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.updateSelectedSeats(selectedSeats);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Error reports come from the parent view interface and are delivered once, queued until a
     * view attaches if needed.
     */
    public class OnErrorCommand extends ViewCommand<SeatChoiceView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.onError(error);
        }
    }


    @Override
    public void onError(Throwable error) {
        OnErrorCommand command = new OnErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.onError(error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries an integer message resource for the parent interface's showMessage overload,
     * delivered once.
     */
    public class ShowMessageCommand extends ViewCommand<SeatChoiceView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showMessage(messageResId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The numeric suffix tells this command apart from the resource-id one; both share the
     * showMessage tag and the one-execution strategy.
     */
    public class ShowMessage1Command extends ViewCommand<SeatChoiceView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SeatChoiceView mvpView) {
            mvpView.showMessage(message);
        }
    }


    /**
     * Passes the text message through unchanged. Like the other one-execution calls it is removed
     * from the queue once attached views have shown it.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(SeatChoiceView view : mViews) {
            view.showMessage(message);
        }

        mViewCommands.afterApply(command);
    }
}
