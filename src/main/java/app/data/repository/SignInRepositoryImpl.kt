package app.data.repository

import app.api.SignInApi
import app.data.UserDao

/**
 * The account on the backend. Only signing out is here so far; signing in and restoring the
 * session come with the login screen.
 */
class SignInRepositoryImpl(
    private val userDao: UserDao,
) : SignInApi {

    /** The backend keeps no session: the stored user only stops being the current one. */
    override suspend fun signOut() {
        userDao.deactivateAllUsers()
    }

    override suspend fun signIn(request: SignInApi.SignInRequest) {
        throw UnsupportedOperationException("signing in comes with the login screen")
    }

    override suspend fun restoreSession() {
        throw UnsupportedOperationException("restoring the session comes with the login screen")
    }
}
