/*
 * Holder for a present value: zzb always reports true, and zza returns the constructor's value.
 */
package com.google.android.gms.internal.auth;

public final class zzdf<T> extends zzde<T> {

  public final T zza;

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof zzdf)) {
      return false;
    }
    return this.zza.equals(((zzdf) object).zza);
  }

  @Override
  public final int hashCode() {
    return this.zza.hashCode() + 1502476572;
  }

  @Override
  public final String toString() {
    T t = this.zza;
    // A capacity of 13 covers "Optional.of(" plus ")". A value that prints as "abc" gives capacity
    // 16 and the string "Optional.of(abc)".
    StringBuilder sb = new StringBuilder(String.valueOf(t).length() + 13);
    sb.append("Optional.of(");
    sb.append(t);
    sb.append(")");
    return sb.toString();
  }

  public zzdf(T t) {
    this.zza = t;
  }

  @Override
  public final T zza() {
    return this.zza;
  }

  @Override
  public final boolean zzb() {
    return true;
  }
}
