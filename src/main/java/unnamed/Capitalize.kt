package unnamed

import java.util.Locale

/**
 * Title-cases the first character with the default locale, leaving the rest as it is; "monday"
 * gives "Monday".
 */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
