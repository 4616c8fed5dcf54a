package app.network2;

import java.util.ArrayList;

import app.util.AppUtils;
import b9.a_2;
import i9.i_2;
import m9.e_2;
import o9.f_2;
import s9.p_2;

public final class SubmitListCoroutine extends f_2 implements p_2 {
    public final MainViewModel viewModel;
    public final ArrayList list;

    public SubmitListCoroutine(MainViewModel mainViewModel, ArrayList arrayList, e_2 continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
        this.list = arrayList;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Every run gets a new instance bound to the same view model and list. The scope argument
        // is not used.
        return new SubmitListCoroutine(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object a(Object coroutineScope, Object continuation) {
        return ((SubmitListCoroutine) create(coroutineScope, (e_2) continuation)).invokeSuspend(i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.S(obj);
        try {
            // Without a network, nothing is handed to logoutResult and no error is recorded.
            if (AppUtils.isNetworkAvailable()) {
                this.viewModel.logoutResult.h(this.list);
            }
        } catch (Exception e) {
            // The returned message is dropped; only the Crashlytics report from this call has an
            // effect.
            MainViewModel.exceptionMessage(this.viewModel, e);
        }
        return i_2.a;
    }
}
