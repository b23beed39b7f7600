// Stand-in for the child app's side of binding: makes the QR payload a child device shows, with the app's protocol.
package stubs.childapp

import java.util.Base64
import kotlin.random.Random

/**
 * The inverse of the app's BindingRepositoryImpl.decodeQrValue. The text "uuid + 5-digit PIN + 5 filler digits",
 * '_'-padded to blocks of ten, is block-permuted, spread with filler characters, rotated left by three, hex-substituted,
 * XORed with the protocol key (the value of the setting protocol.key, as UTF-8 bytes) and Base64-encoded.
 */
object ChildQrCode {
    /** decodeQrValue reads block[i] = source[PERMUTATION[i]] within each block of ten. */
    private val PERMUTATION = intArrayOf(5, 3, 8, 1, 0, 9, 7, 2, 4, 6)
    /** The inverse of decodeQrValue's chain of replacements, which ends as 0->7 1->8 2->9 3->4 4->1 5->6 6->0 7->3 8->2 9->5 a->f b->d c->e d->a e->b f->c. */
    private val SUBSTITUTION = mapOf(
        '7' to '0', '8' to '1', '9' to '2', '4' to '3', '1' to '4', '6' to '5', '0' to '6', '3' to '7', '2' to '8', '5' to '9',
        'f' to 'a', 'd' to 'b', 'e' to 'c', 'a' to 'd', 'b' to 'e', 'c' to 'f',
    )
    private const val FILLER = "0123456789abcdef"

    fun payload(childUuid: String, pin: String, protocolKey: String, random: Random = Random.Default): String {
        require(pin.length == 5) { "the PIN has five digits" }
        fun filler() = FILLER[random.nextInt(FILLER.length)]
        // What decodeQrValue has after its block step: uuid, PIN, five characters it drops, '_' to a multiple of ten.
        val plain = (childUuid + pin + String(CharArray(5) { filler() })).let { it.padEnd((it.length + 9) / 10 * 10, '_') }
        val unpermuted = CharArray(plain.length)
        for (block in plain.indices step 10) {
            for (i in 0 until 10) unpermuted[block + PERMUTATION[i]] = plain[block + i]
        }
        // decodeQrValue keeps positions 0 and 4..7 of the first nine characters, then 2..5 of every seven after.
        val spread = StringBuilder()
        unpermuted.forEachIndexed { index, c ->
            when {
                index == 0 -> spread.append(c).append(filler()).append(filler()).append(filler())
                index < 5 -> spread.append(c)
                (index - 5) % 4 == 0 -> spread.append(filler()).append(filler()).append(filler()).append(c)
                else -> spread.append(c)
            }
        }
        val rotated = spread.substring(3) + spread.substring(0, 3)
        val substituted = rotated.map { SUBSTITUTION[it] ?: it }.joinToString("").toByteArray(Charsets.UTF_8)
        val key = protocolKey.toByteArray(Charsets.UTF_8)
        val xored = ByteArray(substituted.size) { (substituted[it].toInt() xor key[it % key.size].toInt()).toByte() }
        return Base64.getEncoder().encodeToString(xored)
    }
}
