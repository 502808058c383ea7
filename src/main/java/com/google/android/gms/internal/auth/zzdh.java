/*
 * Serializable wrapper that calls a delegate zzdg once and caches the result. The flag and the
 * cached value are transient, so a deserialized copy starts uncomputed and calls the delegate
 * again on first use.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

public final class zzdh<T> implements zzdg<T>, Serializable {

  public final zzdg<T> zza;

  public transient volatile boolean zzb;

  public transient T zzc;

  public zzdh(zzdg<T> supplier) {
    if (supplier != null) {
      this.zza = supplier;
    } else {
      throw null;
    }
  }

  // Computes the delegate's value once, with double-checked locking.
  @Override
  public final T zza() {
    if (!zzb) {
      synchronized (this) {
        if (!zzb) {
          T t = this.zza.zza();
          this.zzc = t;
          // The volatile flag is written after zzc. A thread that reads it as true outside the
          // lock therefore also sees the cached value.
          zzb = true;
          return t;
        }
      }
    }
    return this.zzc;
  }

  @Override
  public final String toString() {
    Object obj;
    if (zzb) {
      String valueOf = String.valueOf(this.zzc);
      // 25 is the length of "<supplier that returned " plus ">". Likewise, 19 below is
      // "Suppliers.memoize(" plus ")".
      StringBuilder sb = new StringBuilder(valueOf.length() + 25);
      sb.append("<supplier that returned ");
      sb.append(valueOf);
      sb.append(">");
      obj = sb.toString();
    } else {
      obj = this.zza;
    }
    String valueOf2 = String.valueOf(obj);
    StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
    sb2.append("Suppliers.memoize(");
    sb2.append(valueOf2);
    sb2.append(")");
    return sb2.toString();
  }
}
