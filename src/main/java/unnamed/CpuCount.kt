/*
 * Reads the processor count from the JVM runtime once, when the object is first initialized.
 */
package unnamed

internal object CpuCount {
    /**
     * Number of CPUs
     */
    @JvmField
    val PROCESSOR_COUNT: Int = Runtime.getRuntime().availableProcessors()
}
