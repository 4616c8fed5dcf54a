/*
 * Runs as a coroutine body that posts a prepared list to MainViewModel.productDetailsResult when
 * the device is online. Any exception is recorded through MainViewModel.exceptionMessage, whose
 * returned text is discarded.
 */
package app.network2;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final ArrayList list;

    public SubmitListCoroutine(MainViewModel mainViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying over the same
        // view model and list.
        return new SubmitListCoroutine(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubmitListCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // Without a network, nothing is handed to productDetailsResult and no error is recorded.
            if (AppUtils.isNetworkAvailable()) {
                // postValue works off the main thread and delivers on it, and of several quick
                // posts only the last reaches observers.
                this.viewModel.productDetailsResult.postValue(this.list);
            }
        } catch (Exception e) {
            MainViewModel.exceptionMessage(this.viewModel, e);
        }
        return Unit.INSTANCE;
    }
}
