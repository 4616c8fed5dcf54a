/*
 * Stand-in for play-services-tasks' internal continuation record (the copied
 * app.events.TaskRunnable names it ContinuationListener): a continuation (continueWith(task)) and
 * the TaskImpl its outcome completes (resultTask); when the continuation returns a task, this
 * follows that task's success, failure or cancellation.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class ContinuationListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Step continuation;
    public final TaskImpl<Object> resultTask;

    /** A continuation as the copy calls it. */
    public interface Step {
        Object continueWith(Task<?> task) throws Exception;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationListener(Continuation continuation, TaskImpl<Object> resultTask) {
        this.continuation = task -> continuation.then(task);
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        // Sets the result unchanged; nothing in this class calls continuation.
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
