/*
 * Caches a delegate zzdg's result on the first call and then drops the delegate, so the delegate
 * and anything it references can be garbage collected. toString treats a null delegate field as
 * the sign that the value has been computed.
 */
package com.google.android.gms.internal.auth;

import java.util.Objects;

public final class zzdi<T> implements zzdg<T> {

  public volatile zzdg<T> zza;

  public volatile boolean zzb;

  public T zzc;

  public zzdi(zzdg<T> supplier) {
    if (supplier != null) {
      this.zza = supplier;
    } else {
      throw null;
    }
  }

  // Computes the delegate's value once, then drops the delegate.
  @Override
  public final T zza() {
    if (!this.zzb) {
      synchronized (this) {
        if (!this.zzb) {
          zzdg<T> supplier = this.zza;
          // Inside the lock with zzb still false, the delegate has not been cleared yet.
          // requireNonNull only asserts this.
          Objects.requireNonNull(supplier);
          T t = supplier.zza();
          this.zzc = t;
          this.zzb = true;
          // Cleared last, after zzc is written. A thread that reads the volatile zza as null
          // therefore also sees zzc, which toString relies on without locking.
          this.zza = null;
          return t;
        }
      }
    }
    return this.zzc;
  }

  @Override
  public final String toString() {
    Object obj;
    Object obj2 = this.zza;
    if (obj2 == null) {
      String valueOf = String.valueOf(this.zzc);
      StringBuilder sb = new StringBuilder(valueOf.length() + 25);
      sb.append("<supplier that returned ");
      sb.append(valueOf);
      sb.append(">");
      obj = sb.toString();
    } else {
      obj = obj2;
    }
    String valueOf2 = String.valueOf(obj);
    StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
    sb2.append("Suppliers.memoize(");
    sb2.append(valueOf2);
    sb2.append(")");
    return sb2.toString();
  }
}
