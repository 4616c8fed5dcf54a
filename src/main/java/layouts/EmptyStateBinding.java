package layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the layouts of shape root + three views, told apart by kind: 11
 * category_adapter_item_layout (card, image, name), 12 item_row_hashtag (check box, keyword,
 * score), 13 layout_empty_state (image, title, description).
 */
public final class EmptyStateBinding {
    public static final int KIND_CATEGORY = 11;
    public static final int KIND_HASHTAG = 12;
    public static final int KIND_EMPTY_STATE = 13;

    public final ConstraintLayout root;
    public final int kind;

    // kind 11
    public final View categoryAdapterCardView;
    public final View categoryAdapterImage;
    public final View categoryTv;

    // kind 12
    public final View cbKeywords;
    public final View tvItemKeyword;
    public final View tvItemScore;

    // kind 13
    public final AppCompatImageView emptyImage;
    public final View tvCategoryTitle;
    public final View tvDescription;

    public EmptyStateBinding(ConstraintLayout root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        // Each trio of fields is filled only for its own kind; for a kind other than 11, 12 or 13
        // every view field is null.
        this.categoryAdapterCardView = kind == KIND_CATEGORY ? first : null;
        this.categoryAdapterImage = kind == KIND_CATEGORY ? second : null;
        this.categoryTv = kind == KIND_CATEGORY ? third : null;
        this.cbKeywords = kind == KIND_HASHTAG ? first : null;
        this.tvItemKeyword = kind == KIND_HASHTAG ? second : null;
        this.tvItemScore = kind == KIND_HASHTAG ? third : null;
        // The cast runs only for kind 13, so the first view must then be an AppCompatImageView or
        // construction throws ClassCastException; the other kinds accept any View.
        this.emptyImage = kind == KIND_EMPTY_STATE ? (AppCompatImageView) first : null;
        this.tvCategoryTitle = kind == KIND_EMPTY_STATE ? second : null;
        this.tvDescription = kind == KIND_EMPTY_STATE ? third : null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
