/*
 * Holds passenger limits for a package: the most passengers allowed, whether a baby needs its own
 * ticket, and the maximum ages for the child and baby categories.
 */
package ru.torbetra.train.core.api.details.service;

public class PackagePassangerCount {

    private int maxPassengersCount;

    private boolean needTicketForBaby;

    private int childMaxAge;
    private int babyMaxAge;

    public int getMaxPassengersCount() {
        return maxPassengersCount;
    }

    public boolean isNeedTicketForBaby() {
        return needTicketForBaby;
    }

    public int getChildMaxAge() {
        return childMaxAge;
    }

    public int getBabyMaxAge() {
        return babyMaxAge;
    }
}
