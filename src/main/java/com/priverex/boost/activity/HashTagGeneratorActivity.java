package com.priverex.boost.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.WebRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;

import app.billing.ViewBinder;
import app.binding.BindingHolder;
import app.handlers.CallbackObserver;
import app.handlers.CustomKeysInitializer;
import app.handlers.HashTagClickListener;
import app.home.ui.HashtagAdapter;
import app.network2.HashtagViewModel;
import app.network2.ViewModelFactory;
import app.result.BaseActivity;
import app.worker.callbacks.UiResultCallback;
import tube.boost.social.media.R;

/**
 * Hashtag tool: search a keyword (HashTagClickListener 2; results in HashtagViewModel.hashtagResult,
 * UiResultCallback type 2), tick hashtags and copy them (0), clear the keyword (1).
 */
public final class HashTagGeneratorActivity extends BaseActivity {

    /** Read by the handlers that serve this screen. */
    public static final int INIT_FLAG = 0;

    public BindingHolder binding;
    public HashtagAdapter mAdapter;
    public HashtagViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the binding can hold the root before setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_hash_tag_generator, null, false);
        // The binding keeps whatever ViewBinder returns for R.id.editText, with no null check
        // here.
        binding = new BindingHolder(view, ViewBinder.findChildViewById(R.id.editText, view));
        setContentView(view);
        // The Crashlytics custom keys are set before the screen's work starts.
        FirebaseCrashlyticsKt.setCustomKeys(FirebaseCrashlytics.getInstance(), new CustomKeysInitializer(true));

        mAdapter = new HashtagAdapter();
        // R.id.rvHashtags must be a RecyclerView in the layout, or this cast throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.rvHashtags, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), new WebRepository())).get(HashtagViewModel.class);
        // Observer type 3 with callback type 2 routes the hashtag results to this screen.
        viewModel.hashtagResult.observe(this, new CallbackObserver(new UiResultCallback(this, 2), 3));

        // One listener class serves all three buttons, told apart by the type number. Changing a
        // number changes that button's action.
        ViewBinder.findChildViewById(R.id.btnCopy, view).setOnClickListener(new HashTagClickListener(this, 0));
        ViewBinder.findChildViewById(R.id.btnClear, view).setOnClickListener(new HashTagClickListener(this, 1));
        ViewBinder.findChildViewById(R.id.btnSearch, view).setOnClickListener(new HashTagClickListener(this, 2));
    }
}
