/*
 * Records one order entry as read-only values: an id, a BigDecimal amount, a long timestamp and
 * four text fields. Data class equality covers all seven, and BigDecimal equals also compares
 * scale, so 1.0 and 1.00 make two transactions unequal.
 */
package app.feed.model3

import app.strings.StringDecoder
import app.strings.StringDecrypter
import java.math.BigDecimal

data class Transaction(
  val orderId: String,
  val amount: BigDecimal,
  val timestamp: Long,
  val description: String,
  val category: String,
  val note: String,
  val reference: String
) {

  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), 118) + orderId +
      StringDecrypter.decode(byteArrayOf(), 213) + amount +
      StringDecrypter.decode(byteArrayOf(), 10) + timestamp +
      StringDecrypter.decode(byteArrayOf(), 165) + description +
      StringDecrypter.decode(byteArrayOf(), 149) + category +
      StringDecoder.decode(byteArrayOf(), 102) + note +
      StringDecoder.decode(byteArrayOf(), 147) + reference +
      StringDecrypter.decode(byteArrayOf(), 164)
  }
}
