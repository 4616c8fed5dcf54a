package com.priverex.boost.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.WebRepository;

import app.handlers.CallbackObserver;
import app.home.ui.AmazonProductListener;
import app.home.ui.MultiTypeAdapter;
import app.network2.ItemFetchTask;
import app.network2.ItemsViewModel;
import app.network2.ViewModelFactory;
import app.result.BaseActivity;
import app.worker.callbacks.UiResultCallback;
import checks.CheckUtilsKt;
import tube.boost.social.media.R;

/**
 * The products of one store category (int extra "CategoryId"), from ItemsViewModel.itemsResult
 * (UiResultCallback type 1).
 */
public final class AmazonProductActivity extends BaseActivity implements AmazonProductListener {

    /** Read by the handlers that serve this screen. */
    public static final int INIT_FLAG = 0;
    public static final String EXTRA_CATEGORY_ID = "CategoryId";

    public MultiTypeAdapter adapter;
    public ItemsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        adapter = new MultiTypeAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.rvList);
        // Product cards are laid out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        // A missing extra gives category 0, and that category is still fetched.
        int categoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), new WebRepository())).get(ItemsViewModel.class);
        // Observer type 2 with callback type 1 selects this screen's handling of the products
        // result.
        viewModel.itemsResult.observe(this, new CallbackObserver(new UiResultCallback(this, 1), 2));
        // Runs in the view model's scope, so a rotation does not cancel it. Each onCreate launches
        // another fetch.
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new ItemFetchTask(viewModel, categoryId, null));
    }
}
