/*
 * Stand-in for a TaskCompletionSource as the copied app.events.TaskRunnable fails it
 * (setError(e) = setException(e)).
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskErrorHandler<TResult> extends TaskCompletionSource<TResult> {
    public void setError(Exception exception) {
        setException(exception);
    }
}
