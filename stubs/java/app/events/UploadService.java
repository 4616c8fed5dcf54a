/*
 * Stand-in for play-services-measurement's internal upload service (the copied app.events code
 * names it UploadService) with the parts the copy sets up: a worker thread (getScheduler()), the
 * runnables waiting for it, its components and their count, a logger and a clock. There is no
 * measurement back end here: it uploads nothing.
 */
package app.events;

import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

import components.ServiceComponent;

public class UploadService extends MeasurementService {
    public List<Runnable> pendingRunnables;
    public ServiceHelper helper;
    public EventStore eventStore;
    public MetadataStore metadataStore = new MetadataStore();
    public UploadPreferences preferences;
    public FilterProcessor filterProcessor;
    public ProtoHelper protoHelper;
    public SessionTracker sessionTracker;
    public EventUploader uploader;
    public int componentsInitialized;
    public int componentsExpected;
    public boolean initialized;

    private final Scheduler scheduler = new Scheduler();
    private final ServiceLogger logger = new ServiceLogger();

    public void ensureReady() {
        scheduler.start();
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public static void checkComponent(ServiceComponent component) {
        ensureInitialized(component);
    }

    /** Runs the runnables waiting for the service, in order, on the worker thread. */
    public void processPending() {
        scheduler.checkOnWorkerThread();
        if (!initialized || pendingRunnables == null) {
            return;
        }
        List<Runnable> waiting = new ArrayList<>(pendingRunnables);
        pendingRunnables.clear();
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    public void startProcessing() {
        processPending();
    }

    /** The service's worker thread. */
    public static final class Scheduler {
        private HandlerThread thread;

        synchronized void start() {
            if (thread == null) {
                thread = new HandlerThread("Measurement Worker");
                thread.start();
            }
        }

        public synchronized HandlerThread thread() {
            start();
            return thread;
        }

        public void checkOnWorkerThread() {
            if (Thread.currentThread() != thread()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** The service's log channels. */
    public static final class ServiceLogger {
        public final Channel errorChannel = new Channel(Log.ERROR);
        public final Channel warningChannel = new Channel(Log.WARN);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
