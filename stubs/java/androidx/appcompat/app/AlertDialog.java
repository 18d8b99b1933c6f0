// Stand-in for the AndroidX AppCompat library's AlertDialog: its Builder, over the framework AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        // Icon.
        public Builder wPARe(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        // Title.
        public Builder OfuR3(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        // Message.
        public Builder ViwwL(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        // Positive button.
        public Builder esrcQ(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        // Neutral button.
        public Builder QxceK(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        // Negative button.
        public Builder vej5n(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        // Creates the dialog and shows it.
        public android.app.AlertDialog c4E4o() {
            return builder.show();
        }
    }
}
