/*
 * Mutable holder of an acceptance flag, the Route it applies to, and an error title and text for
 * reporting a failure. Nothing is set at construction: accepted starts false and the other fields
 * stay null until the setters run.
 */
package ru.torbetra.bus_core.data.model;

import ru.torbetra.bus_core.api.route.Route;

public class EulaData {
    private boolean accepted;
    private Route route;
    private String errorData;
    private String errorTitle;

    public boolean isAccepted() {
        return accepted;
    }

    public Route getRoute() {
        return route;
    }

    public String getErrorData() {
        return errorData;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }
}
