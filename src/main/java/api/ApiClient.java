package api;

import com.evremex.health.sdkle.WenxinSDKConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the SDK's Retrofit services for the upload address set in WenxinSDKConfig.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public synchronized <S> S create(Class<S> service) {
        String baseUrl = WenxinSDKConfig.getUploadBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
