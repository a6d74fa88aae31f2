/*
 * Lazily passes on only the first source element for each key, remembering every key seen in
 * seenKeys, which only grows.
 */
package unnamed

class DistinctByKeyIterator<T, K>(val source: Iterator<T>,
                                  val keySelector: (T) -> K) : AbstractIterator<T>() {

	val seenKeys = HashSet<K>()

	override fun computeNext() {
		while (source.hasNext()) {
			val next = source.next()
			val key = keySelector(next)

			if (seenKeys.add(key)) {
				setNext(next)
				return
			}
		}

		done()
	}
}
