package app.billing;

import android.app.Activity;

import app.billing2.PaytmTransactionListener;
import app.json.JsonMapper;
import app.model.ResultKt;

import com.paytm.pgsdk.PaytmWebView;

import okhttp3.Response;

/**
 * Runs one of three actions chosen by kind. owner and payload must have the types that branch
 * casts to.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                PaytmTransactionListener transactionListener = PaymentService.getInstance().getTransactionHandler();
                try {
                    Response response = (Response) payload;
                    // Only a 200 with a body is parsed; any other response is closed unread. Read
                    // and parse errors are swallowed so the listener is still called and the
                    // activity still finishes.
                    if (response.code() == 200 && response.body() != null) {
                        String body = response.body().string();
                        new JsonMapper().fromJson(ResultKt.class, body);
                    } else {
                        response.close();
                    }
                } catch (Exception e) {
                }
                // The listener always receives null here.
                transactionListener.onTransactionResponse(null);
                ((Activity) ((PaytmWebView) ((TaskCallback) owner).target).getContext()).finish();
                return;
            case 1:
                ((WebViewHolder) owner).webView.loadUrl((String) payload);
                return;
            default:
                ((ActivityHandler) owner).handle((Activity) payload);
                return;
        }
    }
}
