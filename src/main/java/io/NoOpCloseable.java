package io;

import java.io.Closeable;

/**
 * Utility class implementing the Null Object Pattern for Closeable.
 */
public final class NoOpCloseable implements Closeable {
    /**
     * Shared instance; close() does nothing, so closing it any number of times has no effect.
     */
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public void close() {
    }
}
