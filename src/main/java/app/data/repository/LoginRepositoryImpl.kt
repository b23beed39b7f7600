/*
 * Connects sign-in, session restore and sign-out to the backend and the user table. signIn posts
 * the credentials and stores the accepted user. restoreSession copies the capture interval into
 * the shared SessionConfiguration. signOut only marks users inactive.
 */
package app.data.repository

import app.api.SignInApi
import app.data.AppIdStore
import app.data.ConfigurationApi
import app.data.SignInApiService
import app.data.UserDao
import app.data.dto.ResponseResult
import app.data.dto.SignInRequestDto
import app.data.dto.UserEntity
import errors.AuthorizationException

/**
 * Signing in, out, and the session's configuration. The Retrofit clients are asked for on first
 * call, so a missing backend address fails that call, not the start.
 */
class LoginRepositoryImpl(
    private val signInService: () -> SignInApiService,
    private val configurationApi: () -> ConfigurationApi,
    private val userDao: UserDao,
    private val appIdStore: AppIdStore,
    private val configuration: SessionConfiguration,
) : SignInApi {

    /** Posts the credentials; a refused sign-in throws AuthorizationException, an accepted one becomes the stored user. */
    override suspend fun signIn(request: SignInApi.SignInRequest) {
        // Besides the typed credentials, the request carries the appId from AppIdStore.
        val response = signInService().signIn(SignInRequestDto(appIdStore.appId, request.username, request.password))
        // Anything other than SUCCESS, including error, counts as refused, and nothing is stored.
        if (response.result != ResponseResult.SUCCESS) throw AuthorizationException()
        userDao.replaceUser(UserEntity(response.userId, request.username, request.password, response.familyFeatureAvailable, true))
    }

    override suspend fun restoreSession() {
        // This overwrites the previous value on each call; a failed fetch throws before the
        // assignment and leaves the old value in place.
        configuration.captureInterval = configurationApi().fetchConfiguration().captureIntervalInMillis
    }

    /** Keeps the user and its children; it is only no longer the current one. */
    override suspend fun signOut() {
        userDao.deactivateAllUsers()
    }
}
