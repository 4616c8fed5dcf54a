package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.repository.ApiRepository;
import app.result.ObjectValue;
import app.result.TextValue;
import boost.server.ServerRule;
import checks.CheckUtilsKt;
import com.priverex.boost.model.PanelServices;
import com.priverex.boost.utility.MainApplication;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Home tab's services list, as HomeFragment asks for it, through MainViewModel. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private MainViewModel viewModel() {
        ViewModelFactory factory = new ViewModelFactory(MainApplication.getMyApp(), new ApiRepository());
        // A fresh ViewModelStore per call gives each test its own MainViewModel, none shared
        // between tests.
        return new ViewModelProvider(new ViewModelStore(), factory).get(MainViewModel.class);
    }

    @Test
    public void servicesReachTheHomeLiveData() {
        MainViewModel viewModel = viewModel();
        // The task runs in the view model's own scope, as the Home tab starts it.
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new FetchProfileTask(viewModel, null));

        // await passes over the EmptyValue posted first and returns only once an ObjectValue holds
        // the list.
        List<?> services = (List<?>) ServerRule.await(viewModel.servicesResult, ObjectValue.class).value;
        assertEquals(6, services.size());
        PanelServices first = (PanelServices) services.get(0);
        assertEquals("Instagram Followers", first.getName());
        assertEquals("Instagram", first.getParentCategory());
        assertTrue(first.getParentCategoryIcon().startsWith(server.get().baseUrl()));
    }

    @Test
    public void aServerErrorReachesTheHomeLiveDataAsText() {
        // The failure is set before the view model exists, so its first request already gets the
        // 500.
        server.get().setFailure(500);
        MainViewModel viewModel = viewModel();
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new FetchProfileTask(viewModel, null));

        // The error arrives as a TextValue whose tag is the HTTP reason phrase of the 500, not an
        // exception.
        assertEquals("Internal Server Error", ServerRule.await(viewModel.servicesResult, TextValue.class).tag);
    }
}
