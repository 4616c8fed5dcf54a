package app.billing;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.h1_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.u_2;

import app.core.CancelListener;

import com.onesignal.FCMBroadcastReceiver;
import com.onesignal.u0_2;
import com.onesignal.v0_2;
import com.paytm.pgsdk.PaytmWebView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One class for several callback roles. kind picks the branch, and target is cast to the type that
 * branch expects, so a kind that does not match its target throws ClassCastException.
 */
public final class TaskCallback implements Callback, c0_2, CancelListener, u0_2 {
  public final int kind;
  public final Object target;

  public TaskCallback(Object def, int kind) {
    this.kind = kind;
    this.target = def;
  }

  @Override
  public final void a(v0_2 notification) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        // A notification flagged b or d aborts the ordered broadcast so later receivers skip it.
        // Otherwise only the result code is set.
        if (notification != null && (notification.b || notification.d)) {
          FCMBroadcastReceiver receiver = (FCMBroadcastReceiver) target;
          int receiverState = FCMBroadcastReceiver.c;
          // Only ordered broadcasts carry a result code. -1 is Activity.RESULT_OK.
          if (receiver.isOrderedBroadcast()) {
            receiver.abortBroadcast();
            receiver.setResultCode(-1);
            return;
          }
          return;
        }
        FCMBroadcastReceiver receiver = (FCMBroadcastReceiver) target;
        int receiverState = FCMBroadcastReceiver.c;
        if (receiver.isOrderedBroadcast()) {
          receiver.setResultCode(-1);
          return;
        }
        return;

      default:
        return;
    }
  }

  @Override
  public final void onCancel() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 1:
        r_2 fragment = (r_2) target;
        o_2 animationInfo = fragment.M;
        // The view is captured before k().a is cleared, so its animation can still be stopped.
        if ((animationInfo == null ? null : animationInfo.a) != null) {
          View view = animationInfo == null ? null : animationInfo.a;
          fragment.k().a = null;
          view.clearAnimation();
        }
        fragment.k().b = null;
        return;

      default:
        ((h1_2) target).a();
        return;
    }
  }

  @Override
  public final void c(Object obj) {
    u_2 owner = (u_2) obj;
    Object target = this.target;
    if (owner != null) {
      androidx.fragment.app.m_2 dialogFragment = (androidx.fragment.app.m_2) target;
      if (dialogFragment.e0) {
        View view = dialogFragment.a0();
        // A view that already has a parent cannot be moved into the dialog.
        if (view.getParent() == null) {
          if (dialogFragment.i0 != null) {
            if (l0_2.H(3)) {
              StringBuilder sb = new StringBuilder();
              sb.append("DialogFragment ");
              sb.append(this);
              sb.append(" setting the content view on ");
              sb.append(dialogFragment.i0);
              Log.d("FragmentManager", sb.toString());
            }
            dialogFragment.i0.setContentView(view);
            return;
          }
          return;
        }
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      return;
    }
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        return;
      default:
        ((Activity) ((PaytmWebView) target).getContext()).runOnUiThread(new androidx.activity.d_2(this, 27));
        return;
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        return;
      default:
        ((Activity) ((PaytmWebView) target).getContext()).runOnUiThread(new DispatchRunnable(this, response, 0));
        return;
    }
  }
}
