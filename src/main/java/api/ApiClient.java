package api;

import android.app.ActivityThread;

import com.melriria.radiothescorechicago670.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiService service;

    public static ApiService getService() {
        if (service == null) {
            // No context is passed in, so the base URL setting is read through the running application
            String baseUrl = ActivityThread.currentApplication().getString(R.string.api_base_url);
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
