package unnamed

import kotlin.jvm.JvmField
import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

/**
 * Epsilon is 2^-52, so its square and fourth roots are exactly 2^-26 and 2^-13.
 */
object NumericConstants {

    /**
     * Double Value of ln(2)
     */
    @JvmField
    val ln2 =
        ln(2.0)

    /**
     * Machine epsilon: the distance from 1.0 to the next larger double
     */
    @JvmField
    val epsilon =
        1.0.ulp

    /**
     * Square root of epsilon
     */
    @JvmField
    val sqrtEpsilon =
        sqrt(epsilon)

    /**
     * Fourth root of epsilon
     */
    @JvmField
    val fourthRootEpsilon =
        sqrt(sqrtEpsilon)

    /**
     * Reciprocal of sqrtEpsilon: 2^26 = 67108864.
     */
    @JvmField
    val inverseSqrtEpsilon =
        1.0 / sqrtEpsilon

    /**
     * Reciprocal of fourthRootEpsilon: 2^13 = 8192.
     */
    @JvmField
    val inverseFourthRootEpsilon =
        1.0 / fourthRootEpsilon
}
