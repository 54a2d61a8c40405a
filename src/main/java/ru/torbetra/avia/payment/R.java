package ru.torbetra.avia.payment;

public final class R {

    private R() {
    }
}
