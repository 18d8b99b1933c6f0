// Stand-in for the ExoPlayer library's DefaultDataSource: http(s) URIs through an HttpChannel, content: and file: URIs through the ContentResolver.
package datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public class ContextChannel implements DataChannel {
    private final Context context;
    private final HttpChannel.Factory httpFactory;
    private HttpChannel http;
    private InputStream stream;

    ContextChannel(Context context, HttpChannel.Factory httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
    }

    @Override
    public InputStream open(DataSpec spec) throws IOException {
        String scheme = spec.uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            http = httpFactory.createDataChannel();
            return http.open(spec);
        }
        // Every other URI goes to the ContentResolver, so a path with no scheme or an asset: URI
        // fails here, though the library reads both.
        stream = context.getContentResolver().openInputStream(spec.uri);
        return stream;
    }

    @Override
    public void close() {
        if (http != null) {
            http.close();
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Closing is all that is asked; a failed close leaves nothing to do.
            }
        }
    }

    public static class Factory {
        private final Context context;
        private final HttpChannel.Factory httpFactory;

        public Factory(Context context, HttpChannel.Factory httpFactory) {
            this.context = context;
            this.httpFactory = httpFactory;
        }

        public ContextChannel createDataChannel() {
            return new ContextChannel(context, httpFactory);
        }
    }
}
