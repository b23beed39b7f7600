/*
 * Builds the whole object graph by hand and plugs it into the Hilt runtime. Nearly every
 * dependency is a Kotlin lazy property, which is synchronized by default: the database, network
 * clients and repositories are made on first read and then shared by whichever component asks.
 * Declaration order does not matter, because a lazy block resolves its dependencies only when it
 * runs. The nested components hold no state of their own apart from a retained lifecycle and a
 * saved-state handle. Each reaches back into the outer instance, so all activities, fragments and
 * view models see the same singletons.
 */
package app.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import app.data.AppIdStore
import app.data.BindingApi
import app.data.ConfigurationApi
import app.data.CryptoUtilsKt
import app.data.SignInApiService
import app.data.StatisticsApi
import app.api.SignInApi
import app.data.repository.LoginRepositoryImpl
import app.data.repository.SessionConfiguration
import app.domain.usecases.LoadConfigurationUseCase
import app.domain.usecases.LogInUseCase
import app.login.LoginFragmentEntryPoint
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginViewModel
import app.data.repository.DevicesRepositoryImpl
import app.data.repository.SettingsRepositoryImpl
import app.domain.usecases.LogOutUseCase
import app.domain.usecases.SetDeviceNameUseCase
import app.domain.usecases.SettingsUseCase
import app.domain.usecases.UnbindUseCase
import app.domain.usecases.DevicesUseCase
import app.domain.usecases.LoadDevicesDataUseCase
import app.data.repository.BindingRepositoryImpl
import app.domain.usecases.BindUseCase
import app.domain.usecases.DecodeQrValueUseCase
import app.domain.usecases.GetParentPinUseCase
import app.network.NetworkModule
import app.intro.IntroFragmentInjector
import app.dashboard.FragmentInjector as DashboardFragmentInjector
import app.data.repository.DashboardRepositoryImpl
import app.domain.usecases.DashboardUseCase
import app.domain.usecases.LoadDashboardDataUseCase
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardViewModel
import app.data.repository.ReviewRepositoryImpl
import app.domain.usecases.DeleteMessageUseCase
import app.domain.usecases.LoadReviewDataUseCase
import app.domain.usecases.MarkMessageNotOkUseCase
import app.domain.usecases.MarkMessageOkUseCase
import app.domain.usecases.MarkMessageShownUseCase
import app.domain.usecases.ReviewMessagesUseCase
import app.review.ReviewFragmentInjector
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import app.gaps.GapsFragmentInjector
import issues.IssuesFragmentInjector
import app.data.repository.StatisticsRepository
import app.domain.usecases.GapsUseCase
import app.domain.usecases.LoadGapsDataUseCase
import app.domain.usecases.IssuesScreenDataUseCase
import app.domain.usecases.LoadIssuesDataUseCase
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesViewModel
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel
import app.ui.AppActivityEntryPoint
import com.zalbetec.fyiparentapp.data.core.AppDatabase
import com.zalbetec.fyiparentapp.presentation.core.AppViewModel
import com.zalbetec.fyiparentapp.presentation.screens.intro.IntroViewModel
import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesViewModel
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesViewModel
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerViewModel
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint as RetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint as RetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/**
 * The app's components, written by hand in place of the ones Hilt generates: the singleton
 * component that App holds, and the activity-retained, activity, fragment and view-model
 * components that the Hilt runtime builds from it. They answer the runtime's entry points and the
 * injectors the Hilt bases call (nothing is injected into activities or fragments).
 *
 * A view model is added with one line in [viewModels]: its class name and how it is made.
 */
