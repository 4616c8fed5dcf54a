/*
 * Holds banner and category list results and converts list-bodied Retrofit replies into tagged
 * values, with exceptionMessage covering calls that throw. parseListResponse and
 * parseItemsResponse behave identically. A 2xx reply with a non-null ArrayList body gives an
 * ObjectValue with the list and the HTTP code. Anything else gives a TextValue carrying the reason
 * phrase or the localized fallback.
 */
package app.network2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import app.repository.WebRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;

import retrofit2.Response;

import tube.boost.social.media.R;

public final class ListViewModel extends ViewModel {

    public final Application application;
    public final WebRepository repository;
    public final MutableLiveData bannersResult = new MutableLiveData(), categoriesResult = new MutableLiveData();

    public ListViewModel(Application app,WebRepository repo) {
        super();
        this.application = app;
        this.repository = repo;
    }

    public static final TaggedValue parseListResponse(ListViewModel viewModel, Response response) {
        if (response.isSuccessful()) {
            // Casting null is allowed, so an empty body reaches the null check below, but a body
            // of another type throws ClassCastException here.
            ArrayList items = (ArrayList) response.body();
            if (items != null) {
                return new ObjectValue(items, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    // Maps a failure to a user-facing message and reports it to Crashlytics.
    public static final String exceptionMessage(ListViewModel viewModel, Exception t) {
        String msg;
        // Order matters because ConnectException extends IOException, so testing IOException first
        // would hide the internet_connection message.
        if (t instanceof ConnectException) {
            msg = viewModel.application.getString(R.string.internet_connection);
        } else if (t instanceof IOException) {
            msg = viewModel.application.getString(R.string.network_failure);
        } else {
            msg = viewModel.application.getString(R.string.something_went_wrong);
        }
        // Reporting happens in all three branches, so each caught exception is recorded once per
        // call.
        FirebaseCrashlytics.getInstance().recordException(t);
        return msg;
    }

    public static final TaggedValue parseItemsResponse(ListViewModel viewModel, Response response) {
        if (response.isSuccessful()) {
            ArrayList items = (ArrayList) response.body();
            if (items != null) {
                return new ObjectValue(items, response.code());
            }
        }
        // An empty list is still non-null and so counts as success.
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }
}
