/*
 * Receives the events of each WebSocket that doSocketConnect opens and connects them to the shared
 * state in RequestUtil. onOpen stores the socket, resends lastRequest when the connection was
 * opened with resendPending and resets the retry counter. onMessage passes each text frame to the
 * current callback. onFailure hands recovery to SocketFailureJob on the IO dispatcher. onClosing
 * only logs.
 */
package app.lifecycle;

import android.text.TextUtils;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import app.Decryptor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class SocketListener extends WebSocketListener {
    /**
     * Fixed per connection by doSocketConnect: true for reconnects and retried logins, false for a
     * fresh login.
     */
    public final boolean resendPending;

    public SocketListener(boolean resendPending) {
        this.resendPending = resendPending;
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + code + "  " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + (response == null ? null : Integer.valueOf(response.code())) + "  " + t.getMessage());
        // Reconnect handling runs in a new IO scope so the delay in SocketFailureJob does not
        // block the socket's thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocketFailureJob(t, response, null));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + text);
        // The callback is read on each message, so frames go to whichever caller last called
        // sendMessage, or nowhere after reset().
        Function1<String, Unit> callback = RequestUtil.INSTANCE.getCallback();
        if (callback != null) {
            callback.invoke(text);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        boolean hasPending = true;
        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + response);
        // The socket becomes visible to sendMessage only from this point on.
        RequestUtil.setSocket(webSocket);
        if (resendPending) {
            Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
            // An empty lastRequest, as after reset(), means there is nothing to resend.
            if (TextUtils.isEmpty(RequestUtil.getLastRequest())) {
                hasPending = false;
            }
            // resend the request that was pending when the connection dropped
            if (hasPending) {
                Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + RequestUtil.getLastRequest());
                WebSocket socket = RequestUtil.getSocket();
                if (socket != null) {
                    socket.send(RequestUtil.getLastRequest());
                }
            }
        }
        // A successful open resets the counter, so SocketFailureJob can again reconnect up to
        // MAX_RETRY times.
        RequestUtil.setRetryCount(0);
    }
}
