package com.priverex.boost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.priverex.boost.model.PanelServices;

import app.billing.ViewBinder;
import app.databinding.PlaceOrderBinding;
import app.handlers.CallbackObserver;
import app.handlers.PlaceOrderClickListener;
import app.handlers.StatusResultHandler;
import app.handlers.TotalChargeWatcher;
import app.network2.MainViewModel;
import app.network2.ViewModelFactory;
import app.repository.ApiRepository;
import app.result.BaseActivity;
import app.result.PanelServiceExtras;
import tube.boost.social.media.R;

/**
 * Order form for one service (extra "panel_service"): link (paste button, how-to page), quantity
 * with the live total charge, and the order button. The order result (StatusResultHandler mode 0)
 * refreshes the user, whose points and blocked flag StatusResultHandler mode 1 takes.
 */
public final class PlaceOrderActivity extends BaseActivity {

    /** Read by the handlers that serve this screen. */
    public static final int INIT_FLAG = 0;
    public static final int classInitMarker = 0;

    public PlaceOrderBinding binding;
    public PanelServices panelService;
    public MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_place_order, null, false);
        binding = new PlaceOrderBinding(view,
                (EditText) ViewBinder.findChildViewById(R.id.linkInput, view),
                (EditText) ViewBinder.findChildViewById(R.id.quantityInput, view),
                (TextView) ViewBinder.findChildViewById(R.id.totalCharge, view));
        setContentView(view);

        panelService = (PanelServices) PanelServiceExtras.getPanelService(getIntent());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), new ApiRepository())).get(MainViewModel.class);

        ((TextView) ViewBinder.findChildViewById(R.id.tvServiceName, view)).setText(panelService.getName());
        ((TextView) ViewBinder.findChildViewById(R.id.tvServiceLimits, view)).setText(
                getString(R.string.service_limits, panelService.getMin(), panelService.getMax(), panelService.getRate()));
        // Shows the charge of an empty quantity.
        binding.quantityInput.addTextChangedListener(new TotalChargeWatcher(this));
        binding.quantityInput.setText("");

        ViewBinder.findChildViewById(R.id.btnPasteLink, view).setOnClickListener(new PlaceOrderClickListener(this, 0));
        ViewBinder.findChildViewById(R.id.tvHowToGetLink, view).setOnClickListener(new PlaceOrderClickListener(this, 1));
        ViewBinder.findChildViewById(R.id.btnPlaceOrder, view).setOnClickListener(new PlaceOrderClickListener(this, 2));

        viewModel.placeOrderResult.observe(this, new CallbackObserver(new StatusResultHandler(this, 0), 10));
        viewModel.refreshedUserResult.observe(this, new CallbackObserver(new StatusResultHandler(this, 1), 11));
    }
}
