/*
 * Stand-in for play-services-tasks' internal executors as the copied app.events.TaskRunnable uses
 * them: immediateExecutor runs on the calling thread, defaultExecutor on the main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import concurrent.DirectExecutor;

public final class TaskExecutors {
    public static final DirectExecutor immediateExecutor = new DirectExecutor();
    public static final Executor defaultExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
