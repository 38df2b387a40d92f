/*
 * Holds a single result long. Equality, hashing and the text form all use only that value, so
 * holders with the same result behave alike as map keys.
 */
package app.ui;

public final class CleanerFinishArgs {
    public final long result;

    public CleanerFinishArgs(long result) {
        this.result = result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CleanerFinishArgs) && this.result == ((CleanerFinishArgs) obj).result;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.result);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CleanerFinishArgs(result=" + this.result + ")";
    }
}
