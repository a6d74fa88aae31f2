/*
 * Flow collector that writes each emitted value into the shared ref, so afterwards it holds the
 * last one.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class RefElementCollector<T>(private val elementRef: Ref.ObjectRef<T>): FlowCollector<T> {

	override suspend fun emit(value: T) {
		elementRef.element = value
	}
}
