package actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.priverex.boost.model.WhatsAppSupport;

import app.billing2.HomeFragment;
import app.billing2.SupportClickListener;
import app.handlers.SplashDialogClickListener;
import app.home.ui.PointsViewHolder;
import app.result.AppStore;
import tube.boost.social.media.R;

/**
 * Click listener for two owners, chosen by kind: 4 is a point pack row shown before Play's product
 * details arrived (owner PointsViewHolder), which cannot be bought yet; 5 is Home's support button
 * (owner HomeFragment), which offers WhatsApp or e-mail when the config enables WhatsApp support,
 * else opens the support e-mail.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 4 takes the default branch as Home's support button, so the owner
        // must be a HomeFragment there, or the cast throws.
        switch (kind) {
            case 4: {
                PointsViewHolder holder = (PointsViewHolder) owner;
                Toast.makeText(holder.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) owner;
                // A fragment that is no longer attached returns a null context, and the click is
                // then ignored.
                Context context = homeFragment.getContext();
                if (context == null) {
                    return;
                }
                WhatsAppSupport support = AppStore.getAppConfigResponse().getWhatsappSupport();
                if (support.isEnabled()) {
                    new AlertDialog.Builder(context)
                            .setTitle(support.getDialogTitle())
                            .setMessage(support.getDialogMessage())
                            .setPositiveButton("WhatsApp", new SupportClickListener(support, homeFragment, context, 0))
                            .setNegativeButton("Email", new SplashDialogClickListener(homeFragment, 2))
                            .create()
                            .show();
                    // Returning here means the e-mail is reached only through the dialog's Email
                    // button, not sent alongside it.
                    return;
                }
                homeFragment.sendSupportEmail();
            }
        }
    }
}
