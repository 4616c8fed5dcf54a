/*
 * One Runnable class carries many unrelated jobs, and run picks the job by the integer type:
 * service disconnects, queueing work on and initializing an upload service, setting an event
 * interceptor, task continuation and listener delivery, completing a task from a Callable,
 * refreshing a sign-in token, background crash-reporting setup, advancing a view pager, and hiding
 * a view. The constructors only store type, target and argument, apart from the app-name check for
 * type 11. Each branch casts target and argument to the types it expects, so a mismatch only
 * surfaces at run time as a ClassCastException.
 */
package app.events;

import android.content.ComponentName;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bridge.EventInterceptorBridge;
import callbacks.CallbackAdapter;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzam;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import concurrent.DirectExecutor;
import easypay.appinvoke.actions.d_2;
import easypay.appinvoke.actions.l_2;
import tasks.ContinuationListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import tasks.TaskContinuationListener;
import tasks.TaskErrorHandler;
import com.google.android.gms.tasks.RuntimeExecutionException;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import app.home.ui.AmazonCategoryAdapter;
import util.AppHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

// The meaning of target and argument depends on type.
public final class TaskRunnable implements Runnable {
    /**
     * Types 0 to 15 have their own branch; any other value, negative ones included, runs the
     * default branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * The app name is checked as non-empty when the object is built, so the lookup by name in run
     * never sees an empty string.
     */
    public TaskRunnable(zzam tokenRefresher, String appName) {
        this.type = 11;
        this.target = tokenRefresher;
        Preconditions.checkNotEmpty(appName);
        this.argument = appName;
    }

