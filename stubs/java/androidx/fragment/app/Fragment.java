// Stand-in for the AndroidX Fragment library's Fragment: the framework Fragment, whose lifecycle the framework runs, with requireActivity.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {

    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
