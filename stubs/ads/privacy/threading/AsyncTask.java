// Stand-in for the Yahoo Mobile SDK core (no ad server): a task to post to a thread.
package ads.privacy.threading;

public abstract class AsyncTask implements Runnable {

    @Override
    public abstract void run();
}
