/*
 * Stand-in for decoro's UnderscoreDigitSlotsParser (the decoro library is not served here): each
 * underscore of a format becomes a slot for one digit, every other character a fixed slot.
 */
package ru.tinkoff.decoro.parser;

import ru.tinkoff.decoro.slots.Slot;

public class UnderscoreDigitSlotsParser {

    public Slot[] parseSlots(CharSequence format) {
        Slot[] slots = new Slot[format.length()];
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            slots[i] = c == '_' ? new Slot(null, Character::isDigit) : new Slot(c);
        }
        return slots;
    }
}
