/*
 * Stand-in for Glide's ResourceRecycler callback (package-private there; the copied app.billing
 * code names it resources.RecycleHandlerCallback): message 1 recycles the resource it carries.
 */
package resources;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class RecycleHandlerCallback implements Handler.Callback {
    public static final int RECYCLE_RESOURCE = 1;

    public final int kind;

    public RecycleHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == RECYCLE_RESOURCE) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
