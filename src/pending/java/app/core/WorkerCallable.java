/*
 * Its byte kind picks one of two checks on a WorkerWrapper's work, and each check answers with a
 * Boolean. Kind 0 inspects the WorkSpec; every other kind reads and updates state through the
 * wrapper's workSpecDao for its workSpecId.
 */
package app.core;

import androidx.work.impl.WorkerWrapper;

import androidx.work.Logger;

import androidx.work.WorkInfo;

import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final byte kind;
    public final WorkerWrapper entry;

    public WorkerCallable(WorkerWrapper entry, byte kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0 -> {
                WorkSpec record = this.entry.getWorkSpec();
                WorkInfo.State state = record.state;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                // Work that is not ENQUEUED answers TRUE at once, without any timing check.
                if (state != enqueued) {
                    int tagId = WorkerConstants.TAG_ID;
                    Logger.get().getClass();
                    return Boolean.TRUE;
                }
                // FALSE when the work is one-off and not backed off, or when its next run time has
                // passed; TRUE means periodic or backed-off work not yet due, for example with its
                // next run one minute away.
                if (!record.isPeriodic() && !record.isBackedOff() ||
                        System.currentTimeMillis() >= record.calculateNextRunTime()) {
                    return Boolean.FALSE;
                }
                Logger logger = Logger.get();
                int tagId = WorkerConstants.TAG_ID;
                logger.getClass();
                return Boolean.TRUE;
            }
            default -> {
                MusicDao dao = this.entry.workSpecDao;
                String workSpecId = this.entry.workSpecId;
                // The state is read before updateCategory sets RUNNING, so work in any state other
                // than ENQUEUED is left untouched and answers FALSE.
                if (dao.findAlbum(workSpecId) != WorkInfo.State.ENQUEUED) {
                    return Boolean.FALSE;
                }
                dao.updateCategory(WorkInfo.State.RUNNING, workSpecId);
                dao.countSongs(workSpecId);
                dao.setStopReason(workSpecId, -256);
                return Boolean.TRUE;
            }
        }
    }
}
