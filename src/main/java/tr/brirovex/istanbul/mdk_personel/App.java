package tr.brirovex.istanbul.mdk_personel;

import android.app.Application;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import tr.brirovex.istanbul.mdk_personel.api.ApiEndpoint;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

public class App extends Application{
    private ApiEndpoint mApiEndpoint;
    private Retrofit mRetrofit;
    private PreferencesHelper mPreferencesHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        initRetrofit();
        mPreferencesHelper = new PreferencesHelper(this);
    }

    private void initRetrofit() {
        // Retrofit hands a reply with an error status to onResponse with a null body, which the
        // callbacks read as data; failing it here sends it to their onFailure, as a network error.
        OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            return response;
        }).build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        // The setting api.base.url points the app at another server, such as the stand-in.
        builder.baseUrl(System.getProperty("api.base.url", BuildConfig.DEBUG ? Constants.API_TEST_URL : Constants.API_TEST_URL));

        mRetrofit = builder.build();

        mApiEndpoint = mRetrofit.create(ApiEndpoint.class);
    }

    public ApiEndpoint getApiEndpoint() {
        return mApiEndpoint;
    }

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }
}
