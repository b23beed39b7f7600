/*
 * Turns a base64 QR payload into a value and a five-character check code, records a child binding
 * on the server and in local storage, and exposes the parent PIN. decodeQrValue touches no state:
 * it XORs the bytes with a repeating key, swaps digits and hex letters, rotates, drops filler
 * characters, shuffles blocks of ten and removes underscores. confirmChildBinding posts first and
 * writes the child row second, so a post that throws leaves no local row.
 */
package app.data.repository

import android.util.Base64
import app.api.QrDecodeApi
import app.data.AppIdStore
import app.data.ChildDao
import app.data.CryptoUtilsKt
import app.data.StatisticsApi
import app.data.UserDao
import app.data.dto.BindRequestDto
import app.data.dto.ChildEntity
import kotlin.experimental.xor

class BindingRepositoryImpl(
    @JvmField val statisticsApi: StatisticsApi,
    @JvmField val userDao: UserDao,
    @JvmField val childDao: ChildDao,
    @JvmField val appInfoSource: AppIdStore,
    @JvmField val cryptoSource: CryptoUtilsKt
) : QrDecodeApi {

    override fun decodeQrValue(sourceBase64: String): QrDecodeApi.DecodeQrValueResponse {
        // The key index wraps with index % size, so payloads longer than the key reuse it from the
        // start. The replace chain depends on its order: 'l' serves as a placeholder twice, so '0'
        // ends as '7', 'a' ends as 'f', and any 'l' already present becomes '7'.
        val decoded = Base64.decode(sourceBase64, Base64.DEFAULT)
            .mapIndexed { index, byte -> byte xor CryptoUtilsKt.keyBytes[index % CryptoUtilsKt.keyBytes.size] }
            .toByteArray()
            .toString(Charsets.UTF_8)
            .replace('0', 'l')
            .replace('6', '0')
            .replace('5', '6')
            .replace('9', '5')
            .replace('2', '9')
            .replace('8', '2')
            .replace('1', '8')
            .replace('4', '1')
            .replace('3', '4')
            .replace('7', '3')
            .replace('l', '7')
            .replace('a', 'l')
            .replace('d', 'a')
            .replace('b', 'd')
            .replace('e', 'b')
            .replace('c', 'e')
            .replace('f', 'c')
            .replace('l', 'f')
            .let {
                if(it.isEmpty()) {
                    it
                } else {
                    // Rotates right by 3 mod length: "abcdef" gives offset 3 and "defabc", while
                    // "ab" gives 3 % 2 = 1, offset 1 and "ba". The empty check above keeps 3 % 0
                    // from throwing.
                    val offset = it.length - (3 % it.length)
                    it.substring(offset) + it.substring(0, offset)
                }
            }
            .let { src ->
                // keeps positions 0 and 4..7 of the first nine characters, then 4..7 of every following seven
                var filtered = ""
                var position = 0
                for (c in src) {
                    // Resetting to 1 and then incrementing makes the next character position 2, so
                    // position 0 is kept only once.
                    if (position == 8) {
                        position = 1
                    } else if (position == 0 || position in 4..7) {
                        filtered += c
                    }
                    position++
                }
                filtered
            }
            .let { src ->
                // reorders the characters inside every block of ten
                val destination = StringBuilder(src)
                // Every slot reads from src, never from destination, so earlier writes do not feed
                // later ones; the block "0123456789" becomes "5381097246".
                var position = 0
                var blockStart = 0
                for (index in src.indices) {
                    when (position) {
                        0 -> destination.setCharAt(blockStart, src[blockStart + 5])
                        1 -> destination.setCharAt(blockStart + 1, src[blockStart + 3])
                        2 -> destination.setCharAt(blockStart + 2, src[blockStart + 8])
                        3 -> destination.setCharAt(blockStart + 3, src[blockStart + 1])
                        4 -> destination.setCharAt(blockStart + 4, src[blockStart])
                        5 -> destination.setCharAt(blockStart + 5, src[blockStart + 9])
                        6 -> destination.setCharAt(blockStart + 6, src[blockStart + 7])
                        7 -> destination.setCharAt(blockStart + 7, src[blockStart + 2])
                        8 -> destination.setCharAt(blockStart + 8, src[blockStart + 4])
                        9 -> destination.setCharAt(blockStart + 9, src[blockStart + 6])
                    }
                    position++
                    if (position > 9) {
                        // After the tenth character of a block, the next block starts at index +
                        // 1, so at 10, 20 and so on.
                        blockStart = index + 1
                        position = 0
                    }
                }
                destination.toString()
            }
            .replace("_", "")

        // The last ten characters form a trailer: the value is everything before them, and the
        // check code is the trailer's first five. For length 25, the value is characters 0 to 14
        // and the check code is 15 to 19.
        return QrDecodeApi.DecodeQrValueResponse(
            decoded.let { origin ->
                origin.substring(0, origin.length - 10)
            },
            decoded.let { origin ->
                val verifyOffset = decoded.length - 10
                origin.substring(verifyOffset, verifyOffset + 5)
            }
        )
    }

    override suspend fun confirmChildBinding(childUuid: String) {
        // The single user read supplies both the credentials sent and the userId stored.
        val currentUser = userDao.getCurrentUser()

        statisticsApi.postBind(
            BindRequestDto(
                childUuid,
                appInfoSource.getAppId(),
                appInfoSource.getShortAppId(),
                currentUser.username,
                currentUser.password
            )
        )

        // The row is stamped with the current time in milliseconds, and its last three fields are
        // null.
        childDao.upsertChild(
            ChildEntity(
                childUuid,
                currentUser.userId,
                System.currentTimeMillis(), null, null, null
            )
        )
    }

    /**
     * The PIN is the short app id, the same value sent in the bind request.
     */
    override fun getParentPin(): String {
        return appInfoSource.getShortAppId()
    }
}
