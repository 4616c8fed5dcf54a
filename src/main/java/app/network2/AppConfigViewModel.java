/*
 * Holds the live results for the app-config and token requests and turns each raw Retrofit reply
 * into a tagged result. The two static parsers share one shape. A 2xx reply with a non-null body
 * becomes an ObjectValue holding the body and the HTTP code. Anything else becomes a TextValue
 * holding the server's reason phrase or, when that is empty, the localized something_went_wrong
 * text. The view model is passed in only so the parsers can reach its Application for that string.
 */
package app.network2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import com.priverex.boost.model.AppConfigResponse;
import com.priverex.boost.model.TokenResponse;

import app.repository.ApiRepository;
import retrofit2.Response;

import tube.boost.social.media.R;

public final class AppConfigViewModel extends ViewModel {

    public final Application application;
    public final ApiRepository repository;
    public final MutableLiveData configResult = new MutableLiveData();
    public final MutableLiveData tokenResult = new MutableLiveData();

    public AppConfigViewModel(Application app,ApiRepository repo) {
        this.application = app;
        this.repository = repo;
    }

    public static final TaggedValue parseConfigResponse(AppConfigViewModel viewModel, Response<AppConfigResponse> response) {
        if (response.isSuccessful()) {
            AppConfigResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // A success with a null body also lands here, so a 204 reply with reason "No Content"
        // yields TextValue("No Content", 204).
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }

    public static final TaggedValue parseTokenResponse(AppConfigViewModel viewModel, Response<TokenResponse> response) {
        if (response.isSuccessful()) {
            TokenResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }
}
