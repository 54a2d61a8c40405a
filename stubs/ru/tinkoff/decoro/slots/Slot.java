/*
 * Stand-in for decoro's Slot (the decoro library is not served here): one position of an input
 * mask, either a fixed character or a place that takes a character its validators accept.
 */
package ru.tinkoff.decoro.slots;

public class Slot {

    public interface SlotValidator {
        boolean validate(char value);
    }

    private final Character value;
    private final SlotValidator[] validators;

    public Slot(Character value, SlotValidator... validators) {
        this.value = value;
        this.validators = validators == null ? new SlotValidator[0] : validators;
    }

    public Character getValue() {
        return value;
    }

    /** A slot with a value and no validators is a fixed character of the mask. */
    public boolean isHardcoded() {
        return value != null && validators.length == 0;
    }

    public boolean canInsert(char c) {
        if (isHardcoded()) {
            return value == c;
        }
        for (SlotValidator validator : validators) {
            if (validator.validate(c)) {
                return true;
            }
        }
        return false;
    }
}
