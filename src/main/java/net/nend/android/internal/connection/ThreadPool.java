/*
 * Process-wide singleton that owns one cached thread pool, built when the class loads;
 * VideoClient.fetch submits its downloads to getExecutor.
 */
package net.nend.android.internal.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for the SDK's network and disk work.
 */
public class ThreadPool {
    private static final ThreadPool instance = new ThreadPool();
    /**
     * A cached pool starts a new thread when all are busy and reuses idle ones, so tasks do not
     * queue behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static ThreadPool getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return this.executor;
    }
}
