package app.billing;

import android.content.DialogInterface;

import app.integration.PolymorphicHandler;

import com.paytm.pgsdk.PaytmPGActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog click handler. Kind 0 asks the server to close the pending order, and any other kind
 * dismisses the activity's j.
 */
public final class CloseOrderListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PaytmPGActivity activity;

    public CloseOrderListener(PaytmPGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        PaytmPGActivity paytmPGActivity = activity;
        switch (kind) {
            case 0:
                {
                    int requestCode = PaytmPGActivity.r;
                    paytmPGActivity.getClass();
                    InstanceHolder holder;
                    // Created lazily under the class lock so concurrent clicks share one instance.
                    synchronized (InstanceHolder.class) {
                        if (InstanceHolder.instance == null) {
                            InstanceHolder.instance = new InstanceHolder();
                        }
                        holder = InstanceHolder.instance;
                    }
                    PolymorphicHandler handler = new PolymorphicHandler(paytmPGActivity, 26);
                    holder.getClass();
                    String mid;
                    String orderId;
                    // Without a stored response holding both MID and ORDER_ID there is no order to
                    // close, so the activity closes at once.
                    if (PaymentService.getInstance().response != null
                            && PaymentService.getInstance().response.paramMap != null) {
                        mid = (String) PaymentService.getInstance().response.paramMap.get("MID");
                        orderId = (String) PaymentService.getInstance().response.paramMap.get("ORDER_ID");
                    } else {
                        mid = null;
                        orderId = null;
                    }
                    if (mid != null && orderId != null) {
                        String url = new StringBuilder()
                                .append("https://" + PaymentService.getHostName() + "/theia/api/v2/closeOrder")
                                .append("?orderId=").append(orderId).append("&mid=").append(mid).toString();
                        // The request carries mid and orderId in both the query and the body. The
                        // head uses the stored TXN_TOKEN.
                        JSONObject requestJson = new JSONObject();
                        JSONObject head = new JSONObject();
                        JSONObject body = new JSONObject();
                        try {
                            body.put("mid", mid);
                            body.put("orderId", orderId);
                            head.put("tokenType", "TXN_TOKEN");
                            head.put("token", PaymentService.getInstance().response.paramMap.get("TXN_TOKEN"));
                            head.put("version", "v2");
                            // Milliseconds since the epoch.
                            head.put("requestTimestamp", System.currentTimeMillis());
                            requestJson.put("head", head);
                            requestJson.put("body", body);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                                requestJson.toString().getBytes());
                        Request request = new Request.Builder().url(url).header("content-type", "application/json")
                                .header("Accept", "application/json").post(requestBody).build();
                        // A new client per click with 30 s connect, write and read timeouts. The
                        // result arrives on an OkHttp thread through CloseOrderCallback.
                        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(30L, unit).writeTimeout(30L, unit).readTimeout(30L, unit).build()
                                .newCall(request).enqueue(new CloseOrderCallback(handler));
                    } else {
                        handler.closeActivity();
                    }
                    return;
                }

            default:
                paytmPGActivity.j.dismiss();
                return;
        }
    }
}
