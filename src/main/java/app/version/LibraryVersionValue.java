/*
 * Concrete, immutable LibraryVersion that rejects null fields at construction and compares, hashes
 * and prints by its name and version pair.
 */
package app.version;

import javax.annotation.Nonnull;

final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    LibraryVersionValue(String libraryName, String version) {
        // The checks run in field order, so a null name is reported before the version is
        // examined.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Nonnull
    @Override
    public String libraryName() {
        return this.libraryName;
    }

    @Nonnull
    @Override
    public String version() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion that = (LibraryVersion)o;
            return this.libraryName.equals(that.libraryName()) && this.version.equals(that.version());
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;

        // Mixes the two hashes with the multiplier 1000003: the starting hash of 1 makes the first
        // term 1000003 XOR the name hash, and that result is multiplied again before the version
        // hash is XORed in.
        int result = (hash * 1000003 ^ this.libraryName.hashCode()) * 1000003;
        result ^= this.version.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "LibraryVersion{libraryName=" + this.libraryName +
                ", version=" +
                this.version + "}";
    }
}
