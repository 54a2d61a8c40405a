package ru.torbetra.messenger.integration;

public final class R {
    private R() {

    }
}
