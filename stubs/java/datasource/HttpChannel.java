// Stand-in for the ExoPlayer library's DefaultHttpDataSource: HTTP(S) through HttpURLConnection with the set User-Agent, following redirects.
package datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpChannel implements DataChannel {
    private static final int TIMEOUT_MS = 8000;
    private static final int MAX_REDIRECTS = 20;

    private final Factory factory;
    private DataSpec spec;
    private HttpURLConnection connection;

    HttpChannel(Factory factory) {
        this.factory = factory;
    }

    @Override
    public InputStream open(DataSpec spec) throws IOException {
        this.spec = spec;
        TransferObserver observer = factory.transferListener;
        if (observer != null) {
            observer.onTransferInitializing(this, spec, true);
        }
        // Only the spec's URI is used, so no Range header is sent; the library asks for the spec's
        // position and length.
        URL url = new URL(spec.uri.toString());
        HttpURLConnection c;
        for (int redirects = 0; ; redirects++) {
            c = (HttpURLConnection) url.openConnection();
            c.setInstanceFollowRedirects(false);
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            if (factory.userAgent != null) {
                c.setRequestProperty("User-Agent", factory.userAgent);
            }
            int code = c.getResponseCode();
            String location = c.getHeaderField("Location");
            // Any 3xx with a Location header is followed here, while the library follows only
            // 300-303, 307 and 308 and rejects redirects to protocols other than http and https.
            if (code / 100 == 3 && location != null && redirects < MAX_REDIRECTS) {
                c.disconnect();
                URL next = new URL(url, location);
                if (!factory.allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) {
                    throw new IOException("Cross-protocol redirect to " + next);
                }
                url = next;
            } else if (code / 100 != 2) {
                c.disconnect();
                // This is a plain IOException, while the library throws its
                // InvalidResponseCodeException, which carries the code and headers.
                throw new IOException("HTTP " + code + " for " + url);
            } else {
                break;
            }
        }
        InputStream in = c.getInputStream();
        connection = c;
        if (observer == null) {
            return in;
        }
        observer.onTransferStart(this, spec, true);
        return new FilterInputStream(in) {
            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b != -1) {
                    observer.onBytesTransferred(HttpChannel.this, spec, true, 1);
                }
                return b;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int n = super.read(buffer, offset, length);
                if (n > 0) {
                    observer.onBytesTransferred(HttpChannel.this, spec, true, n);
                }
                return n;
            }
        };
    }

    @Override
    public void close() {
        if (connection == null) {
            return;
        }
        connection.disconnect();
        connection = null;
        if (factory.transferListener != null) {
            factory.transferListener.onTransferEnd(this, spec, true);
        }
    }

    public static class Factory {
        private String userAgent;
        private boolean allowCrossProtocolRedirects;
        private TransferObserver transferListener;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allow) {
            this.allowCrossProtocolRedirects = allow;
            return this;
        }

        /** The observer told of each transfer, or null for none. */
        public Factory setTransferListener(TransferObserver transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        public HttpChannel createDataChannel() {
            return new HttpChannel(this);
        }
    }
}
