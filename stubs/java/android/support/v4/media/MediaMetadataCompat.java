// Stand-in for the AndroidX media library's MediaMetadataCompat: string metadata in a Bundle, keys as the framework's MediaMetadata.
package android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Bundle;

public final class MediaMetadataCompat {
    public static final String METADATA_KEY_ARTIST = MediaMetadata.METADATA_KEY_ARTIST;
    public static final String METADATA_KEY_ALBUM = MediaMetadata.METADATA_KEY_ALBUM;
    public static final String METADATA_KEY_TITLE = MediaMetadata.METADATA_KEY_TITLE;

    private final Bundle bundle;

    MediaMetadataCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * Unlike the library, no check that the key takes text: any key is stored.
         */
        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public MediaMetadataCompat build() {
            return new MediaMetadataCompat(new Bundle(bundle));
        }
    }
}
