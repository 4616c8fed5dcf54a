/*
 * Dialog button handler that opens a WhatsApp chat with the support number from the
 * WhatsAppSupport object. kind, fixed at construction, decides what target is and where the
 * message text comes from. The dialog and the clicked button index are not used.
 */
package app.billing2;

import android.content.Context;
import android.content.DialogInterface;

import com.priverex.boost.model.WhatsAppSupport;

import java.util.Arrays;

import app.util.AppUtils;
import app.result.AppStore;
import checks.CheckUtilsKt;

import tube.boost.social.media.R;

public final class SupportClickListener implements DialogInterface.OnClickListener {
	
	
	/**
	 * 0 means target is a HomeFragment that supplies the message template. Any other value means
	 * target is the message String itself.
	 */
	public final int kind;
	
	public final WhatsAppSupport support;
	
	public final Object target;
	
	public final Context context;
	
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		Context context;
		
		WhatsAppSupport whatsAppSupport = this.support;
		
		
		switch (this.kind) {
			// The fragment's getString provides the contact template, so the fragment must still
			// be attached when the button is clicked.
			case 0:
				/**
				 * Handle Dialog Click
				 * Click handled for the chat via whatsApp button
				 */
				HomeFragment homeFragment = (HomeFragment) this.target;
				Context context2 = this.context;
				int zeroIndex = HomeFragment.ZERO_INDEX;
				CheckUtilsKt.checkNotNullParameter(whatsAppSupport, "$this_apply");
				CheckUtilsKt.checkNotNullParameter(homeFragment, "this$0");
				CheckUtilsKt.checkNotNullParameter(context2, "$it");
				String waNumber = whatsAppSupport.getWaNumber();
				String string = homeFragment.getString(R.string.funds_contact_us_content);
				CheckUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.funds_contact_us_content)");
				// Fills the single placeholder of the contact text with AppStore.userEmail.
				String format = String.format(string, Arrays.copyOf(new Object[]{AppStore.userEmail}, 1));
				CheckUtilsKt.checkNotNullExpressionValue(format, "format(format, *args)");
				AppUtils.shareViaWhatsApp(context2, waNumber, format);
				
				return;
			default:
				// target is cast to String here, so any non-zero kind must be built with the
				// message text as target. That text is sent unchanged.
				string = (String) this.target;
				context = this.context;
				int initialPage = OrdersFragment.INITIAL_PAGE;
				CheckUtilsKt.checkNotNullParameter(whatsAppSupport, "$this_apply");
				CheckUtilsKt.checkNotNullParameter(string, "$content");
				CheckUtilsKt.checkNotNullParameter(context, "$it");
				AppUtils.shareViaWhatsApp(context, whatsAppSupport.getWaNumber(), string);
		}
	}
	
	/**
	 * Nothing is validated here. The null checks run inside onClick, at click time.
	 */
	public SupportClickListener(WhatsAppSupport whatsAppSupport, Object target,
			Context context, int kind) {
		this.kind = kind;
		this.support = whatsAppSupport;
		this.target = target;
		this.context = context;
	}
	
}
