/*
 * Stands between a presenter and its RoutePointsView instances, recording every call as a command
 * so screens attached later receive the same state. Each method wraps its arguments in a command,
 * hands it to mViewCommands.beforeApply for queuing under the command's strategy, forwards the
 * call to every attached view, then calls afterApply. The map and route commands use
 * AddToEndSingleStrategy and are kept for replay, while errors and messages use
 * OneExecutionStateStrategy so they reach a view once. The inherited onError and showMessage
 * methods follow the same pattern.
 */
package ru.torbetra.bus.wizard.presentation.route_points;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

import ru.torbetra.app_store_maps_api.model.AppStoreLatLng;

public class RoutePointsView$$State extends MvpViewState<RoutePointsView> implements RoutePointsView {
    @Override
    public void setRoutePoints(List<String> routePoints) {
        RoutePointsView$$State.SetRoutePointsCommand setRoutePointsCommand = new RoutePointsView$$State.SetRoutePointsCommand(routePoints);
        // Queuing happens before the view check, so the command is stored even when no view is
        // attached and will be applied once one attaches.
        this.mViewCommands.beforeApply(setRoutePointsCommand);
        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the call; each element is cast because mViews is iterated
        // through a raw Iterator.
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            mView.setRoutePoints(routePoints);
        }

        // afterApply runs only after all views were updated, letting the strategy act on a command
        // that has actually been delivered.
        this.mViewCommands.afterApply(setRoutePointsCommand);
    }

    @Override
    public void drawRoute(List<AppStoreLatLng> routes) {
        RoutePointsView$$State.DrawRouteCommand drawRouteCommand = new RoutePointsView$$State.DrawRouteCommand(routes);
        this.mViewCommands.beforeApply(drawRouteCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            // The same list object is passed to every view and kept in the command, so a later
            // change to it by the caller also changes what a replay draws.
            mView.drawRoute(routes);
        }

        this.mViewCommands.afterApply(drawRouteCommand);
    }

    @Override
    public void slideMap(int translationY) {
        // Example: with no view attached, slideMap(120) then slideMap(40) leaves only the second
        // command queued, because both share the tag slideMap, so a view attaching later slides
        // once by 40.
        RoutePointsView$$State.SlideMapCommand slideMapCommand = new RoutePointsView$$State.SlideMapCommand(translationY);
        this.mViewCommands.beforeApply(slideMapCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            mView.slideMap(translationY);
        }

        this.mViewCommands.afterApply(slideMapCommand);
    }

    @Override
    public void onEmptyRoute() {
        // The command carries no data, yet under AddToEndSingleStrategy repeated calls still leave
        // a single queued command.
        RoutePointsView$$State.OnEmptyRouteCommand onEmptyRouteCommand = new RoutePointsView$$State.OnEmptyRouteCommand();
        this.mViewCommands.beforeApply(onEmptyRouteCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            mView.onEmptyRoute();
        }

        this.mViewCommands.afterApply(onEmptyRouteCommand);
    }

    @Override
    public void onError(Throwable error) {
        RoutePointsView$$State.OnErrorCommand onErrorCommand = new RoutePointsView$$State.OnErrorCommand(error);
        this.mViewCommands.beforeApply(onErrorCommand);
        // Returning before afterApply means a one-execution error command stays queued while no
        // view is attached, so the error is delivered once a view attaches and then dropped.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            mView.onError(error);
        }

        this.mViewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        RoutePointsView$$State.ShowMessageCommand showMessageCommand = new RoutePointsView$$State.ShowMessageCommand(messageResId);
        this.mViewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            mView.showMessage(messageResId);
        }

        this.mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(String message) {
        RoutePointsView$$State.ShowMessage1Command showMessage1Command = new RoutePointsView$$State.ShowMessage1Command(message);
        this.mViewCommands.beforeApply(showMessage1Command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RoutePointsView mView = (RoutePointsView) iterator.next();
            mView.showMessage(message);
        }

        this.mViewCommands.afterApply(showMessage1Command);
    }

    /**
     * Held in the queue between calls and reapplied to each view that attaches later.
     */
    public class SetRoutePointsCommand extends ViewCommand<RoutePointsView> {
        public final List<String> routePoints;

        SetRoutePointsCommand(List<String> routePoints) {
            // The tag passed here is what AddToEndSingleStrategy compares to find an earlier
            // command of the same kind to drop.
            super("setRoutePoints", AddToEndSingleStrategy.class);
            this.routePoints = routePoints;
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.setRoutePoints(this.routePoints);
        }
    }

    public class DrawRouteCommand extends ViewCommand<RoutePointsView> {
        public final List<AppStoreLatLng> routes;

        DrawRouteCommand(List<AppStoreLatLng> routes) {
            super("drawRoute", AddToEndSingleStrategy.class);
            this.routes = routes;
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.drawRoute(this.routes);
        }
    }

    public class SlideMapCommand extends ViewCommand<RoutePointsView> {
        public final int translationY;

        SlideMapCommand(int translationY) {
            super("slideMap", AddToEndSingleStrategy.class);
            this.translationY = translationY;
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.slideMap(this.translationY);
        }
    }

    public class OnEmptyRouteCommand extends ViewCommand<RoutePointsView> {
        OnEmptyRouteCommand() {
            super("onEmptyRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.onEmptyRoute();
        }
    }

    public class OnErrorCommand extends ViewCommand<RoutePointsView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            // OneExecutionStateStrategy removes this command after it has been applied, so a
            // reattached view does not see the same error twice.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.onError(this.error);
        }
    }

    public class ShowMessageCommand extends ViewCommand<RoutePointsView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.showMessage(this.messageResId);
        }
    }

    public class ShowMessage1Command extends ViewCommand<RoutePointsView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the tag showMessage with ShowMessageCommand, so both overloads count as the
            // same command for their strategy.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RoutePointsView mViewState) {
            mViewState.showMessage(this.message);
        }
    }
}
