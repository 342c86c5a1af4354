/*
 * Holds one value that may be absent, using a null field to mean absence.
 */
package eu.valnobex.phoenix.domain;

import java.util.NoSuchElementException;

/**
 * Data holder that can or not contain a value.
 */
public class Optional<Type> {
    private final Type mValue;

    /**
     * Passing null gives the same result as empty(), because emptiness is judged only by the field
     * being null.
     */
    public static <Type> Optional<Type> value(Type value) {
        return new Optional<>(value);
    }

    public static <Type> Optional<Type> empty() {
        return new Optional<>(null);
    }

    public boolean isEmpty() {
        return mValue == null;
    }

    /**
     * Throws NoSuchElementException when empty; getNullable reads the value without throwing.
     */
    public Type get() {
        if (mValue == null) {
            throw new NoSuchElementException();
        } else {
            return mValue;
        }
    }

    public Type getNullable() {
        return mValue;
    }

    private Optional(Type value) {
        mValue = value;
    }
}
