/*
 * Reads, writes or appends a path's whole text through NIO streams in UTF-8 by default, and use
 * closes each stream even when the read or write throws.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

inline fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8) {
    // APPEND without CREATE makes this throw for a missing file rather than creating it.
    Files.newOutputStream(this, StandardOpenOption.APPEND).writer(charset).use { it.append(text) }
}

inline fun Path.readText(charset: Charset = Charsets.UTF_8): String =
    Files.newInputStream(this).reader(charset).use { it.readText() }

inline fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    // With no options, Files.newOutputStream creates the file or truncates an existing one before
    // writing.
    Files.newOutputStream(this, *options).writer(charset).use { it.append(text) }
}
