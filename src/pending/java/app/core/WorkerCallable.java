package app.core;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final byte kind;
    public final ForegroundEntry entry;

    public WorkerCallable(ForegroundEntry entry, byte kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object call() {
        // kind 0 answers whether this spec should be held back. Any other kind tries to move an
        // ENQUEUED spec to RUNNING.
        switch (this.kind) {
            case 0 -> {
                WorkSpecRecord record = this.entry.record;
                WorkState state = record.state;
                WorkState enqueued = WorkState.ENQUEUED;
                // Any state other than ENQUEUED returns TRUE. The logger is fetched only for its
                // side effect.
                if (state != enqueued) {
                    int tagId = WorkerConstants.TAG_ID;
                    WorkLogger.get().getClass();
                    return Boolean.TRUE;
                }
                // FALSE when the spec is neither repeating nor backed off, or when its next run
                // time has been reached. Otherwise it returns TRUE.
                if (!record.isRepeating() && !record.isBackedOff() ||
                        System.currentTimeMillis() >= record.calculateNextRunTime()) {
                    return Boolean.FALSE;
                }
                WorkLogger logger = WorkLogger.get();
                int tagId = WorkerConstants.TAG_ID;
                logger.getClass();
                return Boolean.TRUE;
            }
            default -> {
                MusicDao dao = this.entry.dao;
                String workSpecId = this.entry.workSpecId;
                // Only an ENQUEUED spec is written. Any other state returns FALSE and changes
                // nothing.
                if (dao.findAlbum(workSpecId) != WorkState.ENQUEUED) {
                    return Boolean.FALSE;
                }
                dao.updateCategory(WorkState.RUNNING, workSpecId);
                dao.countSongs(workSpecId);
                // -256 is passed as the stop reason.
                dao.setStopReason(workSpecId, -256);
                return Boolean.TRUE;
            }
        }
    }
}
