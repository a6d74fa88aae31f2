package unnamed

/**
 * Holds the function PairDistributionFunction applies to the second part of a pair; it returns a Tuple2.
 */
interface DistributionSource {
    val distribution: (Any?) -> Any?
}
