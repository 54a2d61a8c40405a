/*
 * Stand-in for decoro's MaskFormatWatcher (the decoro library is not served here): a format
 * watcher whose mask can be replaced, which reformats the text at once.
 */
package ru.tinkoff.decoro.watchers;

import ru.tinkoff.decoro.Mask;

public class MaskFormatWatcher extends FormatWatcher {
    private Mask mask;

    public MaskFormatWatcher(Mask mask) {
        this.mask = mask;
    }

    public void setMask(Mask mask) {
        this.mask = mask;
        refreshMask();
    }

    @Override
    protected Mask getMask() {
        return mask;
    }
}