    public final void run() {
        int type = this.type;
        switch (type) {
            case 0:
                ServiceClient.handleDisconnect(((ServiceConnectionHandler) this.target).client, (ComponentName) this.argument);
                return;
            case 1:
                // The argument is the service and the target the queued runnable, matching the
                // type-1 constructor. ensureReady runs first, then the worker-thread check, and
                // the pending list is created on first use before processPending drains it.
                UploadService uploadService = (UploadService) this.argument;
                uploadService.ensureReady();
                Runnable runnable = (Runnable) this.target;
                uploadService.getScheduler().checkOnWorkerThread();
                if (uploadService.pendingRunnables == null) {
                    uploadService.pendingRunnables = new ArrayList();
                }
                uploadService.pendingRunnables.add(runnable);
                uploadService.processPending();
                return;
            case 2:
                // Builds the service's parts in a fixed order, each one created, initialized and
                // then stored on the service: helper, event store, the metadata store handed to
                // the config (it must be non-null), preferences, filter processor, proto helper,
                // session tracker and uploader.
                UploadService service = (UploadService) this.target;
                service.getScheduler().checkOnWorkerThread();
                service.helper = new ServiceHelper(service);
                EventStore eventStore = new EventStore(service);
                eventStore.initialize();
                service.eventStore = eventStore;
                MeasurementConfig config = service.getConfig();
                MetadataStore metadataStore = service.metadataStore;
                Preconditions.checkNotNull(metadataStore);
                config.metadataStore = metadataStore;
                UploadPreferences preferences = new UploadPreferences(service);
                preferences.initialize();
                service.preferences = preferences;
                FilterProcessor filterProcessor = new FilterProcessor(service);
                filterProcessor.initialize();
                service.filterProcessor = filterProcessor;
                ProtoHelper protoHelper = new ProtoHelper(service, 1);
                protoHelper.initialize();
                service.protoHelper = protoHelper;
                SessionTracker sessionTracker = new SessionTracker(service);
                sessionTracker.initialize();
                service.sessionTracker = sessionTracker;
                service.uploader = new EventUploader(service);
                // A count mismatch is only logged; initialized is set to true regardless.
                if (service.componentsInitialized != service.componentsExpected) {
                    service.getLogger().errorChannel.log(service.componentsInitialized, service.componentsExpected, "Not all upload components initialized");
                }
                service.initialized = true;
                service.getScheduler().checkOnWorkerThread();
                EventStore store = service.eventStore;
                UploadService.checkComponent(store);
                store.warmUp();
                // Zero means the first-start time was never written, so it is set once to the
                // current time and kept on later runs.
                if (service.preferences.initTimestamp.get() == 0) {
                    LongPreference timestamp = service.preferences.initTimestamp;
                    ((DefaultClock) service.getClock()).getClass();
                    timestamp.set(System.currentTimeMillis());
                }
                service.startProcessing();
                return;
            case 3:
                EventRecorder recorder = ((AppMeasurementDynamiteService) this.target).measurementService.eventRecorder;
                MeasurementService.ensureInitialized(recorder);
                EventInterceptorBridge interceptor = (EventInterceptorBridge) this.argument;
                recorder.checkOnWorkerThread();
                recorder.checkInitialized();
                // A null argument skips the check and always clears the interceptor; a non-null
                // one may replace only no interceptor or itself, otherwise checkState throws.
                if (interceptor != null) {
                    EventInterceptor current = recorder.interceptor;
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                recorder.interceptor = interceptor;
                return;
            case 4:
                // A canceled source task cancels the result task without running the continuation.
                if (((TaskImpl) this.argument).canceled) {
                    ((ContinuationListener) this.target).resultTask.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationListener) this.target).continuation.continueWith((Task) this.argument);
                } catch (RuntimeExecutionException e) {
                    // The wrapper is unwrapped when its cause is an Exception, so the result task
                    // fails with the original error rather than the RuntimeExecutionException.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener) this.target).resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationListener) this.target).resultTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationListener) this.target).resultTask.setException(e);
                    return;
                }
                ((ContinuationListener) this.target).resultTask.setResult(result);
                return;
            case 5:
                ContinuationListener continuationListener = (ContinuationListener) this.target;
                Task task;
                try {
                    // Here the continuation returns a Task whose outcome is forwarded: a null
                    // return fails the chain with a NullPointerException, otherwise the listener
                    // is attached for success and failure and enqueued on that task.
                    task = (Task) continuationListener.continuation.continueWith((Task) this.argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationListener.resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationListener.resultTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    continuationListener.resultTask.setException(e);
                    return;
                }
                if (task == null) {
                    continuationListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    DirectExecutor executor = TaskExecutors.immediateExecutor;
                    task.addOnSuccessListener(executor, continuationListener);
                    task.addOnFailureListener(executor, continuationListener);
                    TaskImpl continuationTask = (TaskImpl) task;
                    continuationTask.listenerQueue.enqueue(new TaskContinuationListener(executor, continuationListener));
                    // Runs after the enqueue, so the queued entry is already present when the
                    // flush runs.
                    continuationTask.flushIfComplete();
                    return;
                }
            case 6:
                // The listener is read and called under the owner's lock, so a listener set to
                // null under the same lock is not called afterwards.
                synchronized (((TaskContinuationListener) this.target).owner) {
                    if (((TaskContinuationListener) this.target).listener != null) {
                        ((OnCompleteListener) ((TaskContinuationListener) this.target).listener).onComplete((Task) this.argument);
                    }
                }
                return;
            case 7:
                Object failureTarget = this.target;
                synchronized (((TaskContinuationListener) failureTarget).owner) {
                    if (((TaskContinuationListener) failureTarget).listener != null) {
                        Exception exception = ((Task) this.argument).getException();
                        // A failure delivery needs a non-null exception from the task;
                        // checkNotNull throws otherwise.
                        Preconditions.checkNotNull(exception);
                        ((OnFailureListener) ((TaskContinuationListener) failureTarget).listener).onFailure(exception);
                    }
                }
                return;
            case 8:
                Object successTarget = this.target;
                synchronized (((TaskContinuationListener) successTarget).owner) {
                    if (((TaskContinuationListener) successTarget).listener != null) {
                        ((OnSuccessListener) ((TaskContinuationListener) successTarget).listener).onSuccess(((Task) this.argument).getResult());
                    }
                }
                return;
            case 9:
                TaskContinuationListener taskContinuationListener = (TaskContinuationListener) this.target;
                Task nextTask;
                try {
                    // The owner is cast to SuccessContinuation and given the source task's result.
                    nextTask = (Task) ((SuccessContinuation) taskContinuationListener.owner).then(((Task) this.argument).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        taskContinuationListener.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        taskContinuationListener.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    taskContinuationListener.onCanceled();
                    return;
                } catch (Exception e) {
                    taskContinuationListener.onFailure(e);
                    return;
                }
                if (nextTask != null) {
                    DirectExecutor immediateExecutor = TaskExecutors.immediateExecutor;
                    nextTask.addOnSuccessListener(immediateExecutor, taskContinuationListener);
                    nextTask.addOnFailureListener(immediateExecutor, taskContinuationListener);
                    TaskImpl nextTaskImpl = (TaskImpl) nextTask;
                    nextTaskImpl.listenerQueue.enqueue(new TaskContinuationListener(immediateExecutor, taskContinuationListener));
                    nextTaskImpl.flushIfComplete();
                    return;
                }
                taskContinuationListener.onFailure(new NullPointerException("Continuation returned null"));
                return;
            case 10:
                // Completes the task held in argument from the Callable in target. Exceptions are
                // set as they are; any other Throwable, such as an Error, is wrapped in a
                // RuntimeException because setException takes an Exception.
                TaskImpl resultTask = (TaskImpl) this.argument;
                try {
                    resultTask.setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    resultTask.setException(e);
                    return;
                } catch (Throwable th) {
                    resultTask.setException(new RuntimeException(th));
                    return;
                }
            case 11:
                // A forced token refresh starts only while a user is signed in; otherwise nothing
                // happens. The result is handled by a CallbackAdapter built from this runnable
                // with code 15.
                FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance((String) this.argument));
                if (auth.getCurrentUser() != null) {
                    Task accessToken = auth.getAccessToken(true);
                    zzam.zza().e("Token refreshing started");
                    accessToken.addOnCompleteListener(new CallbackAdapter(this, 15));
                    return;
                }
                return;
            case 12:
                ((CrashlyticsCore) this.target).doBackgroundInitialization((SettingsProvider) this.argument);
                return;
            case 13:
                try {
                    // If the Callable returns null, the getClass call throws a
                    // NullPointerException, which the catch below passes to the target's setError
                    // like any other failure.
                    Task returnedTask = (Task) ((Callable) this.argument).call();
                    CallbackAdapter callback = new CallbackAdapter(this, 19);
                    TaskImpl calledTask = (TaskImpl) returnedTask;
                    calledTask.getClass();
                    calledTask.addListener(TaskExecutors.defaultExecutor, callback);
                    return;
                } catch (Exception e) {
                    ((TaskErrorHandler) this.target).setError(e);
                    return;
                }
            case 14:
                ViewPager viewPager = (ViewPager) this.argument;
                int currentItem = viewPager.getCurrentItem();
                PagerAdapter adapter = viewPager.getAdapter();
                int pageCount = 0;
                if (adapter != null) {
                    pageCount = adapter.getCount();
                }
                // Wraps to the first page after the last one: with 4 pages, item 3 gives (3 + 1) %
                // 4 = 0. A pager without pages stays as it is.
                if (pageCount > 0) {
                    viewPager.setCurrentItem((currentItem + 1) % pageCount, true);
                }
                ((AmazonCategoryAdapter) this.target).handler.postDelayed(this, 5000);
                return;
            case 15:
                d_2 actionHandler = (d_2) this.target;
                String action = (String) ((ArrayList) this.argument).get(actionHandler.g.k - 1);
                throw null;
            default:
                // The view is hidden only when the target holds a fragment, that fragment is
                // resumed and it has a view; the argument string goes into the log line.
                l_2 assistHandler = (l_2) this.target;
                Fragment fragment = assistHandler.h;
                if (fragment != null) {
                    if (fragment.isResumed()) {
                        AppHolder.log(this, "Show Log Called :Minimizing Assist:Reason = " + ((String) this.argument));
                        View view = assistHandler.h.getView();
                        if (view != null) {
                            view.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The service goes into argument and the runnable into target, the layout that case 1 casts
     * back.
     */
    public TaskRunnable(UploadService uploadService, Runnable runnable) {
        this.type = 1;
        this.argument = uploadService;
        this.target = runnable;
    }

    public TaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The order parameter is not stored; only the position of argument before target differs from
     * the three-argument constructor.
     */
    public TaskRunnable(Object argument, Object target, int type, int order) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }
}
