package app.billing;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.h1_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.FragmentAnimations;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;

import androidx.core.os.CancellationSignal;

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
public final class TaskCallback implements Callback, Observer, CancellationSignal.OnCancelListener, u0_2 {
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
        Fragment fragment = (Fragment) target;
        View animatingAway = FragmentAnimations.getAnimatingAway(fragment);
        // The view is captured before the animating-away view is cleared, so its animation can
        // still be stopped.
        if (animatingAway != null) {
          View view = animatingAway;
          FragmentAnimations.setAnimatingAway(fragment, null);
          view.clearAnimation();
        }
        FragmentAnimations.setAnimator(fragment, null);
        return;

      default:
        ((h1_2) target).a();
        return;
    }
  }

  @Override
  public final void onChanged(Object obj) {
    LifecycleOwner owner = (LifecycleOwner) obj;
    Object target = this.target;
    if (owner != null) {
      DialogFragment dialogFragment = (DialogFragment) target;
      if (dialogFragment.getShowsDialog()) {
        View view = dialogFragment.requireView();
        // A view that already has a parent cannot be moved into the dialog.
        if (view.getParent() == null) {
          if (dialogFragment.getDialog() != null) {
            if (l0_2.H(3)) {
              StringBuilder sb = new StringBuilder();
              sb.append("DialogFragment ");
              sb.append(this);
              sb.append(" setting the content view on ");
              sb.append(dialogFragment.getDialog());
              Log.d("FragmentManager", sb.toString());
            }
            dialogFragment.getDialog().setContentView(view);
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
        ((Activity) ((PaytmWebView) target).getContext()).runOnUiThread(() -> {
          PaymentService.getInstance().getTransactionHandler().onTransactionResponse(null);
          ((Activity) ((PaytmWebView) target).getContext()).finish();
        });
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
