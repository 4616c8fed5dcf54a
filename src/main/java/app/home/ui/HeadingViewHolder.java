/*
 * Holds one heading row, keeping its heading text view after checking it with checkValue, so the
 * binder can set the text directly.
 */
package app.home.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import itembinding.HeadingBinding;
import checks.CheckUtilsKt;

public final class HeadingViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView headingText;

    public HeadingViewHolder(HeadingBinding binding) {
        super(binding.getRoot());
        AppCompatTextView headingTextView = (AppCompatTextView) binding.headingTV;
        CheckUtilsKt.checkValue(headingTextView, "binding.headingTV");
        this.headingText = headingTextView;
    }
}
