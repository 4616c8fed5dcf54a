/*
 * Stand-in for play-services-tasks' direct executor (internal; the copied app.events.TaskRunnable
 * names it concurrent.DirectExecutor): runs each command at once on the calling thread.
 */
package concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
