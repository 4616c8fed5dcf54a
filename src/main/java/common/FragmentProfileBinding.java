package common;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.home.ui.RowBinding;
import androidx.cardview.widget.CardView;

/**
 * Binding for fragment_profile: the profile card and the option rows (each an included
 * item_option_layout with its own binding).
 */
public final class FragmentProfileBinding {
    public final ScrollView root;
    public final RowBinding adminPanel;
    public final CardView cvAdminPanel;
    public final CardView cvProfile;
    public final CardView cvSection2;
    public final RowBinding faq;
    public final AppCompatImageView ivProfilePic;
    public final RowBinding logout;
    public final RowBinding privacyPolicy;
    public final RowBinding shareApp;
    public final RowBinding suggestedProducts;
    public final RowBinding tnc;
    public final AppCompatTextView tvProfileEmail;
    public final AppCompatTextView tvProfileName;

    public FragmentProfileBinding(ScrollView root, RowBinding adminPanel, CardView cvAdminPanel, CardView cvProfile,
                                  CardView cvSection2, RowBinding faq, AppCompatImageView ivProfilePic, RowBinding logout,
                                  RowBinding privacyPolicy, RowBinding shareApp, RowBinding suggestedProducts, RowBinding tnc,
                                  AppCompatTextView tvProfileEmail, AppCompatTextView tvProfileName) {
        this.root = root;
        this.adminPanel = adminPanel;
        this.cvAdminPanel = cvAdminPanel;
        this.cvProfile = cvProfile;
        this.cvSection2 = cvSection2;
        this.faq = faq;
        this.ivProfilePic = ivProfilePic;
        this.logout = logout;
        this.privacyPolicy = privacyPolicy;
        this.shareApp = shareApp;
        this.suggestedProducts = suggestedProducts;
        this.tnc = tnc;
        this.tvProfileEmail = tvProfileEmail;
        this.tvProfileName = tvProfileName;
    }

    public ScrollView getRoot() {
        return root;
    }
}
