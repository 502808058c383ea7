// Stand-in for play-services-auth internals (com.google.android.gms.internal.auth): the supplier type zzdh and zzdi implement.
package com.google.android.gms.internal.auth;

public interface zzdg<T> {

    T zza();
}
