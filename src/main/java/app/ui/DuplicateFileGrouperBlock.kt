/*
 * invoke forwards the stored lister, fragment and possibly null config to the DuplicateFileGrouper
 * extension function, with the launching scope as its receiver, and finishes when that function
 * returns.
 */
package app.ui

import app.files.FileLister
import com.galrilor.phonecleaner.fragments.DuplicateChoose
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The duplicate scan as a coroutine block that DuplicateChoose builds and launches from Java: it runs
// the DuplicateFileGrouper suspend function in the scope it is launched in. The completion is not used.
class DuplicateFileGrouper(
    private val fileLister: FileLister,
    private val chooseFragment: DuplicateChoose,
    private val config: DuplicateChooseArgs?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.DuplicateFileGrouper(fileLister, chooseFragment, config)
}
