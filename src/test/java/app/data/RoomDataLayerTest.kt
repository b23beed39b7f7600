/*
 * Drives the Room DAOs against a real AppDatabase under Robolectric: each test writes through the
 * user, child and message DAOs and reads back with plain and Flow queries, comparing whole
 * entities by equality. Each test first stores the parent and its child, since the child names the
 * parent's id and messages name the child.
 */
package app.data

import android.app.Application
import androidx.room.Room
import app.data.dto.ChildEntity
import app.data.dto.MessageEntity
import app.data.dto.UserEntity
import app.model.Verdict
import com.zalbetec.fyiparentapp.data.core.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDataLayerTest {

    /**
     * A new database for each test, since JUnit makes a fresh instance per test method; close
     * shuts it after each one.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db").build()
    private val users = db.userDao()
    private val children = db.childDao()
    private val messages = db.messageDao()

    private val parent = UserEntity(1, "parent@example.org", "secret", true, true)
    /**
     * The 1 ties the child to parent's userId, which observeChildrenByParent and the summaries
     * below query by.
     */
    private val child = ChildEntity("child-1", 1, 1000, "Kim", null, null)

    /**
     * Same child, timestamp and verdicts every time, so equal id and shown give equal entities for
     * the assertions.
     */
    private fun message(id: String, shown: Boolean = false) =
        MessageEntity(id, child.childUuid, 2000, listOf(Verdict.PROFANITY, Verdict.SELF_HARM), "chat.app", null, shown, false)

    @After
    fun close() = db.close()

    @Test
    fun userAndChildAreWrittenAndReadBack() = runBlocking {
        users.replaceUser(parent)
        children.upsertChild(child)
        messages.syncMessages(listOf(message("m1")))

        assertEquals(parent, users.getCurrentUser())
        assertEquals(child, children.getChild(child.childUuid))
        assertEquals(listOf(child), children.observeChildrenByParent(parent.userId).first())
        assertEquals(listOf(message("m1")), messages.getMessages(child.childUuid))
    }

    @Test
    fun replaceUserLeavesOneCurrentUser() = runBlocking {
        users.upsertUser(parent)
        children.upsertChild(child)
        // Keeps the row but clears current, the state AppViewModel reads as signed out.
        users.deactivateAllUsers()
        assertEquals(false, users.getFirstUser()!!.current)

        // The same user signing in again is updated in place and keeps its children.
        users.replaceUser(parent)
        assertEquals(parent, users.getCurrentUser())
        assertEquals(child, children.getChild(child.childUuid))

        val other = UserEntity(2, "other@example.org", "secret", false, true)
        users.replaceUser(other)
        // Both checks on other show that replacing with a different id leaves it as both the user
        // found first and the current one.
        assertEquals(other, users.getFirstUser())
        assertEquals(other, users.getCurrentUser())
    }

    @Test
    fun deletingAUserRemovesItsChildrenAndTheirMessages() = runBlocking {
        users.replaceUser(parent)
        children.upsertChild(child)
        messages.syncMessages(listOf(message("m1")))

        // Id 2 matches nothing stored, so parent goes; no child or message is deleted directly, so
        // both checks depend on that deletion carrying through.
        users.deleteUsersExcept(2)

        assertNull(children.getChild(child.childUuid))
        assertEquals(emptyList<MessageEntity>(), messages.getMessages(child.childUuid))
    }

    @Test
    fun syncMessagesKeepsFlagsAddsNewAndDropsUnlisted() = runBlocking {
        users.replaceUser(parent)
        children.upsertChild(child)
        messages.syncMessages(listOf(message("m1"), message("m2")))
        messages.setShown("m1")

        messages.syncMessages(listOf(message("m1"), message("m3")))

        // m1 keeps shown = true from storage although the list passed it with false, m2 is dropped
        // as unlisted, and m3 is added.
        assertEquals(listOf(message("m1", shown = true), message("m3")), messages.getMessages(child.childUuid))
    }

    @Test
    fun childSummaryCountsMessagesNotShown() = runBlocking {
        users.replaceUser(parent)
        children.upsertChild(child)
        messages.syncMessages(listOf(message("m1"), message("m2"), message("m3")))
        messages.setShown("m2")

        assertEquals(2, children.observeChildSummary(child.childUuid).first()!!.unreadMessagesCount)
        // Three stored and one shown give 3 − 1 = 2 unread; single() also requires exactly one
        // summary for the parent.
        assertEquals(2, children.observeChildSummaries(parent.userId).first().single().unreadMessagesCount)
    }
}
