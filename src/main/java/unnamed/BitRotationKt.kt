/*
 * Rotates the bits of a Byte or Short within its own 8 or 16 bits, and masking takes the count
 * modulo the width, so a Byte's rotateLeft(-1) equals rotateLeft(7).
 */
package unnamed

inline fun Byte.rotateLeft(bitCount: Int): Byte {
  val v = this.toInt() and 0xff
  val mask = 0x07
  val n = bitCount and mask
  // Masking (8 - n) makes a zero count OR v with itself; e.g. 0x81 left by 1 gives 0x102 or 0x01 =
  // 0x103, truncated to 0x03.
  return ((v shl n) or (v ushr ((8 - n) and mask))).toByte()
}

inline fun Short.rotateLeft(bitCount: Int): Short {
  val v = this.toInt() and 0xffff
  val mask = 0x0f
  val n = bitCount and mask
  return ((v shl n) or (v ushr (16 - n))).toShort()
}

inline fun Byte.rotateRight(bitCount: Int): Byte {
  val v = this.toInt() and 0xff
  val mask = 0x07
  val n = bitCount and mask
  return ((v ushr n) or (v shl ((8 - n) and mask))).toByte()
}

inline fun Short.rotateRight(bitCount: Int): Short {
  val v = this.toInt() and 0xffff
  val mask = 0x0f
  val n = bitCount and mask
  return ((v ushr n) or (v shl (16 - n))).toShort()
}
