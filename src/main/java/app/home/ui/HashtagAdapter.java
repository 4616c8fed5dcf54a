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

/**
 * Adapter over the hashtags list. The item count is the list size, and rows are bound by position.
 */
public final class HashtagAdapter extends RecyclerView.Adapter {

    public ArrayList hashtags = new ArrayList();

    /** Shows a new search result: the list is replaced and redrawn. */
    public final void setHashtags(ArrayList results) {
        this.hashtags.clear();
        this.hashtags.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.hashtags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KeywordViewHolder holder = (KeywordViewHolder) viewHolder;
        // Any exception while binding is sent to Crashlytics and swallowed, so a bad row does not
        // crash the list.
        try {
            Object get = this.hashtags.get(i);
            CheckUtilsKt.checkValue(get, "mHashTagList[position]");
            HashTag hashTag = (HashTag) get;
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
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CheckUtilsKt.checkParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_row_hashtag, viewGroup, false);
        // i2 holds the id being looked up, so the error below names the first view that is
        // missing.
        int i2 = R.id.cbKeywords;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBinder.findChildViewById(R.id.cbKeywords, itemView);
        if (materialCheckBox != null) {
            i2 = R.id.tvItemKeyword;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvItemKeyword, itemView);
            if (appCompatTextView != null) {
                i2 = R.id.tvItemScore;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvItemScore, itemView);
                if (appCompatTextView2 != null) {
                    return new KeywordViewHolder(this, new EmptyStateBinding((ConstraintLayout) itemView, materialCheckBox, appCompatTextView, appCompatTextView2, 12));
                }
            }
        }
        // Reached when any of the three required views is absent from item_row_hashtag.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }
}
