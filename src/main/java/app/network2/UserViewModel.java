/*
 * Holds the result of a user request and turns its Retrofit reply into an ObjectValue with the
 * UserResponse and HTTP code, or a TextValue error message.
 */
package app.network2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import com.priverex.boost.model.UserResponse;

import app.repository.ApiRepository;
import retrofit2.Response;

import tube.boost.social.media.R;

public final class UserViewModel extends ViewModel {

    public final ApiRepository repository;
    public final Application application;
    public final MutableLiveData userResult = new MutableLiveData();

    public UserViewModel(Application app, ApiRepository repo) {
        this.application = app;
        this.repository = repo;
    }

    public static final TaggedValue parseUserResponse(UserViewModel viewModel, Response<UserResponse> response) {
        if (response.isSuccessful()) {
            UserResponse res = response.body();
            if (res != null) {
                return new ObjectValue(res, response.code());
            }
        }
        // A 2xx reply with a null body also ends here. When the reason phrase is empty, as with
        // many HTTP/2 replies, the localized something_went_wrong text is used.
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }
}
