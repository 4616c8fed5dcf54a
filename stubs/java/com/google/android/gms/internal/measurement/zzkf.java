/*
 * Stand-in for play-services-measurement's internal zzkf (not available here): the base of its filter protos (zzek, zzet).
 */
package com.google.android.gms.internal.measurement;

public abstract class zzkf {
}
