/*
 * Wraps each device-state list from SettingsScreenDataFlow in a SettingsUseCase.SettingsData,
 * producing one output per upstream emission, so the settings screen gets one state object per
 * device-list change.
 */
package app.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsStateFlow(
    private val upstream: SettingsScreenDataFlow,
) : Flow<SettingsUseCase.SettingsData> {
    class SettingsStateCollector(
        private val downstream: FlowCollector<SettingsUseCase.SettingsData>,
    ) : FlowCollector<List<SettingsUseCase.SettingsData.DeviceState>> {
        override suspend fun emit(value: List<SettingsUseCase.SettingsData.DeviceState>) {
            downstream.emit(SettingsUseCase.SettingsData(value))
        }
    }

    override suspend fun collect(collector: FlowCollector<SettingsUseCase.SettingsData>) {
        upstream.collect(SettingsStateCollector(collector))
    }
}
