/*
 * Static factories for the app's JSON format, its OkHttp clients, Retrofit and Picasso. Nothing
 * here holds state, so every call returns a fresh instance. A Retrofit interface comes from
 * pairing one client with json() in retrofit(), and the client chosen decides which envelope and
 * error handling its calls get. Interceptors added with addInterceptor see the request in the
 * order they were added, and the response in reverse order.
 */
package app.network;

import android.content.Context;

import app.data.AppIdStore;
import app.data.CryptoUtilsKt;
import app.data.UserDao;
import app.network.interceptor.ApiCallScreenshotsInterceptor;
import app.network.interceptor.ApiCallXorEncryptionInterceptor;
import app.network.interceptor.EncryptingInterceptor;
import app.network.interceptor.ErrorResponseInterceptor;
import app.network.interceptor.JsonHeaderInterceptor;
import app.util.AppSettings;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Builds the app's HTTP clients; the app's component calls these methods. Which client serves which interface:
 * <ul>
 * <li>{@link #encryptedClient}: StatisticsApi and BindingApi (3DES envelope, error shapes);</li>
 * <li>{@link #signInClient}: SignInApiService (XOR envelope on the request);</li>
 * <li>{@link #configurationClient}: ConfigurationApi (plain);</li>
 * <li>{@link #screenshotsClient}: Picasso, see {@link #picasso}.</li>
 * </ul>
 * Each Retrofit interface comes from {@code retrofit(client, json).create(Api.class)}.
 */
public final class NetworkModule {
    private NetworkModule() {
    }

    /** The DTOs' format: JSON, skipping keys the DTOs do not know. */
    public static Json json() {
        // Starts from the default settings and changes only ignoreUnknownKeys. A new server field
        // therefore does not break decoding, while a missing required field still fails.
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            // The builder block is a Kotlin function, so when called from Java it has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * Calls under the 3DES envelope. The order matters: the error check sits on the network side of the envelope,
     * so it sees the escaped envelope and turns I/O failures into NetworkException.
     */
    public static OkHttpClient encryptedClient(CryptoUtilsKt crypto, UserDao userDao, AppIdStore appIdStore) {
        // JsonHeaderInterceptor is outermost. It sees the request before the envelope interceptor
        // and the response after it.
        return new OkHttpClient.Builder()
                .addInterceptor(new JsonHeaderInterceptor())
                .addInterceptor(new EncryptingInterceptor(crypto, userDao, appIdStore))
                .addInterceptor(new ErrorResponseInterceptor())
                .build();
    }

    /**
     * Sign-in: the request body goes out in the XOR envelope; the answer is read as it comes. The error check turns
     * I/O failures into NetworkException, as for the other calls.
     */
    public static OkHttpClient signInClient(CryptoUtilsKt crypto) {
        // There is no JSON header interceptor here. The XOR interceptor is outermost and the error
        // check is innermost, as in the encrypted client.
        return new OkHttpClient.Builder()
                .addInterceptor(new ApiCallXorEncryptionInterceptor(crypto))
                .addInterceptor(new ErrorResponseInterceptor())
                .build();
    }

    /** The configuration file: no envelope. */
    public static OkHttpClient configurationClient() {
        // No interceptors, so HTTP errors and I/O failures are not turned into the app's error
        // types on this client.
        return new OkHttpClient();
    }

    /** Screenshot images: every request is rewritten to a POST to the screenshots address. */
    public static OkHttpClient screenshotsClient() {
        // Kept separate because its rewrite applies to every request it carries. Handing it to
        // retrofit() would send API calls to the screenshots address.
        return new OkHttpClient.Builder()
                .addInterceptor(new ApiCallScreenshotsInterceptor())
                .build();
    }

    /** A Retrofit on the backend's address (setting backend.url, ending in "/"), reading and writing the DTOs. */
    public static Retrofit retrofit(OkHttpClient client, Json json) {
        return new Retrofit.Builder()
                .baseUrl(AppSettings.get(AppSettings.BACKEND_URL))
                .client(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
    }

    /** The Picasso that loads the review's screenshots through {@link #screenshotsClient}. */
    public static Picasso picasso(Context context, OkHttpClient screenshotsClient) {
        // Only the downloader is replaced, so every image Picasso fetches goes through the
        // rewriting client.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(screenshotsClient))
                .build();
    }
}
