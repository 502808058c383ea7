/*
 * Gives subclasses a fragment that is itself a coroutine scope, with its context taken from a main
 * scope created along with the fragment. Coroutines launched from the fragment run under that
 * scope's job until onDestroy cancels them, after the superclass teardown. The view callbacks only
 * check that their arguments are non-null and then defer to Fragment.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.Decryptor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Base fragment with a main coroutine scope that is cancelled in onDestroy. */
public class ScopedFragment extends Fragment implements CoroutineScope {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, Decryptor.decrypt(""));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling through this reaches the field's job because getCoroutineContext returns that
        // scope's context; a null cause means plain cancellation, and the final field is never
        // recreated, so later launches are cancelled at once.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
