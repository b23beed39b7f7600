/*
 * Room DAO for the stored users. replaceUser runs its companion body in one transaction; the
 * abstract methods are implemented by the Room-generated subclass.
 */
package app.data

import androidx.room.Dao
import androidx.room.Transaction
import app.data.dto.UserEntity
import kotlinx.coroutines.flow.Flow

/**
 * Users of the app. Signing in replaces the stored user; signing out only clears `current`, so
 * the same user signing in again keeps its children.
 */
@Dao
abstract class UserDao {

    /**
     * replaceUser calls this after the delete, so the incoming user's row is inserted or, if its
     * id already exists, updated.
     */
    abstract suspend fun upsertUser(user: UserEntity)

    /** Deletes every other user (their children and messages go with them), then stores [user]. */
    @Transaction
    open suspend fun replaceUser(user: UserEntity) = replaceUser(this, user)

    abstract suspend fun deactivateAllUsers()

    abstract suspend fun deleteUsersExcept(userId: Long)

    abstract fun observeFirstUser(): Flow<UserEntity?>

    abstract suspend fun getFirstUser(): UserEntity?

    /** The signed-in user; callers ask only while one is signed in. */
    abstract suspend fun getCurrentUser(): UserEntity

    abstract fun getFirstUserBlocking(): UserEntity?

    companion object {
        /** The body of [replaceUser]; the generated implementation runs it in a transaction. */
        @JvmStatic
        suspend fun replaceUser(dao: UserDao, user: UserEntity) {
            // Order matters here. Deleting everyone except userId keeps the incoming user's own
            // row: with users 3 and 7 stored, signing in as 7 leaves only 7, updated in place.
            dao.deleteUsersExcept(user.userId)
            dao.upsertUser(user)
        }
    }
}
