package common;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;
import androidx.cardview.widget.CardView;

/**
 * Binding for fragment_profile: the profile card and the option rows (each an included
 * item_option_layout with its own binding).
 */
public final class FragmentProfileBinding {
    public final ScrollView root;
    public final v_2 adminPanel;
    public final CardView cvAdminPanel;
    public final CardView cvProfile;
    public final CardView cvSection2;
    public final v_2 faq;
    public final AppCompatImageView ivProfilePic;
    public final v_2 logout;
    public final v_2 privacyPolicy;
    public final v_2 shareApp;
    public final v_2 suggestedProducts;
    public final v_2 tnc;
    public final AppCompatTextView tvProfileEmail;
    public final AppCompatTextView tvProfileName;

    public FragmentProfileBinding(ScrollView root, v_2 adminPanel, CardView cvAdminPanel, CardView cvProfile,
                                  CardView cvSection2, v_2 faq, AppCompatImageView ivProfilePic, v_2 logout,
                                  v_2 privacyPolicy, v_2 shareApp, v_2 suggestedProducts, v_2 tnc,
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
