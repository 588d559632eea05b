package app.core;

import java.nio.charset.Charset;

public abstract class MessageMapper {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    // Builds the info message of a table: its primary id and one info entry per table entry.
    public static EntryTableInfo toInfo(final EntryTable table) {
        final MessageBuilder infoBuilder = EntryTableInfo.newBuilder();
        final int primaryId = table.getPrimaryId();
        // Every direct write to instance follows copyOnWrite(), which gives the builder its own
        // mutable copy, so messages that are already built stay unchanged.
        infoBuilder.copyOnWrite();
        ((EntryTableInfo) infoBuilder.instance).setPrimaryId(primaryId);
        // Entries are added in table order; an empty list yields info holding only the primary id.
        for (final TableEntry entry : (Iterable<TableEntry>) table.getEntryList()) {
            final MessageBuilder entryBuilder = EntryInfo.newBuilder();
            final String typeName = entry.getData().getTypeName();
            entryBuilder.copyOnWrite();
            ((EntryInfo) entryBuilder.instance).setTypeName(typeName);
            final EntryStatus status = entry.getStatus();
            entryBuilder.copyOnWrite();
            ((EntryInfo) entryBuilder.instance).setStatus(status);
            final OutputType outputType = entry.getOutputType();
            entryBuilder.copyOnWrite();
            ((EntryInfo) entryBuilder.instance).setOutputType(outputType);
            final int id = entry.getId();
            entryBuilder.copyOnWrite();
            ((EntryInfo) entryBuilder.instance).setId(id);
            // Each entry info is finished before it joins the table builder.
            final EntryInfo entryInfo = (EntryInfo) entryBuilder.build();
            infoBuilder.copyOnWrite();
            ((EntryTableInfo) infoBuilder.instance).addEntryInfo(entryInfo);
        }
        return (EntryTableInfo) infoBuilder.build();
    }
}
