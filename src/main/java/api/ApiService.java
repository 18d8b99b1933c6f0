package api;

import java.util.List;

import model.Radio;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("radios")
    Call<List<Radio>> getRadios(@Query("id") int radioId);
}
