/*
 * Stand-in for an R8-merged completion listener of the copied app.events.TaskRunnable (the code
 * names it callbacks.CallbackAdapter): told when a task it waits for finishes; a failed task is
 * logged.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CallbackAdapter implements OnCompleteListener<Object> {
    public final Runnable owner;
    public final int kind;

    public CallbackAdapter(Runnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            Log.w("CallbackAdapter", "task " + kind + " failed", task.getException());
        }
    }
}
