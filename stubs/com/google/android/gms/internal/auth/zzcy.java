// Stand-in for play-services-auth internals (com.google.android.gms.internal.auth): the flags context type zzcd extends.
package com.google.android.gms.internal.auth;

import android.content.Context;

public abstract class zzcy {

    public abstract Context zza();

    public abstract zzdg<zzde<zzco>> zzb();
}
