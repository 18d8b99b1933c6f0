// Stand-in for the ExoPlayer library's DataSource: opens a data spec's bytes as a stream; may be opened again after close.
package datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public interface DataChannel {
    InputStream open(DataSpec spec) throws IOException;

    /** Closes what open returned; may be called more than once. */
    void close();
}
