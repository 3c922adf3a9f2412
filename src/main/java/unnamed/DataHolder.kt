package unnamed

import java.io.File

/**
 * The crash-report store KimixApp makes (kind 7): one JSON report per file in dir. CrashLogs
 * .sendPending reads them back in name order and deletes each one it is done with.
 */
class DataHolder(@JvmField val dir: File, @JvmField val kind: Byte) {
    fun files(): List<File> = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    /**
     * Stores one report (CrashHandler). It is written under a temporary name and renamed, so a
     * half-written report is never read; names start with the time, so files() keeps the order.
     */
    fun write(json: String): File {
        dir.mkdirs()
        val name = "${System.currentTimeMillis()}-${System.nanoTime() % 1000000L}"
        val part = File(dir, "$name.tmp")
        part.writeText(json, Charsets.UTF_8)
        val file = File(dir, "$name.json")
        if (!part.renameTo(file)) {
            part.delete()
            throw java.io.IOException("Cannot store crash report $file")
        }
        return file
    }
}
