/*
 * Builds one version string for the components framework. The LibraryVersion set handed in at
 * construction is joined once, and each getVersionString call adds whatever the shared
 * LibraryVersionRegistry holds at that moment. component() registers a factory that gives each
 * instance the container's set and the registry singleton.
 */
package app.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements VersionInfo {
    private final LibraryVersionRegistry registry;
    private final String versionString;

    LibraryVersionComponent(Set<LibraryVersion> libraryVersions, LibraryVersionRegistry registry) {
        this.versionString = joinVersions(libraryVersions);
        this.registry = registry;
    }

    public static Component<VersionInfo> component() {
        Component.Builder<VersionInfo> builder = Component.a(VersionInfo.class);
        builder.add(Dependency.i(LibraryVersion.class));
        builder.factory(container -> new LibraryVersionComponent(container.b(LibraryVersion.class), LibraryVersionRegistry.getInstance()));
        return builder.build();
    }

    // Joins the versions as "name/version" entries separated by spaces.
    private static String joinVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = libraryVersions.iterator();

        while(iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
            builder.append(libraryVersion.libraryName()).append('/').append(libraryVersion.version());
            // The separator goes only between entries, so an empty set yields an empty string and
            // one entry yields just "name/version".
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public String getVersionString() {
        // Registry entries are joined again on every call, so versions registered after
        // construction still appear; e.g. a stored "a/1" plus registry {b/2} gives "a/1 b/2".
        return this.registry.getVersions().isEmpty() ? this.versionString : this.versionString + ' ' + joinVersions(this.registry.getVersions());
    }
}
