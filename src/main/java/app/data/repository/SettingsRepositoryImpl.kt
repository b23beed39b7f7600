/*
 * Serves the settings screen from the database. observeSettings follows the first stored user's
 * children and maps them to uuid and name pairs. Renaming writes only locally, while unbinding
 * calls the backend before deleting locally.
 */
package app.data.repository

import app.api.SettingsApi
import app.data.AppIdStore
import app.data.BindingApi
import app.data.ChildDao
import app.data.UserDao
import app.data.dto.UnbindRequestDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/** The signed-in user's stored children: their names, renamed locally, and unbinding. */
class SettingsRepositoryImpl(
    private val bindingApi: BindingApi,
    private val userDao: UserDao,
    private val childDao: ChildDao,
    private val appIdStore: AppIdStore,
) : SettingsApi {

    override suspend fun setDeviceName(request: SettingsApi.SetDeviceNameRequest) {
        // There is no backend call: the new name lives only in the child's row, and the observed
        // flow emits it.
        childDao.updateName(request.childUuid, request.name)
    }

    /** The backend unbinds the child first; only then is it deleted here, with its messages. */
    override suspend fun unbind(childUuid: String) {
        // If this call throws, deleteChild is never reached, so the child stays listed.
        bindingApi.unbind(UnbindRequestDto(childUuid, appIdStore.shortAppId))
        childDao.deleteChild(childUuid)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeSettings(): Flow<SettingsApi.SettingsData> =
        userDao.observeFirstUser().filterNotNull()
            .flatMapLatest { user -> childDao.observeChildrenByParent(user.userId) }
            .map { children -> SettingsApi.SettingsData(children.map { SettingsApi.SettingsData.DeviceData(it.childUuid, it.name) }) }

    /** Nothing calls it: the settings are the stored children, which the flow above follows. */
    override suspend fun fetchSettingsData() = Unit
}
