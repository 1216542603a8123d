/*
 * Builds and holds two Retrofit instances that share one base URL, Gson conversion, RxJava2 call
 * adapters and a TLS setup that trusts only certificates read from an asset file. The clients
 * differ only in timeouts: 15 s for the standard one and 100 s for the long one. Both force
 * HTTP/1.1, retry on connection failure and add HttpLoggingInterceptor. get returns a lazily
 * created singleton, and init must run before the getters, which return null until then.
 */
package com.zenleno.libbase.server.manager;

import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.interceptor.HttpLoggingInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerManager {
    /**
     * Timeouts are in milliseconds: 15,000 is 15 s, 100,000 is 100 s.
     */
    public static final long DEFAULT_TIMEOUT =15000;//默认超时
    public static final long LONG_TIMEOUT =100000;
    public static final String UploadUrl="";

    public static String USER_URL="https://www.books.example/column/columnAuthorPage?uid=";
    /**
     * The time query value is computed once when the class loads, so it stays the same for the
     * whole process.
     */
    public static String USERSERVICE_URL="https://h5.books.example/userservice.html?time="+System.currentTimeMillis();
    public static String PRIVACY_URL="https://help-h5.books.example/pact.html?time="+System.currentTimeMillis();
    public static final String SDK_URL="https://help-h5.books.example/sdk.html?time="+System.currentTimeMillis();
    public static final String USER_INFO_URL="https://help-h5.books.example/info_table.html?time="+System.currentTimeMillis();

    /**
     * Read only inside init, so changing it afterwards does not affect the Retrofit instances
     * already built; Retrofit requires a base URL ending in "/".
     */
    public static String url ="https://android-api.books.example/api/";

    /**
     * volatile keeps the double-checked locking in get from handing out a partly built instance.
     */
    public volatile static ServerManager instance=null;

    /**
     * Set by init; null until then.
     */
    private OkHttpClient mClient,mLongClient;
    private Retrofit mRetrofit,mLongRetrofit;
    private ServerManager(){

    }
    /**
     * The null check is repeated inside the lock so two threads racing past the first check still
     * create just one instance.
     */
    public static ServerManager get(){
    if (instance==null){
        synchronized (ServerManager.class){
            if (instance==null){
                instance=new ServerManager();
            }
        }
    }
    return instance;
}



    /**
     * Loading from a null stream creates an empty store; an IOException is not expected in that
     * case, so it is rethrown as AssertionError.
     */
    private KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null; // By convention, 'null' creates an empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * Parses every certificate in the stream and stores each under its index as alias ("0", "1",
     * ...), so the returned trust manager accepts only server chains that lead to one of them; an
     * empty stream throws IllegalArgumentException.
     */
    private X509TrustManager trustManagerForCertificates(InputStream in) throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(in);
        if(certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        } else {
            char[] password = "password".toCharArray();

            KeyStore keyStore = this.newEmptyKeyStore(password);

            int index = 0;

            for(Iterator<? extends Certificate> iterator = certificates.iterator(); iterator.hasNext(); ++index) {
                Certificate certificate = (Certificate)iterator.next();
                String certificateAlias = Integer.toString(index);
                keyStore.setCertificateEntry(certificateAlias, certificate);
            }

            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509 trust manager is expected from the factory; any other result throws
            // IllegalStateException.
            if(trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                return (X509TrustManager)trustManagers[0];
            } else {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
        }
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public Retrofit getLongRetrofit() {
        return mLongRetrofit;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Reads the certificate bundle from assets and builds a TLS context whose only trust manager
     * is built from it; any read or security failure is rethrown as RuntimeException, so init
     * fails instead of leaving the clients null.
     */
    public void init(){
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManager=null;
        try (InputStream in = BaseApplication.getContext().getAssets().open("xrchain.pem")) {
            trustManager=trustManagerForCertificates(in);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException(e);
        }
        // The same socket factory and trust manager go to both builders, so both clients trust the
        // same certificates.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory,trustManager)
                .connectTimeout(DEFAULT_TIMEOUT,TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new HttpLoggingInterceptor())
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                ;
        mClient = httpClientBuilder.build();
        mRetrofit=new Retrofit.Builder()
                .client(mClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Same as the standard builder except all three timeouts use LONG_TIMEOUT.
        OkHttpClient.Builder longBuilder = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory,trustManager)
                .connectTimeout(LONG_TIMEOUT,TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new HttpLoggingInterceptor())
                .readTimeout(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(LONG_TIMEOUT, TimeUnit.MILLISECONDS)
                ;
        mLongClient = longBuilder.build();
        mLongRetrofit=new Retrofit.Builder()
                .client(mLongClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    /**
     * Returns the UploadUrl constant unchanged.
     */
    public static String getUploadUrl() {
        return UploadUrl;
    }

}
