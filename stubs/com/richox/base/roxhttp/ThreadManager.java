// Stand-in for the RichOX base SDK (com.richox.base): runs tasks on background threads.
package com.richox.base.roxhttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "richox-task");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
