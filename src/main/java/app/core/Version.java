/*
 * Version ordered by major number, then minor; name and label play no part in compareTo.
 */
package app.core;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String label;

    public Version(int major, int minor, String name, String label) {
        name.getClass();
        label.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.label = label;
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        version.getClass();
        // For example, 3.0 against 2.9 returns 1 from the major difference, while 2.1 against 2.3
        // ties on major and returns -2.
        int i = this.major - version.major;
        if (i == 0) {
            return this.minor - version.minor;
        }
        return i;
    }
}
