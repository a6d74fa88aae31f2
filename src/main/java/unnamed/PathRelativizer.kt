/*
 * Computes a path relative to a base after normalizing both. It rejects a base whose leading ..
 * parts the target does not match, and strips a trailing separator from the result.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

object PathRelativizer {
    val EMPTY_PATH = Paths.get("")
    val PARENT_PATH: Path = Paths.get("..")

    /**
     * For example, base a/b with target a/c gives ../c, while base ../x with target y throws
     * because y does not start with .. as the base does.
     */
    fun relativize(path: Path, base: Path): Path {
        val baseDir = base.normalize()
        val targetDir: Path = path.normalize()

        // Path.relativize itself throws when only one of the two paths is absolute.
        val relative = baseDir.relativize(targetDir)
        val baseCount = baseDir.nameCount
        val targetCount = targetDir.nameCount
        val common = minOf(baseCount, targetCount)

        // Leading ".." parts of the base must be matched by the target
        for (i in 0 until common) {
            val baseName: Path = baseDir.getName(i)
            if (baseName != PARENT_PATH) break
            if (targetDir.getName(i) != PARENT_PATH) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }
        // With an empty base and a different target, the normalized target is returned unchanged.
        return if (targetDir == baseDir || baseDir != EMPTY_PATH) {
            // Strip a trailing separator from the relative path
            if (relative.toString().endsWith(relative.fileSystem.separator)) {
                relative.fileSystem.getPath(relative.toString().dropLast(relative.fileSystem.separator.length))
            } else relative
        } else targetDir
    }
}
