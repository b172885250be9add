package datasource;

import kotlinx.coroutines.Job;

/**
 * A request that can be sent; execute() starts it and returns its job.
 */
public interface Request {
    Job execute();
}
