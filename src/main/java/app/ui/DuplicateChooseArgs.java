package app.ui;

/**
 * Value holder. Two instances are equal exactly when typeFile matches, and hashCode is built from
 * that same field.
 */
public final class DuplicateChooseArgs {
    public final int typeFile;
    public DuplicateChooseArgs(int typeFile) {
        this.typeFile = typeFile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DuplicateChooseArgs)) return false;
        DuplicateChooseArgs other = (DuplicateChooseArgs) o;
        return typeFile == other.typeFile;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(typeFile);
    }

    @Override
    public String toString() {
        return "DuplicateChooseArgs(typeFile=" + typeFile + ")";
    }
}
