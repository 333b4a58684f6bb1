package storage

import java.io.File

/**
 * Where the app keeps its files: App sets filesPath to its files folder at start.
 */
object AppStorage {
    @JvmField
    var filesPath: String = ""

    @JvmStatic
    val baseDir: File
        get() = File(filesPath)

    @JvmStatic
    val rootDir: File
        get() = baseDir
}
