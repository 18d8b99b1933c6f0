// Stand-in for the Google Play services Tasks library's CancellationToken: the base of a token that cancels work.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}
