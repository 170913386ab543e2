package api;

import com.evremex.health.sdkle.http.ResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Record upload: the signing headers (appid, apiname, signature), the record JSON and the zip.
 */
public interface RecordApi {
    @Multipart
    @POST("sdk/patients/{patientId}/records")
    Observable<ResultBean> uploadRecord(@Path("patientId") String patientId,
                                        @HeaderMap Map<String, String> params,
                                        @Part("record_json") RequestBody json,
                                        @Part MultipartBody.Part file);
}
