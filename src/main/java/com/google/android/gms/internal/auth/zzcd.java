/*
 * Immutable value that pairs a required Context with a possibly null supplier of zzde<zzco>. It
 * provides value-based equals, hashCode and toString.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

public final class zzcd extends zzcy {

  public final Context zza;
  public final zzdg<zzde<zzco>> zzb;

  public zzcd(Context context, zzdg<zzde<zzco>> hermeticFileOverrides) {
    // The context is checked here because equals and hashCode call methods on it. The supplier may
    // be null.
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.zza = context;
    this.zzb = hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any zzcy through its accessors. Instances are equal when their contexts are equal
    // and their suppliers are equal or both null.
    if (o instanceof zzcy) {
      zzcy that = (zzcy) o;
      return this.zza.equals(that.zza())
          && (this.zzb == null
              ? that.zzb() == null
              : this.zzb.equals(that.zzb()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.zza.hashCode();
    h$ *= 1000003;
    // A null supplier mixes in 0, which keeps hashCode consistent with equals treating two nulls
    // as equal.
    h$ ^= (zzb == null) ? 0 : this.zzb.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "FlagsContext{"
         + "context=" + zza + ", "
         + "hermeticFileOverrides=" + zzb
        + "}";
  }

  @Override
  public final Context zza() {
    return zza;
  }

  @Override
  public final zzdg<zzde<zzco>> zzb() {
    return zzb;
  }

}
