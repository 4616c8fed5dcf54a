package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.BindingHolder;
import checks.CheckUtilsKt;
import app.home.ui.HashtagAdapter;
import app.network2.FetchTokenTask;
import app.network2.HashtagViewModel;

import com.priverex.boost.activity.HashTagGeneratorActivity;
import com.priverex.boost.model.HashTag;
import com.priverex.boost.utility.MainApplication;

import java.util.Iterator;

import tube.boost.social.media.R;
import androidx.lifecycle.ViewModelKt;

/**
 * Click handler for the hashtag screen. Type 0 copies the hashtags, type 1 clears the input, and
 * any other type runs a search.
 */
public final class HashTagClickListener implements View.OnClickListener {

    // 0 copies the hashtags, 1 clears the input, any other value runs the search.
    public final int type;
    public final HashTagGeneratorActivity activity;

    public HashTagClickListener(HashTagGeneratorActivity hashTagGeneratorActivity, int type) {
        this.type = type;
        this.activity = hashTagGeneratorActivity;
    }

    @Override
    public final void onClick(View view) {
        int initFlag;
        HashTagGeneratorActivity hashTagGeneratorActivity = this.activity;
        switch (this.type) {
            case 0:
                initFlag = HashTagGeneratorActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(hashTagGeneratorActivity, "this$0");
                HashtagAdapter hashtagAdapter = hashTagGeneratorActivity.mAdapter;
                if (hashtagAdapter == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Iterator it = hashtagAdapter.hashtags.iterator();
                String text = "";
                while (it.hasNext()) {
                    HashTag hashTag = (HashTag) it.next();
                    if (hashTag.isChecked()) {
                        text = text + hashTag.getKeyword() + " ";
                    }
                }
                int messageId;
                if (TextUtils.isEmpty(text)) {
                    messageId = R.string.no_hashtags_selected;
                } else {
                    MainApplication application = MainApplication.instance;
                    ClipboardManager clipboardManager = (ClipboardManager) MainApplication.getMyApp()
                            .getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText("Tools", text.trim());
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    messageId = R.string.hashtags_copied;
                }
                Toast.makeText(hashTagGeneratorActivity, hashTagGeneratorActivity.getString(messageId), 0).show();
                return;
            case 1:
                initFlag = HashTagGeneratorActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(hashTagGeneratorActivity, "this$0");
                BindingHolder binding = hashTagGeneratorActivity.binding;
                if (binding != null) {
                    ((EditText) binding.editText).setText("");
                    return;
                } else {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                initFlag = HashTagGeneratorActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(hashTagGeneratorActivity, "this$0");
                BindingHolder inputBinding = hashTagGeneratorActivity.binding;
                if (inputBinding != null) {
                    String query = ((EditText) inputBinding.editText).getText().toString();
                    // Empty input is rejected with a toast before the view model is touched.
                    // Whitespace-only input is not empty, so it passes this check.
                    if (TextUtils.isEmpty(query)) {
                        Toast.makeText(hashTagGeneratorActivity, "Enter a valid keyword", 0).show();
                        return;
                    }
                    HashtagViewModel hashtagViewModel = hashTagGeneratorActivity.viewModel;
                    if (hashtagViewModel != null) {
                        CheckUtilsKt.checkNotNullParameter(query, "query");
                        // The query is handed to a FetchTokenTask launched against the view
                        // model's scope.
                        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(hashtagViewModel), new FetchTokenTask(hashtagViewModel, query, null));
                        return;
                    } else {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // Reached only when binding is null, and it always throws.
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
