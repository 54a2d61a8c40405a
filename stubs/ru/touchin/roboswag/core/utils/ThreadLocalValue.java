/* Stand-in for the Touch Instinct "roboswag" library (not served by any registry): only the members this project calls. */
package ru.touchin.roboswag.core.utils;

/** A value made once per thread by the given factory. */
public class ThreadLocalValue<T> extends ThreadLocal<T> {

    public interface Fabric<T> {
        T create();
    }

    private final Fabric<T> fabric;

    public ThreadLocalValue(final Fabric<T> fabric) {
        this.fabric = fabric;
    }

    @Override
    protected T initialValue() {
        return fabric.create();
    }
}
