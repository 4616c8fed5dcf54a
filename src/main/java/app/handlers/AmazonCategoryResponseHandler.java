/*
 * A one-argument function that reacts to TaggedValue results for the category screen and updates
 * the activity and its adapter. An ObjectValue's value is cast to ArrayList, added to the
 * activity's mList, and mList is then copied into the adapter's timelineItems before a full
 * refresh. A TextValue shows its tag as a toast. An EmptyValue shows the progress dialog only in
 * the category branch. invoke casts its argument to TaggedValue, hands it to handleResponse and
 * returns Unit.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import checks.CheckUtilsKt;
import kotlin.jvm.functions.Function1;
import app.home.ui.AmazonCategoryAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.result.EmptyValue;
import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import app.util.AppUtils;

import com.priverex.boost.activity.AmazonCategoryActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class AmazonCategoryResponseHandler extends Lambda implements Function1 {

    // 0 handles the category list, any other value the view pager items.
    public final int type;
    public final AmazonCategoryActivity activity;

    public AmazonCategoryResponseHandler(AmazonCategoryActivity amazonCategoryActivity, int type) {
        // super(1) gives the Lambda an arity of one, which matches the single argument of
        // Function1.invoke.
        super(1);
        this.type = type;
        this.activity = amazonCategoryActivity;
    }

    public final void handleResponse(TaggedValue taggedValue) {
        int initFlag = AmazonCategoryActivity.INIT_FLAG;
        // A TextValue counts as an error, and its tag is the text shown in the toast.
        boolean isError = taggedValue instanceof TextValue;
        AmazonCategoryActivity amazonCategoryActivity = this.activity;
        switch (this.type) {
            case 0:
                // Any result that is not an object lands here. An error dismisses a showing
                // progress dialog and toasts the tag. An EmptyValue shows the dialog. Every other
                // kind is ignored.
                if (!(taggedValue instanceof ObjectValue)) {
                    if (isError) {
                        // Failures while dismissing are swallowed, so the error toast below still
                        // appears.
                        try {
                            Dialog dialog = AppUtils.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog progressDialog = AppUtils.progressDialog;
                                if (progressDialog == null) {
                                    CheckUtilsKt.throwUninitializedPropertyAccessException("mProgressDialog");
                                    throw null;
                                }
                                progressDialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        amazonCategoryActivity.getClass();
                        Toast.makeText(amazonCategoryActivity, taggedValue.tag, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (taggedValue instanceof EmptyValue) {
                        AppUtils.showProgressDialog(amazonCategoryActivity);
                        return;
                    }
                    return;
                }
                // The dialog is dismissed before the list is inspected, so a null or empty list
                // still clears it.
                AppUtils.dismissProgressDialog();
                amazonCategoryActivity.getClass();
                // value must be an ArrayList. Any other type throws ClassCastException at this
                // cast.
                ArrayList categories = (ArrayList) taggedValue.value;
                if (categories == null || categories.isEmpty()) {
                    return;
                }
                CheckUtilsKt.checkNotNullExpressionValue(categories.toString(), "amazonCategoryResponse.toString()");
                // The response is merged only when the adapter exists and AppUtils reports a
                // network. Otherwise it is dropped without notice.
                if (amazonCategoryActivity.adapter != null && AppUtils.isNetworkAvailable()) {
                    ArrayList categoryList = amazonCategoryActivity.mList;
                    if (categoryList == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    // The whole response list is appended as one element at the end of mList.
                    // After two category responses, mList holds two entries.
                    categoryList.add(categories);
                    AmazonCategoryAdapter amazonCategoryAdapter = amazonCategoryActivity.adapter;
                    if (amazonCategoryAdapter == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList currentList = amazonCategoryActivity.mList;
                    if (currentList == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    // The adapter's list is emptied and refilled from mList, so entries from
                    // earlier responses are not doubled, and then the whole view is refreshed.
                    ArrayList adapterItems = amazonCategoryAdapter.timelineItems;
                    adapterItems.clear();
                    adapterItems.addAll(currentList);
                    amazonCategoryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                if (taggedValue instanceof ObjectValue) {
                    amazonCategoryActivity.getClass();
                    // A pager result must also be an ArrayList. A null value returns without
                    // touching the progress dialog.
                    Collection pagerItems = (ArrayList) taggedValue.value;
                    if (pagerItems == null) {
                        return;
                    }
                    CheckUtilsKt.checkNotNullExpressionValue(pagerItems.toString(), "amazonViewPagerResponse.toString()");
                    // Unlike the category branch, the adapter is checked only after mList has
                    // changed. A missing adapter therefore throws after the insert has happened.
                    if (!AppUtils.isNetworkAvailable() || pagerItems.isEmpty()) {
                        return;
                    }
                    ArrayList pagerList = amazonCategoryActivity.mList;
                    if (pagerList == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    // Pager entries go in at index 0, ahead of the category entries already in
                    // mList. For example, [cats] becomes [pager, cats].
                    pagerList.add(0, pagerItems);
                    AmazonCategoryAdapter pagerAdapter = amazonCategoryActivity.adapter;
                    if (pagerAdapter == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList updatedList = amazonCategoryActivity.mList;
                    if (updatedList == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    ArrayList pagerAdapterItems = pagerAdapter.timelineItems;
                    pagerAdapterItems.clear();
                    pagerAdapterItems.addAll(updatedList);
                    pagerAdapter.notifyDataSetChanged();
                    return;
                }
                // In the pager branch, errors only toast their tag. EmptyValue and other kinds are
                // ignored, and the progress dialog is never shown here.
                if (!isError) {
                    if (taggedValue instanceof EmptyValue) {
                        amazonCategoryActivity.getClass();
                        return;
                    }
                    return;
                } else {
                    amazonCategoryActivity.getClass();
                    String message = taggedValue.tag;
                    Toast.makeText(amazonCategoryActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases call handleResponse, which does its own switch on type. Input that is not a
        // TaggedValue throws ClassCastException.
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                handleResponse((TaggedValue) obj);
                return unit;
            default:
                handleResponse((TaggedValue) obj);
                return unit;
        }
    }
}
