/*
 * Stand-in for play-services-tasks' internal Task implementation (zzw there; the copied
 * app.events.TaskRunnable names it TaskImpl): completes once, with a result, an exception, or as
 * canceled, and then tells its listeners (listenerQueue) on their executors. The fields and
 * methods the copy uses directly are canceled, listenerQueue, flushIfComplete(), addListener.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Only the listener overloads shown are overridden; Task's others, such as continueWith and
 * onSuccessTask, throw UnsupportedOperationException here.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(this);
    public volatile boolean canceled;
    private boolean complete;
    private TResult result;
    private Exception exception;

    public final void setResult(TResult result) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        listenerQueue.flush();
    }

    public final void setException(Exception exception) {
        // Unlike the library, a null exception is not refused; the task then counts as successful
        // with a null result.
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush();
    }

    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush();
        return true;
    }

    /** Tells the queued listeners when the task has finished already. */
    public final void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush();
    }

    public final TaskImpl<TResult> addListener(Executor executor, OnCompleteListener<TResult> listener) {
        listenerQueue.enqueue(new TaskContinuationListener(executor, listener));
        flushIfComplete();
        return this;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        // The activity is ignored, so the listener stays after the activity stops, where the
        // library drops it.
        return addOnSuccessListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return add(executor, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(executor, listener);
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return add(executor, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return addListener(executor, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addListener(TaskExecutors.defaultExecutor, listener);
    }

    private Task<TResult> add(Executor executor, Object listener) {
        listenerQueue.enqueue(new TaskContinuationListener(executor, listener));
        flushIfComplete();
        return this;
    }

    /** The listeners waiting for a task to finish. */
    public static final class ListenerQueue {
        private final Task<?> task;
        private final Queue<TaskContinuationListener> queue = new ArrayDeque<>();

        ListenerQueue(Task<?> task) {
            this.task = task;
        }

        public void enqueue(TaskContinuationListener listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        void flush() {
            while (true) {
                TaskContinuationListener next;
                synchronized (queue) {
                    next = queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.dispatch(task);
            }
        }
    }
}
