package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
	var index = 0
	override fun hasNext() = index < array.size

	/**
	 * Out-of-range reads are turned into the NoSuchElementException that the Iterator contract
	 * requires.
	 */
	override fun nextByte(): Byte {
		try {
			return array[index++]
		} catch(e: ArrayIndexOutOfBoundsException) {
			// undo the increment so the iterator stays at the end
			--index
			throw NoSuchElementException(e.message)
		}
	}
}
