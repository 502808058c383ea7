/*
 * Holds the app's shared connection state for its chat backend as static fields: session and user
 * ids, the open WebSocket, the reply callback, the last sent request and the login and retry
 * flags. login and reTryLogin launch coroutines that call loginGPT. loginGPT posts the device hash
 * through requestLogin, stores the returned ids, publishes the user through LoginGptJob and opens
 * the socket with doSocketConnect. sendMessage builds a JSON request from a system prompt and
 * recent history, remembers it in lastRequest and sends it over the socket. SocketListener and
 * SocketFailureJob read and write these same fields to deliver replies, resend pending requests
 * and reconnect.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.ChatApp;
import com.we.chatbird.request.bean.MsgDetailBean;
import com.we.chatbird.request.bean.MsgRequestBean;

import app.Decryptor;
import app.chat.repository.ChatRepository;
import app.hash.SignatureUtil;
import app.lifecycle.bean.ApiResponse;
import app.lifecycle.bean.UserInfo;
import app.mission2.MissionManager;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.util3.DeviceInfo;
import app.util3.JsonUtils;
import app.util3.PrefsStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RequestUtil {
    public static final RequestUtil INSTANCE = new RequestUtil();

    /**
     * Sent as a header on socket and session requests; filled from the login response.
     */
    public static String sessionId = "";
    /**
     * Filled from the login response's passcode field and signed together with the timestamp in
     * doSocketConnect.
     */
    public static String userId = "";
    /**
     * Receives every text frame in SocketListener.onMessage and the failure text in
     * failWithCallback; reset() sets it to null.
     */
    public static Function1<? super String, Unit> callback;
    /**
     * Set only by SocketListener.onOpen and cleared by SocketFailureJob; sendMessage drops the
     * send while it is null.
     */
    public static WebSocket socket;
    /**
     * Counts socket reconnects since the last successful open; onOpen and reset() set it back to
     * 0.
     */
    public static int retryCount;
    /**
     * Limits both socket reconnects in SocketFailureJob and the history window in sendMessage.
     */
    public static final int MAX_RETRY = 5;
    /**
     * JSON of the most recent message; kept even when no socket is open, so onOpen can resend it
     * when resendPending is true.
     */
    public static String lastRequest = "";
    /**
     * Time in milliseconds when SocketFailureJob last reconnected, used to space reconnects at
     * least ten seconds apart.
     */
    public static long lastConnectTime;
    /**
     * True while a login started by ReTryLoginAttempt is in flight, so a second attempt does not
     * start in parallel.
     */
    public static boolean connecting;
    /**
     * Cleared at the start of every loginGPT call and set only after the login response has been
     * parsed, or by disconnect.
     */
    public static boolean loggedIn;

    public static final void access$doSocketConnect(RequestUtil requestUtil, boolean resendPending) {
        requestUtil.doSocketConnect(resendPending);
    }

    public static final Object access$loginGPT(RequestUtil requestUtil, Context context, boolean retry, Continuation continuation) {
        return requestUtil.loginGPT(context, retry, continuation);
    }

    /**
     * Bit 2 of the mask marks retry as not given, in which case it defaults to false.
     */
    public static Object loginGPT$default(RequestUtil requestUtil, Context context, boolean retry, Continuation continuation, int mask, Object marker) {
        return requestUtil.loginGPT(context, (mask & 2) != 0 ? false : retry, continuation);
    }

    /**
     * Bit 2 of the mask marks reconnect as not given, in which case it defaults to false.
     */
    public static void reTryLogin$default(RequestUtil requestUtil, Context context, boolean reconnect, int mask, Object marker) {
        requestUtil.reTryLogin(context, (mask & 2) != 0 ? false : reconnect);
    }

    /**
     * The callback is stored before the ads check, so replies and failures reach it even when the
     * call only shows the VIP tip.
     */
    public final void sendMessage(String message, List<QuickReplyGroup> history, boolean ads, Function1<? super String, Unit> replyCallback) {
        try {
            callback = replyCallback;
            if (ads) {
                ChatRepository.INSTANCE.sendVipTipMsg();
                return;
            }
            MsgRequestBean msgRequestBean = new MsgRequestBean(null, 0.0f, null, 7, null);
            MsgDetailBean msgDetailBean = new MsgDetailBean(null, null, 3, null);
            msgDetailBean.setRole(Decryptor.decrypt(""));
            Application application = ChatApp.Companion.getApp();
            String systemPrompt = application == null ? null : application.getString(R.string.gw);
            // If the application object is not available, this throws; the catch below then
            // reports the failure through the callback.
            Objects.requireNonNull(systemPrompt);
            msgDetailBean.setContent(systemPrompt);
            msgRequestBean.getMessages().add(msgDetailBean);

            // only the latest MAX_RETRY + 1 entries before the last one are sent as history
            int nextIndex = 0;
            for (QuickReplyGroup it : history) {
                int index = nextIndex++;
                boolean skipFirst = index == 0 && it.getLevel() == 2;
                int minIndex = history.size() - MAX_RETRY - 1;
                if (skipFirst ? (index > 0 && index >= minIndex && index < history.size() - 1) : (index >= minIndex && index < history.size() - 1)) {
                    MsgDetailBean historyBean = new MsgDetailBean(null, null, 3, null);
                    QuickReplyConfig quickReplyConfig = it.getItem();
                    // Entries without a config item are skipped, so fewer history messages than
                    // the window allows may be added.
                    if (quickReplyConfig != null) {
                        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + index + "  " + (quickReplyConfig == null ? null : Integer.valueOf(quickReplyConfig.getType())) + "  " + (quickReplyConfig == null ? null : quickReplyConfig.getText()));
                        // Types 1 and 0 get different roles; any other type keeps the role the
                        // bean was constructed with.
                        if (quickReplyConfig.getType() == 1) {
                            historyBean.setRole(Decryptor.decrypt(""));
                        } else if (quickReplyConfig.getType() == 0) {
                            historyBean.setRole(Decryptor.decrypt(""));
                        }
                        historyBean.setContent(quickReplyConfig.getText());
                        msgRequestBean.getMessages().add(historyBean);
                    }
                }
            }
            msgRequestBean.setCurrentMsg(message);
            msgRequestBean.setTemperature(1.0f);
            String json = JsonUtils.toJson(msgRequestBean);
            // Stored before the socket check, so a message sent while disconnected is still
            // available for resending once a socket opens.
            lastRequest = json;
            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + message + "  " + lastRequest);
            WebSocket webSocket = socket;
            if (webSocket == null) {
                return;
            }
            webSocket.send(String.valueOf(lastRequest));
        } catch (Exception e) {
            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + e.getMessage() + "   " + e);
            // The catch covers JSON building and sending, so any exception here also clears the
            // callback through reset().
            failWithCallback();
        }
    }

    public final void setUserId(String userId) {
        RequestUtil.userId = userId;
    }

    public final void setSessionId(String sessionId) {
        RequestUtil.sessionId = sessionId;
    }

    /**
     * Notifies the current callback once, then clears it through reset(), so later socket text
     * frames are not delivered to that caller.
     */
    public final void failWithCallback() {
        Function1 listener = callback;
        if (listener != null) {
            listener.invoke(Decryptor.decrypt(""));
        }
        reset();
    }

    /**
     * Only cancels the socket; the socket field is cleared by the failure path, not here.
     */
    public final void disconnect() {
        WebSocket webSocket = socket;
        if (webSocket != null) {
            webSocket.cancel();
        }
        MissionManager.INSTANCE.setReady(true);
        loggedIn = true;
    }

    public final void doSocketConnect(boolean resendPending) {
        // The timestamp is in seconds and is used both as a header and as input to the signature,
        // so both values always match.
        long stamp = System.currentTimeMillis() / 1000;
        Request.Builder builder = new Request.Builder();
        builder.url(Decryptor.decrypt(""));
        builder.header(Decryptor.decrypt(""), sessionId);
        builder.header(Decryptor.decrypt(""), userId);
        builder.header(Decryptor.decrypt(""), String.valueOf(stamp));
        builder.header(Decryptor.decrypt(""), SignatureUtil.INSTANCE.shortHash(userId, stamp));
        Request request = builder.build();

        Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + sessionId);
        // resendPending tells onOpen whether to resend lastRequest once this connection opens.
        WebSocketListener listener = new SocketListener(resendPending);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Each connect builds a new client with 30-minute timeouts; nothing here keeps the client,
        // so the socket is reached only through SocketListener storing it.
        clientBuilder.connectTimeout(30L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(30L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(30L, TimeUnit.MINUTES);
        OkHttpClient client = clientBuilder.build();

        // The socket returned here is not kept; RequestUtil.socket is set only when onOpen fires.
        client.newWebSocket(request, listener);
    }

    public final Function1<String, Unit> getCallback() {
        return (Function1<String, Unit>) callback;
    }

    /**
     * Runs a blocking GET on the calling thread and resumes the continuation before reading its
     * result, so the call returns the body directly. The result is an empty string on a non-200
     * status or any exception, and null if the 200 response has no body.
     */
    public final Object fetchSession(Continuation<? super String> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(SignatureUtil.INSTANCE.sessionUrl(INSTANCE.getSessionId(), INSTANCE.getUserId()));
            builder.get();
            builder.header(Decryptor.decrypt(""), INSTANCE.getSessionId());
            builder.header(Decryptor.decrypt(""), INSTANCE.getUserId());
            Request request = builder.build();
            Response response = client.newCall(request).execute();
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String result = body == null ? null : body.string();
                cancellableContinuationImpl.resumeWith(result);
            } else {
                response.close();
                cancellableContinuationImpl.resumeWith("");
            }
        } catch (Exception e) {
            cancellableContinuationImpl.resumeWith("");
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void login(Context context) {
        // Each call creates a new IO scope, so the launched job is not tied to any caller's
        // lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginJob(context, null));
    }

    public final Object loginGPT(Context context, boolean retry, Continuation<? super Unit> continuation) {
        // keeps the state of this suspend call while the login request is running
        @DebugMetadata(c = "com.we.chatbird.request.RequestUtil", f = "RequestUtil.kt", l = {126}, m = "loginGPT")
        final class LoginGptContinuation extends ContinuationImpl {
            public Object owner;
            public boolean reconnect;
            public Object result;
            public int label;

            public LoginGptContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                result = obj;
                this.label |= Integer.MIN_VALUE;
                return RequestUtil.access$loginGPT(RequestUtil.this, null, false, this);
            }
        }
        LoginGptContinuation loginState;
        // A resumed call arrives with its own state object flagged by the sign bit; the flag is
        // removed before use. Any other continuation is the caller's, so a fresh state object
        // wraps it.
        if (continuation instanceof LoginGptContinuation && (((LoginGptContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            loginState = (LoginGptContinuation) continuation;
            loginState.label -= Integer.MIN_VALUE;
        } else {
            loginState = new LoginGptContinuation(continuation);
        }
        Object result = loginState.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (loginState.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                // Cleared before the request, so ReTryLoginJob and ReTryLoginAttempt see no active
                // login until this response has been parsed.
                loggedIn = false;
                // A fresh login drops the callback, pending request and retry count; a retry keeps
                // them so the pending message can be resent.
                if (!retry) {
                    reset();
                }
                // The device hash is both part of the login URL and the POST body.
                String deviceHash = DeviceInfo.getDeviceHash(context);
                String loginUrl = SignatureUtil.INSTANCE.loginUrl(deviceHash);
                loginState.owner = this;
                // retry is saved in the state object because it is needed again after resuming, to
                // decide whether the socket resends the pending request.
                loginState.reconnect = retry;
                loginState.label = 1;
                result = requestLogin(loginUrl, deviceHash, loginState);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Restores retry from the state object; the parameter values passed on resume are
                // placeholders.
                retry = loginState.reconnect;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        String responseString = (String) result;
        Log.e(Decryptor.decrypt(""), Decryptor.decrypt(""));
        // An empty response, from a non-200 status or a failed request, ends the login with
        // loggedIn still false and only connecting cleared.
        if (TextUtils.isEmpty(responseString)) {
            connecting = false;
            return Unit.INSTANCE;
        }
        if (responseString != null) {
            try {
                // Any exception from parsing or from a missing data object is handled below by
                // clearing connecting and notifying the callback.
                UserInfo userInfo = JsonUtils.fromJson(responseString, ApiResponse.class).getData();
                INSTANCE.setSessionId(userInfo.getId());
                INSTANCE.setUserId(userInfo.getPasscode());
                // Both tokens are then overridden by non-empty names stored in PrefsStore;
                // otherwise the session token keeps its parsed value.
                userInfo.setRefreshToken(Decryptor.decrypt(""));
                if (!TextUtils.isEmpty(PrefsStore.getInstance().getName())) {
                    String name = PrefsStore.getInstance().getName();
                    userInfo.setSessionToken(name);
                }
                if (!TextUtils.isEmpty(PrefsStore.getInstance().getAltName())) {
                    String altName = PrefsStore.getInstance().getAltName();
                    userInfo.setRefreshToken(altName);
                }
                connecting = false;
                loggedIn = true;
                // The user is handed to the chat session on the main dispatcher, while this method
                // goes on to open the socket.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginGptJob(userInfo, null));
                // The socket is opened only when both ids from the response are non-empty; retry
                // becomes resendPending.
                if (!TextUtils.isEmpty(INSTANCE.getSessionId()) && !TextUtils.isEmpty(INSTANCE.getUserId())) {
                    INSTANCE.doSocketConnect(retry);
                }
            } catch (Exception e) {
                Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + e.getMessage());
                connecting = false;
                INSTANCE.failWithCallback();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * POSTs data to url on the calling thread and resumes before reading the result, so the body
     * is returned directly. The result is an empty string on a non-200 status or an exception, and
     * null if the body is missing.
     */
    public final Object requestLogin(String url, String data, Continuation<? super String> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        try {
            OkHttpClient client = new OkHttpClient();
            RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.get(Decryptor.decrypt("")), data);
            Request.Builder builder = new Request.Builder();
            builder.post(requestBody);
            builder.url(url);
            Response response = client.newCall(builder.build()).execute();
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String result = body == null ? null : body.string();
                cancellableContinuationImpl.resumeWith(result);
            } else {
                response.close();
                cancellableContinuationImpl.resumeWith("");
            }
        } catch (Exception e) {
            // Only the exception path clears connecting here; on a non-200 status loginGPT clears
            // it after seeing the empty result.
            setConnecting(false);
            cancellableContinuationImpl.resumeWith("");
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final void reTryLogin(Context context, boolean reconnect) {
        // The retry job is launched on the main dispatcher; the login attempts and delays inside
        // it switch to IO.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReTryLoginJob(reconnect, context, null));
    }

    /**
     * Leaves sessionId, userId, the socket and the login flags untouched.
     */
    public final void reset() {
        retryCount = 0;
        lastRequest = "";
        callback = null;
    }

    public static final long getLastConnectTime() {
        return lastConnectTime;
    }

    public static final boolean isLoggedIn() {
        return loggedIn;
    }

    public static final boolean isConnecting() {
        return connecting;
    }

    public static final WebSocket getSocket() {
        return socket;
    }

    public static final int getRetryCount() {
        return retryCount;
    }

    public static final String getLastRequest() {
        return lastRequest;
    }

    public static final void setLastConnectTime(long lastConnectTime) {
        RequestUtil.lastConnectTime = lastConnectTime;
    }

    public static final void setConnecting(boolean connecting) {
        RequestUtil.connecting = connecting;
    }

    public static final void setSocket(WebSocket webSocket) {
        socket = webSocket;
    }

    public static final void setRetryCount(int retryCount) {
        RequestUtil.retryCount = retryCount;
    }
}
