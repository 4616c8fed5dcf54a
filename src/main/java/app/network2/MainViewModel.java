/*
 * Holds eleven MutableLiveData results for the main screens and converts each Retrofit reply into
 * a tagged value. All the parsers follow one rule. A 2xx status with a non-null body becomes an
 * ObjectValue with that body and the HTTP code. Anything else becomes a TextValue with the reason
 * phrase or the localized generic message. parseOrdersResponse is the only parser that changes
 * state, counting good replies in ordersFetched. exceptionMessage handles calls that throw before
 * a reply exists, and SubmitListCoroutine uses it to record failures.
 */
package app.network2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.model.OrdersResponse;
import com.priverex.boost.model.PaytmInitiateTxnResponse;
import com.priverex.boost.model.StatusResponse;
import com.priverex.boost.model.UserResponse;
import com.priverex.boost.model.VerificationResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.util.List;

import app.repository.ApiRepository;
import retrofit2.Response;

import tube.boost.social.media.R;

public final class MainViewModel extends ViewModel {

    public final ApiRepository repository;
    /**
     * These are raw, untyped holders, so observers must cast what they receive.
     * productDetailsResult is fed an ArrayList by SubmitListCoroutine.
     */
    public final MutableLiveData servicesResult = new MutableLiveData(),
            ordersPageResult = new MutableLiveData(), refreshedUserResult = new MutableLiveData(),
            placeOrderResult = new MutableLiveData(), refundResult = new MutableLiveData(),
            paytmInitiateResult = new MutableLiveData(), paytmCreditResult = new MutableLiveData(),
            referralResult = new MutableLiveData(), countryResult = new MutableLiveData(),
            refreshResult = new MutableLiveData(), productDetailsResult = new MutableLiveData();
    public final Application application;
    public boolean pendingRefresh;
    /**
     * Starts at 0 and rises by one for each orders reply parsed with a 2xx status and a body.
     * Failed or body-less replies leave it unchanged, so after two good replies and one failed one
     * it reads 2.
     */
    public int ordersFetched;

    public MainViewModel(Application app,ApiRepository repo) {
        this.application = app;
        this.repository = repo;
    }

    public static final TaggedValue parseUserResponse(MainViewModel viewModel, Response<UserResponse> response) {
        if (response.isSuccessful()) {
            UserResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // The HTTP reason phrase is used as-is, so a 401 "Unauthorized" reply becomes
        // TextValue("Unauthorized", 401).
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseVerificationResponse(MainViewModel viewModel, Response<VerificationResponse> response) {
        if (response.isSuccessful()) {
            VerificationResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseStatusResponse(MainViewModel viewModel, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            StatusResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // Here too an empty reason phrase selects the localized something_went_wrong string.
        String errorMsg = TextUtils.isEmpty(response.message()) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    // Maps a failure to a user-facing message and reports it to Crashlytics.
    public static final String exceptionMessage(MainViewModel viewModel, Exception t) {
        String msg;
        // ConnectException is an IOException, so it is tested first to keep its more specific
        // message.
        if (t instanceof ConnectException) {
            msg = viewModel.application.getString(R.string.internet_connection);
        } else if (t instanceof IOException) {
            msg = viewModel.application.getString(R.string.network_failure);
        } else {
            msg = viewModel.application.getString(R.string.something_went_wrong);
        }
        // Recording happens whichever branch ran. Callers such as SubmitListCoroutine may ignore
        // the returned text and rely only on this side effect.
        FirebaseCrashlytics.getInstance().recordException(t);
        return msg;
    }

    public static final TaggedValue parsePaytmResponse(MainViewModel viewModel, Response<PaytmInitiateTxnResponse> response) {
        if (response.isSuccessful()) {
            PaytmInitiateTxnResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // A 2xx reply with no body still maps to a TextValue, so callers must check the value's
        // type, not the code.
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    /**
     * Behaves exactly like parseStatusResponse for the same StatusResponse type, so either one
     * gives the same result for the same reply.
     */
    public static final TaggedValue parseStatusUpdateResponse(MainViewModel viewModel, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            StatusResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseListResponse(MainViewModel viewModel, Response response) {
        if (response.isSuccessful()) {
            // Unlike the list parsers in the other view models, this accepts any List
            // implementation. A null body passes the cast and is reported as an error below.
            List items = (List) response.body();
            if (items != null) {
                return new ObjectValue(items, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseOrdersResponse(MainViewModel viewModel, Response<OrdersResponse> response) {
        if (response.isSuccessful()) {
            OrdersResponse res = response.body();
            if (res != null) {
                // counts successfully loaded order responses
                viewModel.ordersFetched++;
                return new ObjectValue(res, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseProfileResponse(MainViewModel viewModel, Response<UserResponse> response) {
        if (response.isSuccessful()) {
            UserResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    /**
     * parseProfileResponse and parseAccountResponse match parseUserResponse exactly on the same
     * UserResponse type, so a change to the handling in one should be mirrored in the others to
     * keep results consistent.
     */
    public static final TaggedValue parseAccountResponse(MainViewModel viewModel, Response<UserResponse> response) {
        if (response.isSuccessful()) {
            UserResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }
}
