/*
 * Room access contract for stored children: suspend writes keyed by childUuid, one-shot reads, and
 * Flow observers that query again whenever their tables change. Room generates the concrete class,
 * ChildDaoImpl, whose reads map cursor rows through the small Callable classes that take it.
 * replaceChild keeps its body in the companion object so the generated override can call it while
 * a transaction is open.
 */
package app.data

import androidx.room.Dao
import androidx.room.Transaction
import app.api.DashboardApi
import app.api.DevicesApi
import app.api.GapsApi
import app.api.IssuesApi
import app.data.dto.ChildEntity
import kotlinx.coroutines.flow.Flow

/** Bound children of the users, with their latest activity and statistics. */
@Dao
abstract class ChildDao {

    abstract suspend fun upsertChild(child: ChildEntity)

    /** Stores [child] afresh: the old row goes first, and its messages with it. */
    @Transaction
    open suspend fun replaceChild(child: ChildEntity) = replaceChild(this, child)

    abstract suspend fun updateLatestActivity(childUuid: String, latestActivityTimestamp: Long)

    abstract suspend fun updateStats(childUuid: String, stats: String?)

    abstract suspend fun updateName(childUuid: String, name: String?)

    abstract suspend fun deleteChild(childUuid: String)

    abstract suspend fun getChild(childUuid: String): ChildEntity?

    abstract suspend fun getChildrenByParent(parentId: Long): List<ChildEntity>

    /**
     * Emits null while no child has this uuid, because the mapping callable returns null on an
     * empty cursor.
     */
    abstract fun observeChild(childUuid: String): Flow<ChildEntity?>

    abstract fun observeChildrenByParent(parentId: Long): Flow<List<ChildEntity>>

    /** One row per child of the parent, with its count of messages not yet shown. */
    abstract fun observeChildSummaries(parentId: Long): Flow<List<DevicesApi.DevicesData.DeviceData>>

    abstract fun observeGapsStats(childUuid: String): Flow<GapsApi.GapsData?>

    abstract fun observeIssuesStats(childUuid: String): Flow<IssuesApi.IssuesData?>

    abstract fun observeChildSummary(childUuid: String): Flow<DashboardApi.DashboardData.ChildData?>

    companion object {
        /** The body of [replaceChild]; the generated implementation runs it in a transaction. */
        @JvmStatic
        suspend fun replaceChild(dao: ChildDao, child: ChildEntity) {
            // The delete comes first so the upsert always writes a new row. Because both run in
            // one transaction, a failing upsert leaves the old row in place.
            dao.deleteChild(child.childUuid)
            dao.upsertChild(child)
        }
    }
}
