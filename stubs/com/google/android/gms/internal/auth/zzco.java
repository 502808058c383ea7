// Stand-in for play-services-auth internals (com.google.android.gms.internal.auth): used only as a type argument.
package com.google.android.gms.internal.auth;

public class zzco {
}
