package ru.torbetra.bus_core.api.route;

/** Two values handed to a mapper together (a server reply and the search that asked for it). */
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
