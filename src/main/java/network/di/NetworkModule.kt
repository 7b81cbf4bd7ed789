/*
 * Builds one shared network stack for Hilt's singleton component. Three qualified interceptors, a
 * logging interceptor and a lenient Json instance feed one OkHttpClient. Retrofit wraps that
 * client with a kotlinx-serialization converter to create ApiService. Every provider is
 * @Singleton, so the Json instance, the client and the service are each built once and shared by
 * all callers.
 */
package network.di

import api.ApiService
import auth.AuthEventManager
import auth.TokenManager
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The three bindings all have the type Interceptor, and these qualifiers are what let Dagger
     * tell them apart. BINARY retention keeps the annotations in class files without making them
     * visible to reflection at runtime.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SecurityQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ClientIdQualifier

    @Provides
    @Singleton
    @AuthQualifier
    fun provideAuthInterceptor(tokenManager: TokenManager): Interceptor {
        return AuthInterceptor(tokenManager)
    }

    /**
     * This interceptor receives the same singleton Json instance that Retrofit's converter uses.
     */
    @Provides
    @Singleton
    @SecurityQualifier
    fun provideSecurityInterceptor(
        tokenManager: TokenManager,
        authEventManager: AuthEventManager,
        json: Json
    ): Interceptor {
        return SecurityInterceptor(tokenManager, authEventManager, json)
    }

    @Provides
    @Singleton
    @ClientIdQualifier
    fun provideClientIdInterceptor(): Interceptor {
        return ClientIdInterceptor()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = 
        HttpLoggingInterceptor().apply {
            // At NONE the interceptor passes calls through without logging anything, so raising
            // this level turns on logging for every request.
            level = HttpLoggingInterceptor.Level.NONE
        }

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        // Response fields that the models lack are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        // Relaxed JSON, such as unquoted string values, is accepted.
        isLenient = true
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ClientIdQualifier clientIdInterceptor: Interceptor,
        @AuthQualifier authInterceptor: Interceptor,
        @SecurityQualifier securityInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added. Each one sees the request as changed by
        // those before it, and logging sees the final request. A stalled connect, read or write
        // fails the call after 30 seconds instead of waiting indefinitely.
        return OkHttpClient.Builder()
            .addInterceptor(clientIdInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(securityInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit {
        // Retrofit rejects a base URL that does not end with a slash, so any value set through the
        // property must keep the trailing slash.
        return Retrofit.Builder()
            // The setting backend.baseUrl points the app at another backend (tests: the stand-in).
            .baseUrl(System.getProperty("backend.baseUrl") ?: "https://backend.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }
    
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // The generated implementation sends every ApiService call through the client and
        // converter configured above.
        return retrofit.create(ApiService::class.java)
    }
}
