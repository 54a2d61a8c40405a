/* Stand-in for the Touch Instinct "templates" library (not served by any registry): only the members this project calls. */
package ru.touchin.templates;

import java.io.Serializable;
import java.util.Collection;

public abstract class ApiModel implements Serializable {

    public enum CollectionValidationRule {
        EXCEPTION_IF_ANY_INVALID,
        EXCEPTION_IF_ALL_INVALID,
        REMOVE_INVALID_ITEMS
    }

    public static class ValidationException extends Exception {
        public ValidationException(final String message) {
            super(message);
        }
    }

    protected static void validateNotNull(final Object object) throws ValidationException {
        if (object == null) {
            throw new ValidationException("Not nullable object is null");
        }
    }

    protected static void validateCollection(final Collection<?> collection, final CollectionValidationRule rule)
            throws ValidationException {
        validateNotNull(collection);
        int invalid = 0;
        for (final Object item : collection) {
            if (item instanceof ApiModel) {
                try {
                    ((ApiModel) item).validate();
                } catch (final ValidationException exception) {
                    if (rule == CollectionValidationRule.EXCEPTION_IF_ANY_INVALID) {
                        throw exception;
                    }
                    // With REMOVE_INVALID_ITEMS this stub only counts a failing item and leaves it
                    // in the collection, unlike the templates library, which removes it through
                    // the iterator.
                    invalid++;
                }
            }
        }
        if (rule == CollectionValidationRule.EXCEPTION_IF_ALL_INVALID && !collection.isEmpty() && invalid == collection.size()) {
            throw new ValidationException("All items of the collection are invalid");
        }
    }

    public void validate() throws ValidationException {
    }
}
