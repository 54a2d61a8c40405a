/*
 * Stand-in for decoro's MaskImpl (the decoro library is not served here). A terminated mask takes
 * no more characters than it has slots. Fixed slots are written as they come up (an input
 * character equal to one is taken as typed); each free slot takes the next input character it
 * accepts, others are dropped. Fixed characters after the last typed one are not shown.
 */
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public final class MaskImpl implements Mask {
    private final Slot[] slots;

    private MaskImpl(Slot[] slots) {
        this.slots = slots.clone();
    }

    public static MaskImpl createTerminated(Slot[] slots) {
        return new MaskImpl(slots);
    }

    @Override
    public String format(CharSequence input) {
        StringBuilder out = new StringBuilder();
        StringBuilder pendingFixed = new StringBuilder();
        int next = 0;
        for (Slot slot : slots) {
            if (next >= input.length()) {
                break;
            }
            if (slot.isHardcoded()) {
                pendingFixed.append(slot.getValue());
                if (input.charAt(next) == slot.getValue()) {
                    next++;
                }
                continue;
            }
            while (next < input.length() && !slot.canInsert(input.charAt(next))) {
                next++;
            }
            if (next >= input.length()) {
                break;
            }
            out.append(pendingFixed).append(input.charAt(next++));
            pendingFixed.setLength(0);
        }
        if (out.length() == 0 && input.length() > 0) {
            out.append(pendingFixed);
        }
        return out.toString();
    }
}
