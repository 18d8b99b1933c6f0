// Stand-in for the Google Play services base library's internal executor-factory settings (it carries none).
package com.google.android.gms.internal.base;

public final class zar {
}
