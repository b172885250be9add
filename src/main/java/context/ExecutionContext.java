package context;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context type that the copied app.eventloop.DelayScheduler names.
 */
public interface ExecutionContext extends CoroutineContext {
}
