/*
 * Holds a single freeram long. Equality, hashing and the text form all depend on that one value,
 * so holders with the same amount behave alike as map keys.
 */
package app.ui;

public final class BoosterFinishArgs {
    public final long freeram;

    public BoosterFinishArgs(long freeram) {
        this.freeram = freeram;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BoosterFinishArgs) && this.freeram == ((BoosterFinishArgs) obj).freeram;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.freeram);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BoosterFinishArgs(freeram=" + this.freeram + ")";
    }
}
