package app.home.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import layouts.EmptyStateBinding;
import checks.CheckUtilsKt;

/**
 * Holder for hashtag rows. The constructor checks that the keyword, score and checkbox views
 * exist, and it keeps the binding for the adapter's bind.
 */
public final class KeywordViewHolder extends RecyclerView.ViewHolder {
    public final EmptyStateBinding binding;

    public KeywordViewHolder(HashtagAdapter adapter, EmptyStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        AppCompatTextView keywordText = (AppCompatTextView) binding.tvItemKeyword;
        CheckUtilsKt.checkValue(keywordText, "binding.tvItemKeyword");
        AppCompatTextView scoreText = (AppCompatTextView) binding.tvItemScore;
        CheckUtilsKt.checkValue(scoreText, "binding.tvItemScore");
        MaterialCheckBox checkBox = (MaterialCheckBox) binding.cbKeywords;
        CheckUtilsKt.checkValue(checkBox, "binding.cbKeywords");
    }
}
