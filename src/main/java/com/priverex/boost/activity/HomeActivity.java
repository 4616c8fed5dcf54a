package com.priverex.boost.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.u3_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.OneArgLambda;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.priverex.boost.model.AppConfigResponse;
import com.priverex.boost.model.PurchaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.ViewBinder;
import app.billing2.BillingClientProvider;
import app.handlers.CallbackObserver;
import app.handlers.PurchaseHistoryCallback;
import app.handlers.PurchaseRestoreTask;
import app.handlers.PurchaseResultHandler;
import app.handlers.PurchaseUpdateHandler;
import app.home.ui.HomePagerAdapter;
import app.network2.FetchCountryTask;
import app.network2.MainViewModel;
import app.network2.SendReferralTask;
import app.network2.SendVerificationTask;
import app.network2.VerifyPurchaseTask;
import app.network2.ViewModelFactory;
import app.repository.ApiRepository;
import app.result.AppStore;
import app.result.BaseActivity;
import app.util.AppUtils;
import checks.CheckUtilsKt;
import layouts.HomeBinding;
import tube.boost.social.media.R;

/**
 * Main screen: the points header and four tabs (Home, Google Play points, Orders, Profile) that
 * share one MainViewModel. It holds the Play Billing client for the Google Play points tab
 * (BillingClientProvider): product details, purchase flow, and backend verification of purchases.
 */
public final class HomeActivity extends BaseActivity implements BillingClientProvider {

    /** Read by the handlers that serve this screen. */
    public static final int INIT_FLAG = 0;
    /** Tab titles, in HomePagerAdapter's page order. */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_google_play_points, R.string.tab_orders, R.string.tab_profile};

    public HomeBinding binding;
    public MainViewModel viewModel;
    /** The screen the billing dialogs and progress dialog show on (the BillingPointsFragment sets it). */
    public Context context;

    public BillingClientImpl billingClient;
    public int reconnectAttempts;
    /** The Play point packs from the app config, in the order they are listed. */
    public ArrayList inAppPurchaseItems = new ArrayList();
    public ArrayList productDetailsList = new ArrayList();
    /** False while purchases found again at start-up are verified: they show no progress dialog. */
    public boolean isNewPurchase = true;
    public boolean showProgress = true;
    /** The product of the purchase flow in progress, for the analytics event after verification. */
    public String purchasedProductId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ViewPager2 viewPager = (ViewPager2) ViewBinder.findChildViewById(R.id.homeViewPager, view);
        TabLayout tabLayout = (TabLayout) ViewBinder.findChildViewById(R.id.homeTabLayout, view);
        View header = ViewBinder.findChildViewById(R.id.pointsHeader, view);
        binding = new HomeBinding(view, viewPager, tabLayout, null, HomeBinding.KIND_HOME_SCREEN);
        binding.pointsHeader = new u3_2(header, ViewBinder.findChildViewById(R.id.tvHeaderPoints, header));
        setContentView(view);
        context = this;

        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), new ApiRepository())).get(MainViewModel.class);
        AppConfigResponse config = AppStore.appConfigResponse;
        if (config != null && config.getInAppPurchaseData() != null) {
            inAppPurchaseItems.addAll(config.getInAppPurchaseData());
        }

        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), getLifecycle()));
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();

        viewModel.refreshedUserResult.observe(this, new CallbackObserver(new PurchaseResultHandler(this, 0), 4));
        AppStore.configLiveData.observe(this, new CallbackObserver(new PurchaseResultHandler(this, 1), 5));
        viewModel.refreshResult.observe(this, new CallbackObserver(new PurchaseResultHandler(this, 2), 6));
        viewModel.countryResult.observe(this, new CallbackObserver(OneArgLambda.COUNTRY_API_SUCCESS, 7));
        viewModel.referralResult.observe(this, new CallbackObserver(OneArgLambda.REFERRER_API_SUCCESS, 8));

        FirebaseCrashlyticsKt.setCustomKeys(FirebaseCrashlytics.getInstance(), OneArgLambda.EMAIL_KEY);
        // The user's points and blocked flag; the country and the install referrer go to the
        // backend until it has accepted them once.
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new SendVerificationTask(viewModel, null));
        SharedPreferences prefs = AppUtils.getSharedPrefs();
        if (!prefs.getBoolean("countryApiSuccess", false)) {
            CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new FetchCountryTask(viewModel, null));
        }
        if (!prefs.getBoolean("referrerApiSuccess", false)) {
            CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new SendReferralTask(viewModel, null));
        }

        billingClient = (BillingClientImpl) BillingClient.newBuilder(this)
                .setListener(new PurchaseUpdateHandler(this))
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new PurchaseRestoreTask(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PurchaseHistoryCallback())
                    .launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    protected void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuHashtagGenerator) {
            startActivity(new Intent(this, HashTagGeneratorActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A purchase Play reports as purchased is sent to the backend for verification (the result
     * goes to PurchaseResultHandler mode 2); once the backend has accepted it, it is consumed, so
     * the pack can be bought again. Pending purchases, and purchases not verified yet (offline),
     * wait until Play reports them again.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        showProgress = isNewPurchase;
        isNewPurchase = true;
        List<String> products = purchase.getProducts();
        String productId = products.isEmpty() ? null : products.get(0);
        PurchaseData purchaseData = new PurchaseData(AppStore.userEmail, purchase.getPackageName(), productId, purchase.getPurchaseToken());
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new VerifyPurchaseTask(viewModel, purchaseData, null,
                () -> billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        (billingResult, purchaseToken) -> { })));
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList getProducts() {
        return inAppPurchaseItems;
    }

    /** Starts the Play purchase flow for a point pack. */
    @Override
    public void setPurchaseListener(ProductDetails productDetails) {
        purchasedProductId = productDetails.getProductId();
        isNewPurchase = true;
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                .build();
        billingClient.launchBillingFlow(this, params);
    }
}
