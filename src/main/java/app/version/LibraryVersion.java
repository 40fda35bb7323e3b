/*
 * Abstract value type that pairs a library name with a version string; create builds the
 * LibraryVersionValue subclass, which rejects null fields.
 */
package app.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class LibraryVersion {
    LibraryVersion() {
    }

    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }

    @Nonnull
    public abstract String libraryName();

    @Nonnull
    public abstract String version();
}
