package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines Dispatchers for the Java callers.
 */
public final class AppDispatchers {
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
