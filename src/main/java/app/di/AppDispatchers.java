/*
 * Holds the single coroutine dispatcher that every use case passes to withContext for its blocking
 * work.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher the use cases move their work to. */
public final class AppDispatchers {
    public final CoroutineDispatcher io;

    public AppDispatchers(CoroutineDispatcher io) {
        this.io = io;
    }
}
