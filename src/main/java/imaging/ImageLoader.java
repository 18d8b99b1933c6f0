package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image from a URL into an ImageView: the placeholder at once, the fetched image when it
 * arrives.
 */
public class ImageLoader {
    public static ImageLoader instance;

    public static ImageLoader get() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static class Request {
        public final String url;
        public boolean fit;
        public int placeholder;

        public Request(String url) {
            this.url = url;
        }

        public Request fit() {
            fit = true;
            return this;
        }

        public Request placeholder(int res) {
            placeholder = res;
            return this;
        }

        public void into(ImageView view) {
            if (fit) {
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            if (url == null) {
                return;
            }
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (Exception e) {
                    // A failed fetch keeps the placeholder
                }
            }).start();
        }
    }
}
