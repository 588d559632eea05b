/*
 * Supplies the API service, live TV repository and token sync repository.
 */
package app.core;

public interface AppServiceProvider {
    ApiService apiService();

    LiveTVRepository liveTVRepository();

    TokenSyncRepository tokenManager();
}
