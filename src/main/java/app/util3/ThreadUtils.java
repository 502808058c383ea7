/*
 * Provides a shared cached thread pool for running tasks off the calling thread. Loading the class
 * also starts a background-priority HandlerThread and builds a WorkerHandler on its looper with a
 * shared callback.
 */
package app.util3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.Decryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
  /**
   * A cached pool reuses idle threads and creates new ones without limit, so every submitted task
   * starts at once instead of waiting in a queue.
   */
  public static final ExecutorService executor = Executors.newCachedThreadPool();

  public static Handler.Callback callback;

  public static HandlerThread thread;

  static {
    new HashMap<>();
    new HashMap<>();
    new ArrayList<>();
    new Handler(Looper.getMainLooper());
    callback = new Handler.Callback() {
      @SuppressWarnings("ConstantConditions")
      @Override
      public boolean handleMessage(Message message) {
        int what = message.what;


        // Returning false lets the handler pass the message on to its own handleMessage.
        return false;
      }
    };
    (thread = new HandlerThread(Decryptor.decrypt(""), android.os.Process.THREAD_PRIORITY_BACKGROUND)).start();
    new WorkerHandler(thread.getLooper(),callback);
  }

  public static void execute(@NonNull Runnable runnable) {
    // Tasks run in no set order, and their exceptions end only their own worker thread.
    executor.execute(runnable);
  }



  public static class WorkerHandler extends Handler{
    public WorkerHandler(Looper looper,Handler.Callback callback) {
      super(looper,callback);
    }
  }

}
