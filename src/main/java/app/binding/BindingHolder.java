package app.binding;

import android.view.View;

/**
 * Binding for the hashtag tool screen: its keyword input.
 */
public final class BindingHolder {
    public final View root;
    public final View editText;

    public BindingHolder(View root, View editText) {
        this.root = root;
        this.editText = editText;
    }

    /**
     * Returns the same view as the public root field.
     */
    public View getRoot() {
        return root;
    }
}
