package com.priverex.boost.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.WebRepository;

import java.util.ArrayList;

import app.handlers.AmazonCategoryResponseHandler;
import app.handlers.CallbackObserver;
import app.home.ui.AmazonCategoryAdapter;
import app.home.ui.CategoryListener;
import app.network2.GithubSiteFetchTask;
import app.network2.GlobalSiteFetchTask;
import app.network2.ListViewModel;
import app.network2.ViewModelFactory;
import app.result.BaseActivity;
import checks.CheckUtilsKt;
import tube.boost.social.media.R;

/**
 * Suggested products: the banner pager (ListViewModel.bannersResult, AmazonCategoryResponseHandler
 * type 1) above the category grid (ListViewModel.categoriesResult, type 0); mList holds the rows.
 */
public final class AmazonCategoryActivity extends BaseActivity implements CategoryListener {

    /** Read by the handlers that serve this screen. */
    public static final int INIT_FLAG = 0;

    public AmazonCategoryAdapter adapter;
    public ArrayList mList;
    public ListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        mList = new ArrayList();
        adapter = new AmazonCategoryAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // After a configuration change, ViewModelProvider returns the view model it already holds
        // and does not use this factory.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), new WebRepository())).get(ListViewModel.class);
        // The second CallbackObserver argument selects its handling. Categories use 0 and banners
        // use 1, matching the handler types.
        viewModel.categoriesResult.observe(this, new CallbackObserver(new AmazonCategoryResponseHandler(this, 0), 0));
        viewModel.bannersResult.observe(this, new CallbackObserver(new AmazonCategoryResponseHandler(this, 1), 1));
        // Both fetches run in the view model's scope and end when it is cleared. They are launched
        // again on every onCreate.
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new GlobalSiteFetchTask(viewModel, null));
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new GithubSiteFetchTask(viewModel, null));
    }

    /** The banner row's auto-advance loop ends with the screen. */
    @Override
    protected void onDestroy() {
        // Removes the pending auto-advance callback so it cannot run after the screen is gone.
        adapter.handler.removeCallbacks(adapter.autoScrollRunnable);
        super.onDestroy();
    }
}
