/*
 * Finds files with identical content among those the FileLister returns and passes the resulting
 * groups to the DuplicateChoose fragment on the main thread. Each file is hashed once.
 * scannedFiles keeps the first file seen for each hash, and duplicateFiles gets a group for a hash
 * only from its second file on. Only the groups in duplicateFiles are handed over, so unique files
 * never reach the UI.
 */
package app.ui

import android.util.Log
import app.data.DuplicateFile as FileEntry
import app.data.DuplicateGroup as FileGroup
import app.files.FileLister
import app.util.FileHasher
import com.galrilor.phonecleaner.fragments.DuplicateChoose
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

// Groups the listed files by content hash and hands the groups with more than one file to the UI.
suspend fun CoroutineScope.DuplicateFileGrouper(
    fileLister: FileLister,
    chooseFragment: DuplicateChoose,
    config: DuplicateChooseArgs?,
) {
    try {
        val context = chooseFragment.requireContext()
        val scannedFiles = HashMap<String?, FileGroup>()
        val duplicateFiles = HashMap<String?, FileGroup>()
        // With no config, or a null typeFile, the lister is asked for type 100.
        val typeFile = config?.typeFile ?: 100
        val files = FileLister.listFiles(context, typeFile)
        for (file in files) {
            // Checked before each hash, so a cancelled scan stops between files, and the catch
            // below rethrows the cancellation.
            ensureActive()
            val md5 = FileHasher.hash(file)
            // A hash already in scannedFiles means this file repeats an earlier one.
            if (scannedFiles.containsKey(md5)) {
                val fileGroup = scannedFiles[md5]
                // From the third matching file on, the file is appended to the existing group's
                // list.
                if (duplicateFiles.containsKey(md5)) {
                    try {
                        var duplicateEntries = ArrayList<FileEntry>()
                        if (fileGroup != null) {
                            val duplicateGroup = duplicateFiles[md5]
                            duplicateEntries = duplicateGroup?.entries ?: ArrayList<FileEntry>()
                            val newEntry = FileEntry(file)
                            duplicateEntries.add(newEntry)
                            // The replacement group wraps the same list, so earlier entries stay:
                            // files a, b and c sharing hash h end up as [a, b, c].
                            val updatedGroup = FileGroup()
                            updatedGroup.entries = duplicateEntries
                            duplicateFiles[md5] = updatedGroup
                        } else {
                            duplicateEntries.add(FileEntry(file))
                        }
                    } catch (ignored: RuntimeException) {
                    }
                } else {
                    // First duplicate: pair it with the file seen first for this hash.
                    val originalEntries = ArrayList<FileEntry>()
                    if (fileGroup?.entries == null) {
                        fileGroup?.entries = ArrayList()
                    }
                    // Takes the file stored when this hash was first seen.
                    val originalFile = fileGroup?.entries?.get(0)?.file ?: File("")
                    originalEntries.add(FileEntry(originalFile))
                    originalEntries.add(FileEntry(file))
                    val originalGroup = FileGroup()
                    originalGroup.entries = originalEntries
                    duplicateFiles[md5] = originalGroup
                }
            } else {
                // The first file for a hash is stored alone and is not yet a duplicate.
                val entry = FileEntry(file)
                val entries = ArrayList<FileEntry>()
                entries.add(entry)
                val group = FileGroup()
                group.entries = entries
                scannedFiles[md5] = group
            }
        }
        val duplicateState = Ref.ObjectRef<ArrayList<FileGroup>>()
        duplicateState.element = ArrayList()
        val values = duplicateFiles.values
        // Copies the groups into a list whose order follows HashMap iteration, not scan order.
        val collection = ArrayList<FileGroup>(values)
        duplicateState.element = collection
        // Runs the continuation on the main dispatcher with that list and suspends until it
        // returns.
        withContext(
            Dispatchers.Main,
            DuplicateChooseContinuation(chooseFragment, duplicateState, null) as suspend CoroutineScope.() -> Unit,
        )
    } catch (e: RuntimeException) {
        // Cancellation is passed on. Listing or hashing failures are logged, not rethrown, and
        // then the UI gets no groups.
        if (e is CancellationException) throw e
        Log.e("TAG", "onViewCreated: ", e)
    }
}
