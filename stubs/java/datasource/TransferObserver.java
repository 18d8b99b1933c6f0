// Stand-in for the ExoPlayer library's TransferListener: told when a data source opens, reads and closes; isNetwork tells a network transfer.
package datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface TransferObserver {
    void onTransferInitializing(DataChannel source, DataSpec spec, boolean isNetwork);

    void onTransferStart(DataChannel source, DataSpec spec, boolean isNetwork);

    void onBytesTransferred(DataChannel source, DataSpec spec, boolean isNetwork, int bytes);

    void onTransferEnd(DataChannel source, DataSpec spec, boolean isNetwork);
}
