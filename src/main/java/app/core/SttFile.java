package app.core;

/**
 * One file of an offline speech model: where it is fetched from, the name it is stored under in
 * the model directory, a label for progress text, the entry it has inside the model's archive
 * (null when it is fetched on its own) and the size below which it counts as missing.
 */
public final class SttFile {
    public final String url;
    public final String name;
    public final String label;
    public final String archiveEntry;
    public final long minBytes;

    public SttFile(String url, String name, String label, String archiveEntry, long minBytes) {
        this.url = url;
        this.name = name;
        this.label = label;
        this.archiveEntry = archiveEntry;
        this.minBytes = minBytes;
    }
}
