/*
 * Holds one list result and turns a Retrofit reply whose body is a list into either an ObjectValue
 * with the list and HTTP code or a TextValue error message.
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

import java.util.ArrayList;

import retrofit2.Response;

import tube.boost.social.media.R;

public final class ItemsViewModel extends ViewModel {

    public final Application application;
    public final WebRepository repository;
    public final MutableLiveData itemsResult = new MutableLiveData();

    public ItemsViewModel(Application app,WebRepository repo) {
        super();
        this.application = app;
        this.repository = repo;
    }

    public static final TaggedValue parseItemsResponse(ItemsViewModel viewModel, Response response) {
        if (response.isSuccessful()) {
            // The raw cast needs the body to be an ArrayList at runtime. A null body passes the
            // cast and is handled below, while a body of any other type throws ClassCastException
            // here.
            ArrayList items = (ArrayList) response.body();
            if (items != null) {
                return new ObjectValue(items, response.code());
            }
        }
        String errorMsg = (TextUtils.isEmpty(response.message())) ? viewModel.application.getString(R.string.something_went_wrong) : response.message();
        return new TextValue(errorMsg, response.code());
    }
}
