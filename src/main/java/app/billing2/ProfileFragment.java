/*
 * Builds the profile screen. onCreateView inflates the layout and collects its thirteen required
 * child views into a FragmentProfileBinding, throwing with the resource name of the first one
 * missing. onViewCreated reads that binding to give each option row an icon, a label and a
 * ProfileItemClickListener whose action number selects what a click does. It shows the admin card
 * only for one account and fills name, email and photo from the static user data in AppStore. The
 * binding field is the state shared between the two callbacks, so onCreateView must succeed before
 * onViewCreated runs.
 */
package app.billing2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.home.ui.RowBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import common.FragmentProfileBinding;

import app.billing.ViewBinder;
import app.result.AppStore;
import checks.CheckUtilsKt;

import tube.boost.social.media.R;

/**
 * Holds no state but the binding; user details are re-read from AppStore each time the view is
 * created.
 */
public final class ProfileFragment extends BaseFragment {
    /**
     * Assigned only after every required view was found in onCreateView.
     */
    public FragmentProfileBinding binding;
    public static final int defaultValue = 0;

    /**
     * Lookups are nested in a fixed order: admin row, its card, profile card, second section card,
     * FAQ, picture, logout, privacy policy, share, suggested products, terms, email, name. The
     * first null breaks out to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CheckUtilsKt.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.adminPanel;
        View adminPanel = ViewBinder.findChildViewById(id, rootView);
        if (adminPanel != null) {
            // Each option row view is wrapped by RowBinding.bindOptionRow as soon as it is found.
            // The binding therefore receives RowBinding objects for rows and plain views for
            // cards, image and text.
            RowBinding adminPanelBinding = RowBinding.bindOptionRow(adminPanel);
            id = R.id.cvAdminPanel;
            CardView cvAdminPanel = (CardView) ViewBinder.findChildViewById(id, rootView);
            if (cvAdminPanel != null) {
                id = R.id.cvProfile;
                CardView cvProfile = (CardView) ViewBinder.findChildViewById(id, rootView);
                if (cvProfile != null) {
                    id = R.id.cvSection2;
                    CardView cvSection2 = (CardView) ViewBinder.findChildViewById(id, rootView);
                    if (cvSection2 != null) {
                        id = R.id.faqLayout;
                        View faqLayout = ViewBinder.findChildViewById(id, rootView);
                        if (faqLayout != null) {
                            RowBinding faqBinding = RowBinding.bindOptionRow(faqLayout);
                            id = R.id.ivProfilePic;
                            AppCompatImageView ivProfilePic = (AppCompatImageView) ViewBinder.findChildViewById(id, rootView);
                            if (ivProfilePic != null) {
                                id = R.id.logoutLayout;
                                View logoutLayout = ViewBinder.findChildViewById(id, rootView);
                                if (logoutLayout != null) {
                                    RowBinding logoutBinding = RowBinding.bindOptionRow(logoutLayout);
                                    id = R.id.privacyPolicyLayout;
                                    View privacyPolicyLayout = ViewBinder.findChildViewById(id, rootView);
                                    if (privacyPolicyLayout != null) {
                                        RowBinding privacyPolicyBinding = RowBinding.bindOptionRow(privacyPolicyLayout);
                                        id = R.id.shareApp;
                                        View shareAppLayout = ViewBinder.findChildViewById(id, rootView);
                                        if (shareAppLayout != null) {
                                            RowBinding shareAppBinding = RowBinding.bindOptionRow(shareAppLayout);
                                            id = R.id.suggested_products;
                                            View suggestedProductsLayout = ViewBinder.findChildViewById(id, rootView);
                                            if (suggestedProductsLayout != null) {
                                                RowBinding suggestedProductsBinding = RowBinding.bindOptionRow(suggestedProductsLayout);
                                                id = R.id.tncLayout;
                                                View tncLayout = ViewBinder.findChildViewById(id, rootView);
                                                if (tncLayout != null) {
                                                    RowBinding tncBinding = RowBinding.bindOptionRow(tncLayout);
                                                    id = R.id.tvProfileEmail;
                                                    AppCompatTextView tvProfileEmail = (AppCompatTextView) ViewBinder.findChildViewById(id, rootView);
                                                    if (tvProfileEmail != null) {
                                                        id = R.id.tvProfileName;
                                                        AppCompatTextView tvProfileName = (AppCompatTextView) ViewBinder.findChildViewById(id, rootView);
                                                        if (tvProfileName != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The layout root must be a ScrollView, otherwise
                                                            // this cast throws ClassCastException.
                                                            binding = new FragmentProfileBinding((ScrollView) rootView,
                                                                    adminPanelBinding,
                                                                    cvAdminPanel,
                                                                    cvProfile,
                                                                    cvSection2,
                                                                    faqBinding,
                                                                    ivProfilePic,
                                                                    logoutBinding,
                                                                    privacyPolicyBinding,
                                                                    shareAppBinding,
                                                                    suggestedProductsBinding,
                                                                    tncBinding,
                                                                    tvProfileEmail,
                                                                    tvProfileName);
                                                            CheckUtilsKt.checkNotNullExpressionValue(rootView, "binding.root");
                                                            return rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. id still holds that lookup's id, so the
        // message names the first missing view. For example, with cvProfile absent the exception
        // names cvProfile, and later views are never checked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each row's action number picks a branch in ProfileItemClickListener: 0 suggested products, 1
     * FAQ, 2 logout, 3 privacy policy, 4 share, 5 terms. Every access first checks that
     * onCreateView set the binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CheckUtilsKt.checkNotNullParameter(view, "view");
        FragmentProfileBinding binding = this.binding;
        if (binding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");

        }
        RowBinding row = binding.logout;
        // Action 2 signs the user out through the host activity.
        row.a.setOnClickListener(new ProfileItemClickListener(this, 2));
        ((AppCompatImageView)row.d).setImageResource(R.drawable.logout_svg);
        ((AppCompatTextView)row.c).setText(getString(R.string.logout));
        binding = this.binding;
        if (binding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");

        }
        row = binding.privacyPolicy;
        // Action 3 opens the privacy policy URL from the app config in a web view.
        row.a.setOnClickListener(new ProfileItemClickListener(this, 3));
        ((AppCompatImageView)row.d).setImageResource(R.drawable.privacy_policy);
        ((AppCompatTextView)row.c).setText(getString(R.string.privacy_policy));
        binding = this.binding;
        if (binding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        row = binding.tnc;
        // Action 5 falls to the listener's default branch, which opens the terms URL.
        row.a.setOnClickListener(new ProfileItemClickListener(this, 5));
        ((AppCompatImageView)row.d).setImageResource(R.drawable.tnc_svg);
        ((AppCompatTextView)row.c).setText(getString(R.string.tnc));

        // The admin panel is shown only to the admin account
        if (CheckUtilsKt.areEqual(AppStore.userEmail, "admin.user@mail.example")) {
            FragmentProfileBinding binding2 = this.binding;
            if (binding2 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            }
            // This branch is the only place here that changes the admin card's visibility; for
            // other accounts it keeps the layout's setting.
            binding2.cvAdminPanel.setVisibility(View.VISIBLE);
            FragmentProfileBinding binding3 = this.binding;
            if (binding3 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            }
            RowBinding adminPanelRow = binding3.adminPanel;
            ((AppCompatTextView)adminPanelRow.c).setText(getString(R.string.admin_panel));
            FragmentProfileBinding binding4 = this.binding;
            if (binding4 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            }
            // The admin row's root is cast to ConstraintLayout. It gets AdminPanelClickListener
            // rather than ProfileItemClickListener, and only its label is set, not its icon.
            ConstraintLayout constraintLayout = (ConstraintLayout) binding4.adminPanel.a;
            AdminPanelClickListener adminPanelClickListener = new AdminPanelClickListener();
            constraintLayout.setOnClickListener(adminPanelClickListener);
        }

        FragmentProfileBinding fragmentProfileBinding = this.binding;
        if (fragmentProfileBinding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        // Name and email are copied from AppStore once per view creation. Later changes there
        // reach the screen only when the view is created again.
        fragmentProfileBinding.tvProfileName.setText(AppStore.userDisplayName);

        FragmentProfileBinding fragmentProfileBinding2 = this.binding;
        if (fragmentProfileBinding2 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        fragmentProfileBinding2.tvProfileEmail.setText(AppStore.userEmail);

        // The photo is loaded only when a URI is stored; otherwise the image view keeps what the
        // layout gives it. Glide.with(this) ties the request to this fragment's lifecycle, and
        // circleCrop draws the image as a circle.
        if (AppStore.userPhotoUri != null) {
            RequestManager requestManager = Glide.with(this);
            Uri uri = AppStore.userPhotoUri;
            RequestBuilder<Drawable> request = requestManager.load(uri);
            RequestBuilder requestBuilder = request.circleCrop();
            FragmentProfileBinding fragmentProfileBinding3 = this.binding;
            if (fragmentProfileBinding3 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            }
            requestBuilder.into(fragmentProfileBinding3.ivProfilePic);
        }

        FragmentProfileBinding fragmentProfileBinding4 = this.binding;
        if (fragmentProfileBinding4 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        RowBinding shareAppRow = fragmentProfileBinding4.shareApp;
        // Action 4 shares the configured share message through a chooser.
        shareAppRow.a.setOnClickListener(new ProfileItemClickListener(this, 4));
        ((AppCompatImageView)shareAppRow.d).setImageResource(R.drawable.ic_share_24);
        ((AppCompatTextView)shareAppRow.c).setText(getString(R.string.share_app));

        FragmentProfileBinding fragmentProfileBinding5 = this.binding;
        if (fragmentProfileBinding5 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        RowBinding suggestedProductsRow = fragmentProfileBinding5.suggestedProducts;
        // Action 0 logs an analytics event and opens the category activity.
        suggestedProductsRow.a.setOnClickListener(new ProfileItemClickListener(this, 0));
        ((AppCompatImageView)suggestedProductsRow.d).setImageResource(R.drawable.ic_shopping_cart_24);
        ((AppCompatTextView)suggestedProductsRow.c).setText(getString(R.string.suggested_products));

        FragmentProfileBinding fragmentProfileBinding6 = this.binding;
        if (fragmentProfileBinding6 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        RowBinding faqRow = fragmentProfileBinding6.faq;
        // Action 1 opens the FAQ URL, but only when the app config supplies one.
        faqRow.a.setOnClickListener(new ProfileItemClickListener(this, 1));
        ((AppCompatImageView)faqRow.d).setImageResource(R.drawable.faq_icon);
        ((AppCompatTextView)faqRow.c).setText(getString(R.string.faq));
    }

    /**
     * Only calls the superclass; all setup happens in the view callbacks.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
