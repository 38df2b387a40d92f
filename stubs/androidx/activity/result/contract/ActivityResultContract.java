// Stand-in for androidx.activity.result.contract.ActivityResultContract: what a launcher starts; the kinds
// used are in ActivityResultContracts.
package androidx.activity.result.contract;

public abstract class ActivityResultContract {
}
