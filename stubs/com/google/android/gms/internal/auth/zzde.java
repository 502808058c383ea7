// Stand-in for play-services-auth internals (com.google.android.gms.internal.auth): the optional type zzdf extends.
package com.google.android.gms.internal.auth;

public abstract class zzde<T> {

    public abstract T zza();

    public abstract boolean zzb();
}
