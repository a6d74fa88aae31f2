// Stands in for the app's REST backend, which can't be had here: reads the multipart/form-data body
// of the receipt image upload (POST /receipt/document).
package com.alderix.android.stubs.backend

internal class FormPart(
    val name: String?,
    val fileName: String?,
    val contentType: String?,
    val bytes: ByteArray,
)

internal object Multipart {

    /** The boundary parameter of a multipart Content-Type, or null when there is none. */
    fun boundary(contentType: String?): String? =
        contentType
            ?.takeIf { it.trim().startsWith("multipart/", ignoreCase = true) }
            ?.split(';')
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
            ?.substringAfter('=')
            ?.trim('"')
            ?.takeIf { it.isNotEmpty() }

    /** Splits the body at "--boundary" lines; each part is its header block, a blank line, its bytes. */
    fun parse(body: ByteArray, boundary: String): List<FormPart> {
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<FormPart>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            var pos = start + delimiter.size
            // "--" right after the delimiter closes the body.
            if (pos + 1 < body.size && body[pos] == '-'.code.toByte() && body[pos + 1] == '-'.code.toByte()) break
            pos = skipLineBreak(body, pos)
            val next = indexOf(body, delimiter, pos)
            if (next < 0) break
            // The line break before the next delimiter belongs to the delimiter.
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            else if (end >= 1 && body[end - 1] == '\n'.code.toByte()) end -= 1
            parsePart(body, pos, end)?.let { parts += it }
            start = next
        }
        return parts
    }

    private fun parsePart(body: ByteArray, from: Int, to: Int): FormPart? {
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(Charsets.ISO_8859_1), from)
            .takeIf { it in from..to } ?: return null
        val headers = String(body, from, headerEnd - from, Charsets.UTF_8)
            .split("\r\n")
            .filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val disposition = headers["content-disposition"].orEmpty()
        return FormPart(
            name = param(disposition, "name"),
            fileName = param(disposition, "filename"),
            contentType = headers["content-type"],
            bytes = body.copyOfRange(headerEnd + 4, to),
        )
    }

    private fun param(header: String, name: String): String? =
        header.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("$name=", ignoreCase = true) }
            ?.substringAfter('=')?.trim('"')

    private fun skipLineBreak(body: ByteArray, pos: Int): Int = when {
        pos + 1 < body.size && body[pos] == '\r'.code.toByte() && body[pos + 1] == '\n'.code.toByte() -> pos + 2
        pos < body.size && body[pos] == '\n'.code.toByte() -> pos + 1
        else -> pos
    }

    private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
        var i = maxOf(from, 0)
        val last = haystack.size - needle.size
        outer@ while (i <= last) {
            for (j in needle.indices) if (haystack[i + j] != needle[j]) { i++; continue@outer }
            return i
        }
        return -1
    }
}
