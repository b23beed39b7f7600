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
            // Order matters: named devices in upstream order, then Spacer only if at least one
            // device exists, then ContactUs always. Two devices give [Named, Named, Spacer, ContactUs], and
            // none gives [ContactUs].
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
                        add(SettingsUseCase.SettingsData.DeviceState.Spacer.INSTANCE)

                    add(SettingsUseCase.SettingsData.DeviceState.ContactUs.INSTANCE)
                },
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<List<SettingsUseCase.SettingsData.DeviceState>>) {
        upstream.collect(SettingsScreenDataCollector(collector))
    }
}