class AppComponent(private val application: Application) : GeneratedComponent,
    RetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Built on first read. The name app.db picks the database file, so renaming it starts from an
     * empty database.
     */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(application, AppDatabase::class.java, "app.db").build()
    }

    /**
     * Eager, since it only wraps Dispatchers.IO; every use case gets this one instance.
     */
    val dispatchers = AppDispatchers(Dispatchers.IO)
    /**
     * Uses the private SharedPreferences file app. The appId and shortAppId read from it go into
     * the sign-in, statistics, messages and binding requests.
     */
    val appIdStore by lazy { AppIdStore(application.getSharedPreferences("app", Application.MODE_PRIVATE)) }
    private val crypto by lazy { CryptoUtilsKt() }
    private val json by lazy { NetworkModule.json() }
    /**
     * One Retrofit instance serves every endpoint that shares the encrypted client. That client
     * receives the user DAO and AppIdStore, and both statisticsApi and bindingApi are created from
     * it.
     */
    private val encrypted by lazy {
        NetworkModule.retrofit(NetworkModule.encryptedClient(crypto, database.userDao(), appIdStore), json)
    }
    val statisticsApi: StatisticsApi by lazy { encrypted.create(StatisticsApi::class.java) }
    val bindingApi: BindingApi by lazy { encrypted.create(BindingApi::class.java) }
    /**
     * Sign-in uses its own client built with crypto, and configuration uses a client built with
     * neither crypto nor the DAO. Each gets a separate Retrofit instance that shares json.
     */
    val signInService: SignInApiService by lazy {
        NetworkModule.retrofit(NetworkModule.signInClient(crypto), json).create(SignInApiService::class.java)
    }
    val configurationApi: ConfigurationApi by lazy {
        NetworkModule.retrofit(NetworkModule.configurationClient(), json).create(ConfigurationApi::class.java)
    }
    /**
     * Built on first read, which happens when a ReviewFragment is injected.
     */
    val picasso by lazy { NetworkModule.picasso(application, NetworkModule.screenshotsClient()) }
    /** The capture interval restoreSession keeps, for the devices and dashboard repositories. */
    val sessionConfiguration = SessionConfiguration()
    val signInRepository: SignInApi by lazy {
        // The services are passed as lambdas that read the lazy properties, so constructing the
        // repository builds neither the sign-in client nor the configuration client.
        LoginRepositoryImpl({ signInService }, { configurationApi }, database.userDao(), appIdStore, sessionConfiguration)
    }
    /**
     * Use cases held in lazy properties are singletons shared by every view model that gets them.
     * Those created inside the viewModels map are new for each view model.
     */
    val logInUseCase by lazy { LogInUseCase(signInRepository, dispatchers) }
    val loadConfigurationUseCase by lazy { LoadConfigurationUseCase(signInRepository, dispatchers) }

    val dashboardRepository by lazy {
        // statisticsRepository and reviewRepository are declared further down; this works because
        // the lazy block runs only on first read. The interval lambda reads sessionConfiguration
        // on each call, so it gives 0 until restoreSession has stored a value.
        DashboardRepositoryImpl(statisticsRepository, reviewRepository, database.childDao()) { sessionConfiguration.captureInterval }
    }
    val dashboardUseCase by lazy { DashboardUseCase(dashboardRepository, dispatchers) }
    val loadDashboardDataUseCase by lazy { LoadDashboardDataUseCase(dashboardRepository, dispatchers) }
    /**
     * One instance serves review, devices and dashboard, so all of them read and write the same
     * message rows through it.
     */
    val reviewRepository by lazy { ReviewRepositoryImpl(statisticsApi, database.childDao(), database.messageDao(), appIdStore) }
    val devicesRepository by lazy {
        // configurationApi is taken directly rather than as a lambda, so the first read of
        // devicesRepository also builds the configuration client.
        DevicesRepositoryImpl(statisticsApi, reviewRepository, configurationApi, database.userDao(), database.childDao(), appIdStore)
    }
    val settingsRepository by lazy { SettingsRepositoryImpl(bindingApi, database.userDao(), database.childDao(), appIdStore) }
    private val bindingRepository by lazy {
        // Gets the same crypto instance that the network clients use.
        BindingRepositoryImpl(statisticsApi, database.userDao(), database.childDao(), appIdStore, crypto)
    }
    val decodeQrValueUseCase by lazy { DecodeQrValueUseCase(bindingRepository, dispatchers) }
    val getParentPinUseCase by lazy { GetParentPinUseCase(bindingRepository, dispatchers) }
    val bindUseCase by lazy { BindUseCase(bindingRepository, dispatchers) }
    /**
     * Shared by gaps, issues and the dashboard, so all of them store into and read from the same
     * child row.
     */
    private val statisticsRepository by lazy { StatisticsRepository(statisticsApi, database.childDao(), appIdStore) }

    /** Every view model with its dependencies, by class name; the handle is its SavedStateHandle. */
    private val viewModels: Map<String, (SavedStateHandle) -> ViewModel> = mapOf(
        AppViewModel::class.java.name to { _ -> AppViewModel(application, database.userDao(), loadConfigurationUseCase) },
        IntroViewModel::class.java.name to { _ -> IntroViewModel(application) },
        LoginViewModel::class.java.name to { _ -> LoginViewModel(application, dispatchers, logInUseCase) },
        DashboardViewModel::class.java.name to { handle -> DashboardViewModel(application, handle, dashboardUseCase, loadDashboardDataUseCase) },
        ReviewViewModel::class.java.name to { handle -> reviewViewModel(handle) },
        DevicesViewModel::class.java.name to { _ -> DevicesViewModel(application, DevicesUseCase(devicesRepository, dispatchers), LoadDevicesDataUseCase(devicesRepository, dispatchers)) },
        ElroLiaAppViewModel::class.java.name to { _ -> ElroLiaAppViewModel(application) },
        QrScannerViewModel::class.java.name to { _ -> QrScannerViewModel(application, decodeQrValueUseCase) },
        QrPinCodesViewModel::class.java.name to { handle -> QrPinCodesViewModel(application, handle, dispatchers, getParentPinUseCase, bindUseCase) },
        GapsViewModel::class.java.name to { handle -> GapsViewModel(application, handle, GapsUseCase(statisticsRepository, dispatchers), LoadGapsDataUseCase(statisticsRepository, dispatchers)) },
        SettingsViewModel::class.java.name to { _ -> SettingsViewModel(application, SettingsUseCase(settingsRepository, dispatchers), SetDeviceNameUseCase(settingsRepository, dispatchers), UnbindUseCase(settingsRepository, dispatchers), LogOutUseCase(signInRepository, dispatchers)) },
        IssuesViewModel::class.java.name to { handle -> IssuesViewModel(application, handle, IssuesScreenDataUseCase(statisticsRepository, dispatchers), LoadIssuesDataUseCase(statisticsRepository, dispatchers)) },
    )

    /**
     * Each call makes fresh use cases around the shared reviewRepository. MarkMessageShownUseCase
     * alone goes to the message DAO directly, bypassing the repository.
     */
    private fun reviewViewModel(handle: SavedStateHandle) = ReviewViewModel(
        application, handle, ReviewMessagesUseCase(reviewRepository, dispatchers),
        LoadReviewDataUseCase(reviewRepository, dispatchers), MarkMessageOkUseCase(reviewRepository, dispatchers),
        MarkMessageNotOkUseCase(reviewRepository, dispatchers), DeleteMessageUseCase(reviewRepository, dispatchers),
        MarkMessageShownUseCase(database.messageDao(), dispatchers),
    )

    /** What HiltViewModelFactory needs: the view models' names and a builder of their component. */
    private fun factoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.keys, ViewModelBuilder())

    /**
     * No value is contributed for the flag, so the Hilt runtime's default applies.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each build returns a new RetainedComponent with its own lifecycle. The holder is ignored;
     * the view model's handle arrives later through ViewModelBuilder.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = RetainedComponent()
    }

    inner class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        RetainedLifecycleEntryPoint {
        /**
         * One lifecycle per retained component, handed to the Hilt runtime through the lifecycle
         * entry point.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * The activity passed in is ignored: every ActivityScope is the same stateless view of the
         * outer component.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = ActivityScope()
        }
    }

    inner class ActivityScope : ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        AppActivityEntryPoint {
        /**
         * A new factory-factory is made on every call, listing every key in viewModels. Each name
         * listed there is one the Hilt factory will accept.
         */
        override fun getHiltInternalFactoryFactory() = factoryFactory()

        /**
         * Nothing is injected into the activity; this method only satisfies the entry point.
         */
        override fun injectAppActivity() {}

        /**
         * The fragment passed in is ignored, and every fragment gets a fresh FragmentScope.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = FragmentScope()
        }
    }

    /** One component for every fragment: each Hilt base casts it to its own injector. */
    inner class FragmentScope : FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        IntroFragmentInjector,
        LoginFragmentEntryPoint,
        DashboardFragmentInjector,
        ReviewFragmentInjector,
        app.devices.FragmentInjector,
        pincodes.FragmentInjector,
        app.qrscanner.QrScannerFragmentInjector,
        GapsFragmentInjector,
        IssuesFragmentInjector,
        settings.SettingsFragmentInjector,
        app.elrolia.ElroLiaAppFragment_GeneratedInjector {
        /**
         * Fragments get the same view-model factory setup as activities.
         */
        override fun getHiltInternalFactoryFactory() = factoryFactory()

        /**
         * A single no-op serves every injector whose method is named inject.
         */
        override fun inject() {}

        override fun injectReviewFragment(fragment: ReviewFragment) {
            // The first injection builds the picasso lazy, and later fragments reuse that
            // instance.
            fragment.picasso = picasso
        }

        override fun injectGapsFragment() {}
        override fun injectElroLiaAppFragment() {}
    }

    inner class ViewModelBuilder : ViewModelComponentBuilder {
        /**
         * Set by savedStateHandle before build; calling build first throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var handle: SavedStateHandle

        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
        /**
         * The lifecycle is dropped, since no view model built here receives it.
         */
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = ViewModelScope(handle)
    }

    inner class ViewModelScope(private val handle: SavedStateHandle) : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Rebuilt on each call. Every Provider creates a new view model from the map's lambda
         * using this component's handle, so the handle the Hilt factory passed in goes to exactly
         * the view model being made.
         */
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
            viewModels.mapValues { (_, create) -> Provider { create(handle) } }

        /**
         * No view model uses assisted injection, so this map stays empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()
    }
}
