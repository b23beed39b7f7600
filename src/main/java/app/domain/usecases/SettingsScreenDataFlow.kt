package app.domain.usecases

import app.api.SettingsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream SettingsData becomes exactly one emitted list.
 */
class SettingsScreenDataFlow(
    private val upstream: Flow<SettingsApi.SettingsData>,
) : Flow<List<SettingsUseCase.SettingsData.DeviceState>> {

    class SettingsScreenDataCollector(
        private val downstream: FlowCollector<List<SettingsUseCase.SettingsData.DeviceState>>,
    ) : FlowCollector<SettingsApi.SettingsData> {
        override suspend fun emit(value: SettingsApi.SettingsData) {
            // Order matters: named devices in upstream order, then Failed only if at least one
            // device exists, then Idle always. Two devices give [Named, Named, Failed, Idle], and
            // none gives [Idle].
            downstream.emit(
                buildList {
                    addAll(
                        value.data.map {
                            SettingsUseCase.SettingsData.DeviceState.NamedDevice(
                                it.childUuid,
                                it.name,
                            )
                        }
                    )

                    if (value.data.isNotEmpty())
                        add(SettingsUseCase.SettingsData.DeviceState.Failed.INSTANCE)

                    add(SettingsUseCase.SettingsData.DeviceState.Idle.INSTANCE)
                },
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<List<SettingsUseCase.SettingsData.DeviceState>>) {
        upstream.collect(SettingsScreenDataCollector(collector))
    }
}
