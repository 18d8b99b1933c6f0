// Stand-in for the ExoPlayer library's TransferListener: told when a data source opens, reads and closes; isNetwork tells a network transfer.
package datasource;

import com.google.android.exoplayer2.upstream.K7hx;

public interface TransferObserver {
    void onTransferInitializing(DataChannel source, K7hx spec, boolean isNetwork);

    void onTransferStart(DataChannel source, K7hx spec, boolean isNetwork);

    void onBytesTransferred(DataChannel source, K7hx spec, boolean isNetwork, int bytes);

    void onTransferEnd(DataChannel source, K7hx spec, boolean isNetwork);
}
