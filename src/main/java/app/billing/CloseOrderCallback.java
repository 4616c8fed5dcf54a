package app.billing;

import app.integration.PolymorphicHandler;
import app.json.JsonMapper;
import app.model.ResultKt;

import com.paytm.pgsdk.PaytmPGActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A network failure or a read or parse error closes the activity. A readable body gives the
 * listener a null response, then finishes the activity.
 */
public final class CloseOrderCallback implements Callback {

  public final PolymorphicHandler listener;

  public CloseOrderCallback(PolymorphicHandler httpResponseListener) {
    this.listener = httpResponseListener;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    this.listener.closeActivity();
  }

  @Override
  public final void onResponse(Call call, Response response) {
    PolymorphicHandler listener = this.listener;
    if (response.body() != null) {
      try {
        String jsonString = response.body().string();
        // The parsed result is not used. The listener receives null either way.
        new JsonMapper().fromJson(ResultKt.class, jsonString);
        listener.getClass();
        PaymentService.getInstance().getTransactionHandler().onTransactionResponse(null);
        ((PaytmPGActivity) listener.target).finish();
      } catch (Exception e) {
        SdkUtils.logException(e);
        listener.closeActivity();
      }
    }
  }
}
