/*
 * Contract for a host context that billing screens use to get a context, read a product list and
 * pass a purchase listener.
 */
package app.billing2;

import android.content.Context;

import java.util.ArrayList;

import com.android.billingclient.api.ProductDetails;

public interface BillingClientProvider {
	
	public void setContext(Context context);
	
	public ArrayList getProducts();
	
	public void setPurchaseListener(ProductDetails purchaseListener);
	
}
