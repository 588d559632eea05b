package app.core;

/**
 * A search section as MultiLambda case 9 reads it: the section that a focused item belongs to.
 */
public final class SectionData {
    public final SearchFocusSection section;

    public SectionData(SearchFocusSection section) {
        this.section = section;
    }
}
