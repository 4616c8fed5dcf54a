/*
 * Stand-in for play-services-tasks' internal listener records (the copied app.events.TaskRunnable
 * names them TaskContinuationListener): one listener of a TaskImpl and the executor it runs on.
 * listener is what the outcome goes to: a completion, success, failure or cancellation listener,
 * or (for a success continuation, which is then owner) the TaskImpl the continuation completes.
 * owner is the lock around reading listener.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final Object owner;
    public Object listener;

    public TaskContinuationListener(Executor executor, Object listener) {
        this.executor = executor;
        this.owner = new Object();
        this.listener = listener;
    }

    public TaskContinuationListener(Executor executor, SuccessContinuation<?, ?> continuation, TaskImpl result) {
        this.executor = executor;
        this.owner = continuation;
        this.listener = result;
    }

    /** Hands the finished task's outcome to the listener, on the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void dispatch(Task task) {
        executor.execute(() -> {
            Object target;
            synchronized (owner) {
                target = listener;
            }
            if (target instanceof OnCompleteListener) {
                ((OnCompleteListener) target).onComplete(task);
            } else if (task.isCanceled()) {
                onCanceled();
            } else if (task.isSuccessful()) {
                if (owner instanceof SuccessContinuation) {
                    try {
                        Task next = ((SuccessContinuation) owner).then(task.getResult());
                        if (next == null) {
                            onFailure(new NullPointerException("Continuation returned null"));
                        } else {
                            next.addOnSuccessListener(TaskExecutors.immediateExecutor, this);
                            next.addOnFailureListener(TaskExecutors.immediateExecutor, this);
                            next.addOnCanceledListener(TaskExecutors.immediateExecutor, this);
                        }
                    } catch (Exception e) {
                        // Every exception fails the result here; the library unwraps a
                        // RuntimeExecutionException's cause and turns a CancellationException into
                        // cancellation.
                        onFailure(e);
                    }
                } else {
                    onSuccess(task.getResult());
                }
            } else {
                onFailure(task.getException());
            }
        });
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onSuccess(Object result) {
        Object target = listener;
        if (target instanceof TaskImpl) {
            ((TaskImpl) target).setResult(result);
        } else if (target instanceof OnSuccessListener) {
            ((OnSuccessListener) target).onSuccess(result);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Object target = listener;
        if (target instanceof TaskImpl) {
            ((TaskImpl) target).setException(exception);
        } else if (target instanceof OnFailureListener) {
            ((OnFailureListener) target).onFailure(exception);
        }
    }

    @Override
    public void onCanceled() {
        Object target = listener;
        if (target instanceof TaskImpl) {
            ((TaskImpl) target).setCanceled();
        } else if (target instanceof OnCanceledListener) {
            ((OnCanceledListener) target).onCanceled();
        }
    }
}
