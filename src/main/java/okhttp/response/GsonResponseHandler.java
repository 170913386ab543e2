package okhttp.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses a response body as the type argument of the subclass and hands it to
 * {@link #onSuccess}; a failed request, an HTTP error or an unreadable body goes to {@link #onFailures}.
 */
public abstract class GsonResponseHandler<T> {

    private final Type mType;

    public GsonResponseHandler() {
        Type superclass = getClass().getGenericSuperclass();
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(int statusCode, T response);

    public abstract void onFailures(int statusCode, String error_msg);

    /** Called on the main thread with the HTTP status and the body. */
    public void handle(int statusCode, String body) {
        if (statusCode < 200 || statusCode >= 300) {
            onFailures(statusCode, body);
            return;
        }
        T response;
        try {
            response = new Gson().fromJson(body, mType);
        } catch (JsonParseException e) {
            onFailures(statusCode, "fail parse gson, body=" + body);
            return;
        }
        onSuccess(statusCode, response);
    }
}
