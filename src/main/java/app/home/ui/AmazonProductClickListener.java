/*
 * Handles a tap on one product item, and the mode chooses what the tap does. Mode 0 shares the
 * item's link as plain text through an ACTION_SEND intent, started from the adapter's owner
 * activity. Any other mode logs a product_clicked analytics event and opens the link with
 * ACTION_VIEW. If no app can open it, a short error toast shows instead. Both paths cast the
 * adapter's owner to the product activity, so any other owner type makes the tap throw
 * ClassCastException.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.activity.AmazonProductActivity;
import com.priverex.boost.model.AmazonProductResponse;
import com.priverex.boost.utility.MainApplication;

import tube.boost.social.media.R;
import checks.CheckUtilsKt;

public final class AmazonProductClickListener implements View.OnClickListener {
    /**
     * 0 selects sharing the link, and every other value selects opening it.
     */
    public final int mode;
    public final AmazonProductResponse item;
    public final MultiTypeAdapter adapter;

    public AmazonProductClickListener(MultiTypeAdapter adapter, AmazonProductResponse item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MultiTypeAdapter adapter = this.adapter;
                AmazonProductResponse item = this.item;
                CheckUtilsKt.checkNotNullParameter(adapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(item, "$item");
                // The getClass call below throws NullPointerException when owner is null, before
                // any intent is built.
                AmazonProductActivity amazonProductActivity = (AmazonProductActivity) adapter.owner;
                amazonProductActivity.getClass();
                // Calling toString makes a null link fail here with NullPointerException, so no
                // empty share is sent.
                String link = item.getLink().toString();
                // ACTION_SEND with the text/plain type lets the user pick any app that accepts
                // shared text, with the link as the message body.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", link);
                amazonProductActivity.startActivity(intent);
                return;
            default:
                MultiTypeAdapter adapter2 = this.adapter;
                AmazonProductResponse item2 = this.item;
                CheckUtilsKt.checkNotNullParameter(adapter2, "this$0");
                CheckUtilsKt.checkNotNullParameter(item2, "$item");
                AmazonProductActivity amazonProductActivity2 = (AmazonProductActivity) adapter2.owner;
                amazonProductActivity2.getClass();
                // The event is logged before the intent is resolved, so it is counted even when
                // the toast is shown instead.
                FirebaseAnalytics.getInstance(MainApplication.getMyApp()).logEvent("product_clicked", null);
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(item2.getLink()));
                // Starting only when some activity resolves the VIEW intent avoids
                // ActivityNotFoundException. Otherwise a short toast shows the generic error text.
                if (intent2.resolveActivity(amazonProductActivity2.getPackageManager()) != null) {
                    amazonProductActivity2.startActivity(intent2);
                    return;
                }
                String string = amazonProductActivity2.getString(R.string.something_went_wrong);
                CheckUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                Toast.makeText(MainApplication.getMyApp(), string, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
