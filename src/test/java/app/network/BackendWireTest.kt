package app.network

import android.content.Context
import androidx.room.Room
import app.data.AppIdStore
import app.data.CryptoUtilsKt
import app.data.SignInApiService
import app.data.StatisticsApi
import app.data.UserDao
import app.data.dto.BindRequestDto
import app.data.dto.GetMessagesRequestDto
import app.data.dto.GetStatsRequestDto
import app.data.dto.SignInRequestDto
import app.data.dto.UserEntity
import app.util.AppSettings
import com.zalbetec.fyiparentapp.data.core.AppDatabase
import errors.NetworkException
import errors.RequestException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendWireTest {
    private lateinit var backend: StandInBackend
    private lateinit var db: AppDatabase
    private lateinit var appIds: AppIdStore
    private lateinit var api: StatisticsApi

    @Before
    fun setUp() {
        System.setProperty(AppSettings.PROTOCOL_KEY, KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, IV)
        backend = StandInBackend(BackendData.parse(DATA, null, NOW), KEY, IV, clock = { NOW }).start()
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        val context: Context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        appIds = AppIdStore(context.getSharedPreferences("app", Context.MODE_PRIVATE))
        val signIn = NetworkModule.retrofit(NetworkModule.signInClient(CryptoUtilsKt()), NetworkModule.json())
            .create(SignInApiService::class.java)
        val user = runBlocking { signIn.signIn(SignInRequestDto(appIds.appId, "parent@example.com", "parent-pass")) }
        runBlocking { db.userDao().replaceUser(UserEntity(user.userId, "parent@example.com", "parent-pass", user.familyFeatureAvailable, true)) }
        api = statisticsApi(db.userDao(), appIds)
    }

    @After
    fun tearDown() {
        backend.close()
        db.close()
    }

    @Test
    fun encryptedRequestArrivesAsSentAndAnswerDecodes() {
        val bind = BindRequestDto(CHILD, appIds.appId, appIds.shortAppId, "parent@example.com", "parent-pass")
        runBlocking { api.postBind(bind) }
        assertEquals(NetworkModule.json().encodeToJsonElement(BindRequestDto.Companion.serializer(), bind), backend.requests("bind").single())

        val messages = runBlocking { api.postAvailable(GetMessagesRequestDto(CHILD, appIds.appId, appIds.shortAppId)) }
        assertEquals("m1", messages.data.single().messageId)
        assertEquals("profanity,spam", messages.data.single().stats.verdicts)
    }

    @Test
    fun notBoundBecomesRequestException() {
        assertThrows(RequestException::class.java) {
            runBlocking { api.postAvailable(GetMessagesRequestDto(CHILD, appIds.appId, appIds.shortAppId)) }
        }
    }

    @Test
    fun unauthorizedBecomesRequestException() {
        val stranger = AppIdStore(RuntimeEnvironment.getApplication().getSharedPreferences("other", Context.MODE_PRIVATE))
        assertThrows(RequestException::class.java) {
            runBlocking { statisticsApi(db.userDao(), stranger).postUserStatistics(GetStatsRequestDto(CHILD, stranger.appId)) }
        }
    }

    @Test
    fun deadAddressBecomesNetworkException() {
        backend.close()
        assertThrows(NetworkException::class.java) {
            runBlocking { api.postUserStatistics(GetStatsRequestDto(CHILD, appIds.appId)) }
        }
    }

    @Test
    fun statisticsCountSamplesPerHourAndApp() {
        runBlocking { api.postBind(BindRequestDto(CHILD, appIds.appId, appIds.shortAppId, "parent@example.com", "parent-pass")) }
        val stats = runBlocking { api.postUserStatistics(GetStatsRequestDto(CHILD, appIds.appId)) }.data.jsonObject
        val daily = stats.obj("timeonline").obj("daily")
        assertEquals(listOf(9 to "4", 11 to "5"), (0..23).map { it to daily.text("$it") }.filter { it.second != "0" })
        assertEquals("5", daily.obj("apps").obj("WhatsApp").text("total"))
        assertEquals("4", daily.obj("apps").obj("Other").text("total"))
        assertEquals("1", daily.obj("apps").obj("WhatsApp").obj("spam").text("total"))
        assertEquals("12", stats.obj("timeonline").obj("weekly").obj("apps").obj("WhatsApp").text("total"))
        assertEquals(listOf("9", "16"), listOf(stats.text("day"), stats.text("week")))
    }

    private fun statisticsApi(userDao: UserDao, ids: AppIdStore): StatisticsApi =
        NetworkModule.retrofit(NetworkModule.encryptedClient(CryptoUtilsKt(), userDao, ids), NetworkModule.json())
            .create(StatisticsApi::class.java)

    private fun JsonObject.obj(key: String) = getValue(key).jsonObject
    private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

    internal companion object {
        const val KEY = "test-protocol-key"
        const val IV = "test-iv8"
        const val NOW = 1_714_564_800_000L // 12:00 UTC
        const val CHILD = "3f2b8c1e-7d4a-4e6b-9c5f-1a2b3c4d5e6f"
        val DATA = """
            {"configuration": {"capture_interval": 60},
             "apps": {"com.whatsapp": "WhatsApp"},
             "accounts": [{"username": "parent@example.com", "password": "parent-pass", "userId": 1001, "family": true}],
             "children": [{"uuid": "$CHILD", "pin": "12345",
               "samples": [{"time": "-30m", "app": "com.whatsapp", "count": 3}, {"time": "-1h", "app": "com.whatsapp", "count": 2},
                           {"time": "-3h", "app": "com.example.game", "count": 4}, {"time": "-2d", "app": "com.whatsapp", "count": 7}],
               "messages": [{"id": "m1", "time": "-20m", "kinds": ["profanity", "spam"], "app": "com.whatsapp"}]}]}
        """.trimIndent()
    }
}
