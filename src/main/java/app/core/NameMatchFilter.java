/*
 * Accepts a file name either when a regular expression matches all of it or when it equals one
 * fixed name, chosen by which constructor was used.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NameMatchFilter implements FilenameFilter {
    // 0: value is a Pattern; otherwise value is an exact file name.
    public final byte mode;
    public final Serializable value;

    public NameMatchFilter(Pattern pattern) {
        this.mode = 0;
        // Only the pattern form rejects null up front; a null fixed name instead makes accept
        // return false for every non-null name.
        pattern.getClass();
        this.value = pattern;
    }

    public NameMatchFilter(String fileName) {
        this.mode = 1;
        this.value = fileName;
    }

    @Override
    public final boolean accept(File dir, String name) {
        String candidateName;
        switch (this.mode) {
            case 0:
                candidateName = name;
                Matcher matcher = ((Pattern)this.value).matcher(candidateName);
                // matches() must cover the whole name, so a pattern "a.*" accepts "abc" but not
                // "xabc".
                return matcher.matches();
            default:
                candidateName = name;
                // Exact, case-sensitive comparison.
                return candidateName.equals((String)this.value);
        }
    }
}
