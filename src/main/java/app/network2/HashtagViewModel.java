/*
 * Holds the live results of a hashtag search and an IP lookup, and converts their Retrofit replies
 * into tagged values. Each parser returns an ObjectValue with the body and HTTP code for a 2xx
 * reply that has a body. Otherwise it returns a TextValue with the reason phrase or the localized
 * fallback. exceptionMessage handles calls that fail with an exception before any reply exists.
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
import com.priverex.boost.model.IGHashTagResponse;
import com.priverex.boost.model.IpApiJson;

import java.io.IOException;
import java.net.ConnectException;

import retrofit2.Response;

import tube.boost.social.media.R;

/**
 * ViewModelFactory builds this with a WebRepository in mode 0: the hashtag search (hashtagResult)
 * and the IP-to-country lookup (geoResult).
 */
public final class HashtagViewModel extends ViewModel {

    public final WebRepository repository;
    public final MutableLiveData hashtagResult = new MutableLiveData(),
            geoResult = new MutableLiveData();
    public final Application application;

    public HashtagViewModel(Application app, WebRepository repo) {
        this.application = app;
        this.repository = repo;
    }

    // Maps a failure to a user-facing message and reports it to Crashlytics.
    public static final String exceptionMessage(HashtagViewModel viewModel, Exception t) {
        String msg;
        // ConnectException is a subclass of IOException, so this check must come first. If the two
        // checks were swapped, a refused connection would show the generic network_failure text
        // instead of the internet_connection hint.
        if (t instanceof ConnectException) {
            msg = viewModel.application.getString(R.string.internet_connection);
        } else if (t instanceof IOException) {
            msg = viewModel.application.getString(R.string.network_failure);
        } else {
            msg = viewModel.application.getString(R.string.something_went_wrong);
        }
        // Every exception is reported here, whichever message was chosen above.
        FirebaseCrashlytics.getInstance().recordException(t);
        return msg;
    }

    public static final TaggedValue parseHashtagResponse(HashtagViewModel viewModel, Response<IGHashTagResponse> response) {
        if (response.isSuccessful()) {
            IGHashTagResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // For example, a 500 reply with reason "Internal Server Error" yields TextValue("Internal
        // Server Error", 500), and an empty reason falls back to something_went_wrong.
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseIpResponse(HashtagViewModel viewModel, Response<IpApiJson> response) {
        if (response.isSuccessful()) {
            IpApiJson res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // A 2xx reply with no body is treated as an error but keeps its success code, so callers
        // must check the value's type rather than the code.
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }
}
