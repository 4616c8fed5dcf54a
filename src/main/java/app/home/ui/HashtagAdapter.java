/*
 * Shows hashtag search results in a RecyclerView, each row with a keyword, its score and a
 * checkbox. setHashtags replaces the whole list and redraws it. onCreateViewHolder inflates the
 * row layout and looks up its three child views. onBindViewHolder fills those views from the
 * HashTag at that position.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.model.HashTag;

import java.util.ArrayList;

import tube.boost.social.media.R;

import app.billing.ViewBinder;
import layouts.EmptyStateBinding;
import checks.CheckUtilsKt;

public final class HashtagAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of HashTag items; the bind casts each element, so an item of another type is caught
     * and reported by the bind's catch.
     */
    public ArrayList hashtags = new ArrayList();

    /** Shows a new search result: the list is replaced and redrawn. */
    public final void setHashtags(ArrayList results) {
        // Clear then addAll copies the items into this adapter's own list, so later changes to the
        // caller's list do not show until the next call.
        this.hashtags.clear();
        this.hashtags.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.hashtags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KeywordViewHolder holder = (KeywordViewHolder) viewHolder;
        // Any failure while binding, such as a bad cast, is sent to Crashlytics instead of
        // crashing, and the row may be left partly filled.
        try {
            Object item = this.hashtags.get(position);
            CheckUtilsKt.checkValue(item, "mHashTagList[position]");
            HashTag hashTag = (HashTag) item;
            ((AppCompatTextView) holder.binding.tvItemKeyword).setText(hashTag.getKeyword());
            ((AppCompatTextView) holder.binding.tvItemScore).setText(String.valueOf(hashTag.getScore()));
            MaterialCheckBox checkBox = (MaterialCheckBox) holder.binding.cbKeywords;
            checkBox.setChecked(hashTag.isChecked());
            // The tick is kept on the item: it outlives row reuse, and the copy button reads it.
            checkBox.setOnClickListener(v -> hashTag.setChecked(checkBox.isChecked()));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckUtilsKt.checkParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_hashtag, parent, false);
        // missingId holds the id being looked up, so the error below names the first view that is
        // missing.
        int missingId = R.id.cbKeywords;
        // Each lookup runs only if the previous view was found, so the first missing view stops
        // the chain with missingId still pointing at it.
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBinder.findChildViewById(R.id.cbKeywords, itemView);
        if (checkBox != null) {
            missingId = R.id.tvItemKeyword;
            AppCompatTextView keywordText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvItemKeyword, itemView);
            if (keywordText != null) {
                missingId = R.id.tvItemScore;
                AppCompatTextView scoreText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvItemScore, itemView);
                if (scoreText != null) {
                    // All three views were found: the root is cast to ConstraintLayout and wrapped
                    // with them in a binding for the holder.
                    return new KeywordViewHolder(this, new EmptyStateBinding((ConstraintLayout) itemView, checkBox, keywordText, scoreText, 12));
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
