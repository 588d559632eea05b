/*
 * A Callable whose taskType picks the job. Type 0 loads the tags and the work spec for an id from
 * a Processor's WorkDatabase. Any other type passes a byte array to a call on oc3. The fields are
 * cast only inside call, so their types must match taskType or it throws ClassCastException.
 */
package app.core;

import ads_mobile_sdk.oc3;
import ads_mobile_sdk.rm2;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQueryTask implements Callable {
    public final byte taskType;
    public final Object target;
    public final Object argument;
    public final Serializable payload;

    public WorkSpecQueryTask(byte b, Serializable serializable, Object obj, Object obj2) {
        this.taskType = b;
        this.target = obj;
        this.argument = obj2;
        this.payload = serializable;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                Processor foregroundTracker2 = (Processor) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                String str = (String) this.payload;
                WorkDatabase workDatabase = foregroundTracker2.mWorkDatabase;
                // Tags are appended to the caller's list as a side effect, while the work spec is
                // the return value.
                arrayList.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(str));
                return workDatabase.workSpecDao().getWorkSpec(str);
            default:
                oc3 oc3 = (oc3) this.target;
                rm2 rm2 = (rm2) this.argument;
                byte[] bArr = (byte[]) this.payload;
                oc3.a.a(rm2, null, bArr);
                return null;
        }
    }
}
