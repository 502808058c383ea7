/*
 * Implements OkHttp's WebSocket with no network behind it. Tests read sent and cancelled to see
 * what the code under test did with the socket.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

/** A test socket: keeps what is sent on it and whether it was cancelled. */
public class RecordingSocket implements WebSocket {
    public final List<String> sent = new ArrayList<>();
    public boolean cancelled;

    @Override
    public Request request() {
        // A new Request for a local URL is built on each call, so callers that read the request
        // always get one.
        return new Request.Builder().url("http://localhost/").build();
    }

    @Override
    public long queueSize() {
        return 0;
    }

    @Override
    public boolean send(String text) {
        // ArrayList.add returns true, so every text frame counts as accepted.
        return sent.add(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        // Binary frames are refused and not recorded.
        return false;
    }

    @Override
    public boolean close(int code, String reason) {
        // close reports success but neither records anything nor sets cancelled.
        return true;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
