/*
 * Stand-in for an R8-merged library Handler.Callback (the code names it
 * app.messaging.HandlerCallback): the copied app.core.MainThreadHandler only builds a main-looper
 * Handler with it and sends it nothing, so it handles no message itself.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
